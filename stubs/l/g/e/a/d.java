package l.g.e.a;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for android-maps-utils' MarkerManager.Collection (the app never names it; here
 * l.g.e.a.d): the markers that one owner put on the map, and b, the listener for taps on them.
 */
public final class d {
    public final List<Marker> markers = new ArrayList<>();
    public l.g.b.c.l.b.OnMarkerClickListener b;
    private final l.g.b.c.l.b map;

    public d(l.g.b.c.l.b map) {
        this.map = map;
    }

    /** addMarker */
    public Marker c(l.g.b.c.l.i.c options) {
        Marker marker = map.a(options);
        markers.add(marker);
        return marker;
    }

    /** clear: takes this collection's markers off the map. */
    public void a() {
        map.markers.removeAll(markers);
        markers.clear();
    }
}
