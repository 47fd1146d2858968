package l.g.b.c.k;

import android.app.Activity;

/** Stand-in for Google Play services' LocationServices under its obfuscated name l.g.b.c.k.b. */
public final class b {
    /** getFusedLocationProviderClient */
    public static a a(Activity activity) {
        return new a(activity);
    }
}
