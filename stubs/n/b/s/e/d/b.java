package n.b.s.e.d;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleDelay;

/**
 * Stand-in for RxJava 2's io.reactivex.internal.operators.single.SingleDelay under the obfuscated
 * name n.b.s.e.d.b: hands on to the real one.
 */
public final class b<T> extends n.b.j_2<T> {
    private final SingleDelay<T> real;

    public b(SingleSource<? extends T> source, long time, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        real = new SingleDelay<>(source, time, unit, scheduler, delayError);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
