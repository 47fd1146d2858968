package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal wrapper (h22) of an AdListener (l.g.b.c.a.b).
 */
public class h22 {
    public h22(l.g.b.c.a.b listener) {
    }
}
