package l.f.a.a.d;

/**
 * Stand-in for MPAndroidChart's Legend under the obfuscated name l.f.a.a.d.e: holds its settings (i
 * horizontal alignment c, j vertical alignment e_2, k orientation d, l_4 draw inside, o, r, t spacings).
 * The BarChart stand-in draws no legend.
 */
public class e {
    public c i;
    public e_2 j;
    public d k;
    public boolean l_4;
    public float o;
    public float r;
    public float t;

    public enum c {
        RIGHT
    }

    public enum d {
        HORIZONTAL
    }

    public enum e_2 {
        BOTTOM
    }
}
