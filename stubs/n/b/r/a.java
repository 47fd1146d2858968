package n.b.r;

import io.reactivex.functions.Action;

/** Stand-in for RxJava 2's io.reactivex.functions.Action under the obfuscated name n.b.r.a. */
public interface a extends Action {
}
