package l.f.a.a.h.b;

/**
 * Stand-in for MPAndroidChart's IDataSet under the obfuscated name l.f.a.a.h.b.d: e() is
 * setValueFormatter, E() setValueTextColor.
 */
public interface d {
    void e(l.f.a.a.f.c formatter);

    void E(int color);
}
