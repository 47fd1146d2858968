package n.b.s.b;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Stand-in for RxJava 2's io.reactivex.internal.functions.ObjectHelper under the obfuscated name
 * n.b.s.b.b: a = requireNonNull, b = verifyPositive.
 */
public final class b {
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static int b(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }

    private b() {
    }
}
