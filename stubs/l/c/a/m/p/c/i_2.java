package l.c.a.m.p.c;

/** Plain stand-in for Glide's CenterCrop transformation under the obfuscated name l.c.a.m.p.c.i_2. */
public class i_2 {
}
