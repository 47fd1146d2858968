package l.g.b.c.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdSize under the obfuscated name l.g.b.c.a.e, in dp. a(Context, int)
 * is getCurrentOrientationAnchoredAdaptiveBannerAdSize: the given width, 50 dp high.
 */
public class e {
    public final int width;
    public final int height;

    public e(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static e a(Context context, int width) {
        return new e(width, 50);
    }
}
