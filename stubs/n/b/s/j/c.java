package n.b.s.j;

/** Stand-in for RxJava 2's io.reactivex.internal.util.ErrorMode under the obfuscated name n.b.s.j.c. */
public enum c {
    IMMEDIATE, BOUNDARY, END
}
