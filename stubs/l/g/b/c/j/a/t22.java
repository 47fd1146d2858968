package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal client API (t22); the z22 and a32 builders take it.
 */
public class t22 {
}
