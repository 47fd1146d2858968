package n.b.r;

import io.reactivex.functions.Function;

/** Stand-in for RxJava 2's io.reactivex.functions.Function under the obfuscated name n.b.r.c. */
public interface c<T, R> extends Function<T, R> {
}
