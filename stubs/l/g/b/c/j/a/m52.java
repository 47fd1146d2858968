package l.g.b.c.j.a;

import l.g.b.c.a.j_2;

/**
 * Stand-in for Google Mobile Ads' internal MobileAdsSettingManager (m52): a() is the singleton, f its
 * lock; a holds the settings client once initialised, c the RequestConfiguration, d the fallback status.
 */
public class m52 {
    public static final Object f = new Object();
    private static final m52 instance = new m52();
    public i42 a;
    public final j_2 c = new j_2();
    public n52 d;

    public static m52 a() {
        return instance;
    }
}
