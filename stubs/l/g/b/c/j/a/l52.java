package l.g.b.c.j.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal initialisation listener (l52); never called.
 */
public class l52 {
    public l52(m52 settingManager, Context context) {
    }
}
