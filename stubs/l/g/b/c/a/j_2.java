package l.g.b.c.a;

/**
 * Stand-in for Google Mobile Ads' RequestConfiguration under the obfuscated name l.g.b.c.a.j_2: the two
 * int settings a and b, unset (-1) by default.
 */
public class j_2 {
    public int a = -1;
    public int b = -1;
}
