package l.f.a.a.e;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarData under the obfuscated name l.f.a.a.e.a: i holds its data sets.
 */
public class a {
    public final List<l.f.a.a.h.b.a> i;

    public a(List<l.f.a.a.h.b.a> dataSets) {
        this.i = dataSets;
    }
}
