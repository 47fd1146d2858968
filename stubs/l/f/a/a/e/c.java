package l.f.a.a.e;

/**
 * Stand-in for MPAndroidChart's BarEntry under the obfuscated name l.f.a.a.e.c: an x value and the
 * values of its stacked segments.
 */
public class c {
    public final float x;
    public final float[] stack;

    public c(float x, float[] stack, Object data) {
        this.x = x;
        this.stack = stack;
    }
}
