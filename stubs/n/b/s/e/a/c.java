package n.b.s.e.a;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableConcatMapPublisher;
import io.reactivex.internal.util.ErrorMode;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableConcatMapPublisher under
 * the obfuscated name n.b.s.e.a.c: hands on to the real one.
 */
public final class c<T, R> extends n.b.b<R> {
    private final FlowableConcatMapPublisher<T, R> real;

    public c(Publisher<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper, int prefetch,
            n.b.s.j.c errorMode) {
        // The error mode is mapped by constant name, so n.b.s.j.c must keep ErrorMode's names.
        real = new FlowableConcatMapPublisher<>(source, mapper, prefetch, ErrorMode.valueOf(errorMode.name()));
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> subscriber) {
        real.subscribe(subscriber);
    }
}
