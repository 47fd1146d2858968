package n.b.r;

import io.reactivex.functions.Consumer;

/** Stand-in for RxJava 2's io.reactivex.functions.Consumer under the obfuscated name n.b.r.b. */
public interface b<T> extends Consumer<T> {
}
