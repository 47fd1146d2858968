package n.b.s.b;

/**
 * Stand-in for RxJava 2's io.reactivex.internal.functions.Functions under the obfuscated name
 * n.b.s.b.a: b = EMPTY_ACTION, c = EMPTY_CONSUMER.
 */
public final class a {
    public static final n.b.r.a b = () -> {
    };

    public static final n.b.r.b<Object> c = value -> {
    };

    private a() {
    }
}
