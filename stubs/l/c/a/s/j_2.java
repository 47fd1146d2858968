package l.c.a.s;

/** Plain stand-in for Glide's util.Util under the obfuscated name l.c.a.s.j_2: a = assertMainThread (no check here). */
public final class j_2 {
    public static void a() {
    }

    private j_2() {
    }
}
