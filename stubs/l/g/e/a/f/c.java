package l.g.e.a.f;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.model.Marker;

import java.util.Set;

/**
 * Stand-in for android-maps-utils' ClusterManager under its obfuscated name l.g.e.a.f.c. Fields: b
 * and c the marker collections of items and of clusters, d the algorithm, e the renderer, f the map,
 * j and k the item and cluster click listeners. c() clusters at the camera's zoom and hands the
 * result to the renderer, at once; so does a camera stop. A marker tap goes to the listener of the
 * collection that holds the marker.
 */
public class c<T extends b> implements l.g.b.c.l.b.OnCameraIdleListener, l.g.b.c.l.b.OnMarkerClickListener {
    public final l.g.e.a.d b;
    public final l.g.e.a.d c;
    public l.g.e.a.f.d.a<T> d;
    public l.g.e.a.f.e.a<T> e;
    public final l.g.b.c.l.b f;
    public d<T> j;
    public c_2<T> k;

    public c(Context context, l.g.b.c.l.b map) {
        f = map;
        b = new l.g.e.a.d(map);
        c = new l.g.e.a.d(map);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        d = new l.g.e.a.f.d.d<>(metrics.widthPixels, metrics.heightPixels);
        e = new l.g.e.a.f.e.b<>(context, map, this);
        e.b();
    }

    /** OnClusterClickListener */
    public interface c_2<T extends b> {
        boolean a(l.g.e.a.f.a<T> cluster);
    }

    /** OnClusterItemClickListener */
    public interface d<T extends b> {
        boolean a(T item);
    }

    /** cluster */
    public void c() {
        Set<? extends l.g.e.a.f.a<T>> clusters;
        d.h();
        try {
            clusters = d.c(f.b().zoom);
        } finally {
            d.i();
        }
        e.a(clusters);
    }

    @Override
    public void onCameraIdle() {
        d.b(f.b());
        c();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        for (l.g.e.a.d collection : new l.g.e.a.d[]{b, c}) {
            if (collection.markers.contains(marker) && collection.b != null) {
                return collection.b.onMarkerClick(marker);
            }
        }
        return false;
    }
}
