package n.b.s.c;

/**
 * Stand-in for RxJava 2's io.reactivex.internal.fuseable.FuseToObservable under the obfuscated name
 * n.b.s.c.b: a = fuseToObservable.
 */
public interface b<T> {
    n.b.f<T> a();
}
