package n.b;

import io.reactivex.SingleSource;

/** Stand-in for RxJava 2's io.reactivex.SingleSource under the obfuscated name n.b.n_2. */
public interface n_2<T> extends SingleSource<T> {
}
