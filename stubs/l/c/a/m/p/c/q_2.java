package l.c.a.m.p.c;

/** Plain stand-in for Glide's FitCenter transformation under the obfuscated name l.c.a.m.p.c.q_2. */
public class q_2 {
}
