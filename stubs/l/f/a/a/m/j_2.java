package l.f.a.a.m;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler under the obfuscated name l.f.a.a.m.j_2: c is the chart's
 * height and d its width, both 0 until it is laid out.
 */
public class j_2 {
    public float c;
    public float d;
}
