package l.c.a.m.p.c;

/** Plain stand-in for Glide's CenterInside transformation under the obfuscated name l.c.a.m.p.c.j_2. */
public class j_2 {
}
