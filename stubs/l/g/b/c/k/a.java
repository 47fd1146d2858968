package l.g.b.c.k;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import l.g.b.c.q.e0;
import l.g.b.c.q.h;

/**
 * Stand-in for Google Play services' FusedLocationProviderClient under its obfuscated name
 * l.g.b.c.k.a. It hands on to Android's LocationManager: the last known GPS location, else the
 * network one, so a run sets the location there.
 */
public class a {
    private final Context context;

    public a(Context context) {
        this.context = context;
    }

    /** getLastLocation (the SDK's doRead of k_2): succeeds with null when nothing is known, fails without permission. */
    public h<Location> f(int method, k_2 call) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return new e0<>(location, null);
        } catch (SecurityException e) {
            return new e0<>(null, e);
        }
    }
}
