package n.b.s.e.d;

import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleToObservable;

/**
 * Stand-in for RxJava 2's io.reactivex.internal.operators.single.SingleToObservable under the
 * obfuscated name n.b.s.e.d.m_2: hands on to the real one.
 */
public final class m_2<T> extends n.b.f<T> {
    private final SingleToObservable<T> real;

    public m_2(SingleSource<? extends T> source) {
        real = new SingleToObservable<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
