package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal adapter creator (g9); it carries nothing.
 */
public class g9 {
}
