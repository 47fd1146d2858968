package l.g.b.c.a;

import l.g.b.c.j.a.f52;

/**
 * Stand-in for Google Mobile Ads' AdRequest under the obfuscated name l.g.b.c.a.d: field a is the
 * request's internal form (f52); the nested class a is AdRequest.Builder, whose a() is build().
 */
public class d {
    public final f52 a = new f52();

    public static class a {
        public d a() {
            return new d();
        }
    }
}
