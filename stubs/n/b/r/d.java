package n.b.r;

import io.reactivex.functions.Predicate;

/** Stand-in for RxJava 2's io.reactivex.functions.Predicate under the obfuscated name n.b.r.d. */
public interface d<T> extends Predicate<T> {
}
