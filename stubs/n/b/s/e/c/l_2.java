package n.b.s.e.c;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableMap;

/**
 * Stand-in for RxJava 2's io.reactivex.internal.operators.observable.ObservableMap under the
 * obfuscated name n.b.s.e.c.l_2: hands on to the real one.
 */
public final class l_2<T, U> extends n.b.f<U> {
    private final ObservableMap<T, U> real;

    public l_2(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        real = new ObservableMap<>(source, mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        real.subscribe(observer);
    }
}
