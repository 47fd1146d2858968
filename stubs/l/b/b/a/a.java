package l.b.b.a;

/**
 * Stand-in for R8's com.android.tools.r8.GeneratedOutlineSupport under the obfuscated name
 * l.b.b.a.a: the outlined string concatenations.
 */
public final class a {
    public static String f(String s, int i) {
        return s + i;
    }

    public static StringBuilder u(String s) {
        return new StringBuilder().append(s);
    }

    private a() {
    }
}
