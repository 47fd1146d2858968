package k.h.f;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for ContextCompat under its obfuscated name k.h.f.a. */
public class a extends ContextCompat {

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
