package l.f.a.a.m;

import android.content.res.Resources;

/**
 * Stand-in for MPAndroidChart's Utils under the obfuscated name l.f.a.a.m.i_2: d(dp) is
 * convertDpToPixel.
 */
public class i_2 {
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
