package l.g.b.c.a.n;

import l.g.b.c.a.l_2;

/**
 * Stand-in for Google Mobile Ads' NativeAdOptions under the obfuscated name l.g.b.c.a.n.c; the nested
 * class a is its Builder, with field e (the VideoOptions) and a() for build().
 */
public class c {
    public c(a builder) {
    }

    public static class a {
        public l_2 e;

        public c a() {
            return new c(this);
        }
    }
}
