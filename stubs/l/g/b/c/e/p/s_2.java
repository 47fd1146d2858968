package l.g.b.c.e.p;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Stand-in for the Google Play services statics that R8 merged under the obfuscated name
 * l.g.b.c.e.p.s_2: BitmapDescriptorFactory.fromBitmap, CameraUpdateFactory (newLatLngZoom and its
 * delegate h), Preconditions, Objects.equal, and the ads SDK's logging (which goes to Log here).
 */
public final class s_2 {
    private static final String TAG = "Ads";

    /** The CameraUpdateFactory delegate; never null here. */
    public static l.g.b.c.l.h.a h = new l.g.b.c.l.h.a();

    /** BitmapDescriptorFactory.fromBitmap */
    public static l.g.b.c.l.i.a T(Bitmap bitmap) {
        return new l.g.b.c.l.i.a(bitmap);
    }

    /** CameraUpdateFactory.newLatLngZoom */
    public static CameraUpdate j0(LatLng target, float zoom) {
        return new CameraUpdate(new l.g.b.c.f.d<Consumer<l.g.b.c.l.b>>(
                map -> map.camera = new CameraPosition(target, zoom)));
    }

    /** Preconditions.checkNotNull */
    public static <T> T q(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Preconditions.checkNotNull */
    public static <T> T p(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Preconditions.checkState */
    public static void v(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** Objects.equal */
    public static boolean M(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void m5(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void b6(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void I5(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void f6(String message) {
        Log.i(TAG, message);
    }
}
