package l.c.a.m.p.c;

/**
 * Plain stand-in for Glide's DownsampleStrategy under the obfuscated name l.c.a.m.p.c.l_2: a =
 * FIT_CENTER, b = CENTER_INSIDE, c = CENTER_OUTSIDE.
 */
public final class l_2 {
    public static final l_2 a = new l_2();
    public static final l_2 b = new l_2();
    public static final l_2 c = new l_2();

    private l_2() {
    }
}
