package l.f.a.a.h.b;

/**
 * Stand-in for MPAndroidChart's IBarDataSet under the obfuscated name l.f.a.a.h.b.a.
 */
public interface a extends d {
}
