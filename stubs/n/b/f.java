/*
 * Observable whose operators each wrap RxJava's result in an f through of, so that chained calls
 * keep this type.
 */
package n.b;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;

/**
 * Stand-in for RxJava 2's io.reactivex.Observable under the obfuscated name n.b.f. Each operator
 * hands on to the real one and wraps the result back into an f; a(...) is the doOnEach that
 * doOnNext and doOnError share. The callback operators come in a raw and a typed form, as in j_2.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class f<T> extends Observable<T> {
    public static <T> f<T> of(ObservableSource<T> source) {
        if (source instanceof f) {
            return (f<T>) source;
        }
        return new f<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    // Unlike RxJava's doOnNext and doOnError, which reject a null callback with a
    // NullPointerException, this builds ObservableDoOnEach directly, so null callbacks go
    // unchecked and no assembly hook runs.
    public final f<T> a(Consumer onNext, Consumer onError, Action onComplete, Action onAfterTerminate) {
        return of(new ObservableDoOnEach<>(this, onNext, onError, onComplete, onAfterTerminate));
    }

    public final f<T> a(j_2.TC<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Action onAfterTerminate) {
        return of(new ObservableDoOnEach<>(this, onNext, onError, onComplete, onAfterTerminate));
    }

    public final f<T> b(Predicate predicate) {
        return of(filter(predicate));
    }

    public final f<T> b(j_2.TP<? super T> predicate) {
        return of(filter(predicate));
    }

    public final <U> f<U> c(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return of(flatMapIterable(mapper));
    }

    public final <R> f<R> d(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(flatMapSingle(mapper));
    }

    public static <T> f<T> e(T... items) {
        return of(Observable.fromArray(items));
    }

    public static <T> f<T> f(Callable<? extends T> callable) {
        return of(Observable.fromCallable(callable));
    }

    public static <T> f<T> g(T item) {
        return of(Observable.just(item));
    }

    public final <R> f<R> h(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public static f<Integer> i(int start, int count) {
        return of(Observable.range(start, count));
    }

    public final Disposable j(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    public final f<T> m(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final f<T> n(Predicate predicate) {
        return of(takeWhile(predicate));
    }

    public final f<T> n(j_2.TP<? super T> predicate) {
        return of(takeWhile(predicate));
    }

    public final j_2<List<T>> o() {
        return j_2.of(toList());
    }
}
