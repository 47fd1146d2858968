package l.g.b.c.l.i;

import android.graphics.Bitmap;

/** Stand-in for Google Maps' BitmapDescriptor under its obfuscated name l.g.b.c.l.i.a: holds a bitmap. */
public final class a {
    public final Bitmap a;

    public a(Bitmap a) {
        this.a = a;
    }
}
