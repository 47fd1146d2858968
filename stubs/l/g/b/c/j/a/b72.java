package l.g.b.c.j.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal flags (b72): a(Context) loads them (nothing to load), j2 is
 * the initialisation flag, off.
 */
public class b72 {
    public static final r62<Boolean> j2 = new r62<>(false);

    public static void a(Context context) {
    }
}
