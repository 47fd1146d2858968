package l.f.a.a.d;

/**
 * Stand-in for MPAndroidChart's XAxis under the obfuscated name l.f.a.a.d.h: P is its position (the
 * nested enum a). The BarChart stand-in draws the x values below the bars.
 */
public class h {
    public a P;

    public enum a {
        BOTTOM
    }
}
