package l.g.b.c.j.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal builder (a32) of an AdLoader builder: b(Context, flag) returns
 * a local m32.
 */
public class a32 {
    public a32(t22 clientApi, Context context, String adUnitId, g9 adapterCreator) {
    }

    public Object b(Context context, boolean flag) {
        return new m32();
    }
}
