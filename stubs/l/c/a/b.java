package l.c.a;

import android.content.Context;

/**
 * Stand-in for Glide's com.bumptech.glide.Glide under the obfuscated name l.c.a.b. Glide is not used
 * here: this plain stand-in and the other l.c.a classes load no image, so an image view keeps what it
 * shows. d = with(Context).
 */
public class b {
    public static i_2 d(Context context) {
        return new i_2(new b(), context);
    }
}
