package l.g.b.c.l.i;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps' MarkerOptions under its obfuscated name l.g.b.c.l.i.c: position e, title f, icon h. */
public final class c {
    public LatLng e;
    public String f;
    public a h;

    /** position */
    public c K0(LatLng position) {
        this.e = position;
        return this;
    }
}
