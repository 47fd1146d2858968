package k.h.e;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/** Stand-in for ActivityCompat under its obfuscated name k.h.e.a. */
public class a extends ActivityCompat {

    /** requestPermissions */
    public static void l(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** requireViewById */
    public static <T extends View> T m(Activity activity, int id) {
        return ActivityCompat.requireViewById(activity, id);
    }
}
