package l.g.e.a.f.e;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import maps.IdRes;
import ui.SquareTextView;

/**
 * Stand-in for android-maps-utils' DefaultClusterRenderer under its obfuscated name l.g.e.a.f.e.b.
 * It renders at once and without animation: a cluster that e(cluster) accepts becomes one marker
 * whose options d(cluster, options) fills (by default a round bubble with the count, drawn by the
 * IconGenerator l.g.e.a.j.b); every item of any other cluster gets its own marker, filled by
 * c(item, options). Taps on them reach p (cluster click) and q (item click); c_3 is the manager.
 */
public class b<T extends l.g.e.a.f.b> implements a<T> {
    public final l.g.e.a.f.c<T> c_3;
    public l.g.e.a.f.c.c_2<T> p;
    public l.g.e.a.f.c.d<T> q;
    private final l.g.e.a.j.b iconGenerator;
    private final Map<Marker, T> itemMarkers = new HashMap<>();
    private final Map<Marker, l.g.e.a.f.a<T>> clusterMarkers = new HashMap<>();

    public b(Context context, l.g.b.c.l.b map, l.g.e.a.f.c<T> manager) {
        c_3 = manager;
        iconGenerator = new l.g.e.a.j.b(context);
        SquareTextView countText = new SquareTextView(context);
        countText.setId(IdRes.amu_text);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        countText.setPadding(padding, padding, padding, padding);
        countText.setTextColor(Color.WHITE);
        iconGenerator.a(countText);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(Color.HSVToColor(new float[]{220f, 1f, .6f}));
        iconGenerator.setBubbleBackground(circle);
    }

    @Override
    public void a(Set<? extends l.g.e.a.f.a<T>> clusters) {
        c_3.b.a();
        c_3.c.a();
        itemMarkers.clear();
        clusterMarkers.clear();
        for (l.g.e.a.f.a<T> cluster : clusters) {
            if (e(cluster)) {
                l.g.b.c.l.i.c options = new l.g.b.c.l.i.c().K0(cluster.getPosition());
                d(cluster, options);
                clusterMarkers.put(c_3.c.c(options), cluster);
            } else {
                for (T item : cluster.a()) {
                    l.g.b.c.l.i.c options = new l.g.b.c.l.i.c().K0(item.getPosition());
                    c(item, options);
                    itemMarkers.put(c_3.b.c(options), item);
                }
            }
        }
    }

    @Override
    public void b() {
        c_3.b.b = marker -> q != null && q.a(itemMarkers.get(marker));
        c_3.c.b = marker -> p != null && p.a(clusterMarkers.get(marker));
    }

    /** onBeforeClusterItemRendered: the item's title. */
    public void c(T item, l.g.b.c.l.i.c markerOptions) {
        markerOptions.f = item.getTitle();
    }

    /** onBeforeClusterRendered: a bubble with the number of items. */
    public void d(l.g.e.a.f.a<T> cluster, l.g.b.c.l.i.c markerOptions) {
        markerOptions.h = l.g.b.c.e.p.s_2.T(iconGenerator.b(String.valueOf(cluster.b())));
    }

    /** shouldRenderAsCluster: the library's default minimum of 4 items. */
    public boolean e(l.g.e.a.f.a<T> cluster) {
        return cluster.b() >= 4;
    }
}
