package n.b;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for RxJava 2's io.reactivex.Flowable under the obfuscated name n.b.b: fromArray, handed
 * on to the real one.
 */
public abstract class b<T> extends Flowable<T> {
    public static <T> b<T> of(Publisher<T> source) {
        if (source instanceof b) {
            return (b<T>) source;
        }
        return new b<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    public static <T> b<T> b(T... items) {
        return of(Flowable.fromArray(items));
    }
}
