package n.b;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxJava 2's io.reactivex.Maybe, the result of n.b.j_2.e(predicate) (the app never
 * names it). Each operator hands on to the real one and wraps the result back into an h.
 */
public abstract class h<T> extends Maybe<T> {
    public static <T> h<T> of(MaybeSource<T> source) {
        if (source instanceof h) {
            return (h<T>) source;
        }
        return new h<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public final h<T> a(Consumer<? super T> onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    public final Disposable b() {
        return subscribe();
    }

    public final h<T> e(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }
}
