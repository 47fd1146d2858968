package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal form of an AdRequest (f52); it carries nothing.
 */
public class f52 {
}
