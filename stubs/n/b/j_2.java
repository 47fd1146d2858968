package n.b;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Stand-in for RxJava 2's io.reactivex.Single under the obfuscated name n.b.j_2. Each operator hands
 * on to the real one and wraps the result back into a j_2. The callback operators come in pairs: a
 * raw one, taken by the app's raw callback classes so that the chain keeps its type, and a typed one
 * on a private interface, taken by lambdas and method references. flatMap's raw SingleSource bound
 * lets lambdas that return a raw Single compile.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class j_2<T> extends Single<T> implements n_2<T> {
    public interface TC<T> extends Consumer<T> {
    }

    public interface EC extends Consumer<Throwable> {
    }

    public interface TF<T, R> extends Function<T, R> {
    }

    public interface TP<T> extends Predicate<T> {
    }

    public static <T> j_2<T> of(SingleSource<T> source) {
        if (source instanceof j_2) {
            return (j_2<T>) source;
        }
        return new j_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> j_2<T> g(Callable<? extends T> callable) {
        return of(Single.fromCallable(callable));
    }

    public static <T> j_2<T> h(T item) {
        return of(Single.just(item));
    }

    public final j_2<T> c(Consumer onError) {
        return of(doOnError(onError));
    }

    public final j_2<T> c(EC onError) {
        return of(doOnError(onError));
    }

    public final j_2<T> d(Consumer onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    public final j_2<T> d(TC<? super T> onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    public final h<T> e(Predicate predicate) {
        return h.of(filter(predicate));
    }

    public final h<T> e(TP<? super T> predicate) {
        return h.of(filter(predicate));
    }

    public final <R> j_2<R> f(Function<? super T, ? extends SingleSource> mapper) {
        return of(flatMap((Function) mapper));
    }

    public final <R> j_2<R> i(Function mapper) {
        return of(map(mapper));
    }

    public final <R> j_2<R> i(TF<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final j_2<T> j(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final Disposable k(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    public final j_2<T> m(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }
}
