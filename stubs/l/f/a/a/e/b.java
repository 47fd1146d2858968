package l.f.a.a.e;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet under the obfuscated name l.f.a.a.e.b: the entries, a_5 the
 * colours of the stack segments, p the value text size (px), D the stack labels, n a flag the chart
 * ignores; e() sets the value formatter, E() the value text colour.
 */
public class b implements l.f.a.a.h.b.a {
    public final List<c> entries;
    public boolean n;
    public List<Integer> a_5;
    public float p;
    public String[] D;
    public l.f.a.a.f.c formatter;
    public int valueTextColor;

    public b(List<c> entries, String label) {
        this.entries = entries;
    }

    @Override
    public void e(l.f.a.a.f.c formatter) {
        this.formatter = formatter;
    }

    @Override
    public void E(int color) {
        this.valueTextColor = color;
    }
}
