package models;

/**
 * Stand-in for Kakao Navi's destination Location under the obfuscated name models.a, built on the first
 * commit's models.Location (name, x = longitude, y = latitude); the nested a.b is its Builder. The second
 * constructor argument is unused.
 */
public class a extends Location {
    public a(b builder, Object unused) {
        super(builder);
    }

    public static class b extends Location.Builder<b> {
        public b(String name, double x, double y) {
            super(name, x, y);
        }
    }
}
