package l.g.b.c.j.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal builder (z22) of the settings client: b(Context, flag) returns
 * a local i42.
 */
public class z22 {
    public z22(t22 clientApi, Context context) {
    }

    public Object b(Context context, boolean flag) {
        return new i42();
    }
}
