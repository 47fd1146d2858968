package l.g.b.c.j.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal adapter-initialisation singleton (b9, static b); b(Context,
 * appId) does nothing.
 */
public class b9 {
    public static b9 b;

    public void b(Context context, String appId) {
    }
}
