package l.c.a;

import android.content.Context;

/** Plain stand-in for Glide's RequestManager under the obfuscated name l.c.a.i_2: e_3 = glide, f = context. */
public class i_2 {
    public final b e_3;
    public final Context f;

    public i_2(b glide, Context context) {
        e_3 = glide;
        f = context;
    }
}
