package n.b.s.e.a;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;

/**
 * Stand-in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableToListSingle under the
 * obfuscated name n.b.s.e.a.i_2: hands on to the real one.
 */
public final class i_2<T> extends n.b.j_2<List<T>> {
    private final FlowableToListSingle<T, List<T>> real;

    public i_2(Flowable<T> source) {
        real = new FlowableToListSingle<>(source);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<T>> observer) {
        real.subscribe(observer);
    }
}
