package l.g.b.c.a;

/**
 * Stand-in for Google Mobile Ads' VideoOptions under the obfuscated name l.g.b.c.a.l_2; the nested class
 * a is its Builder, with field a (startMuted).
 */
public class l_2 {
    public l_2(a builder, Object unused) {
    }

    public static class a {
        public boolean a;
    }
}
