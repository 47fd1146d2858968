package l.g.e.a.f.d;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import geometry.Bounds;
import geometry.Point;
import projection.SphericalMercatorProjection;
import quadtree.QuadTree;

/**
 * Stand-in for android-maps-utils' NonHierarchicalViewBasedAlgorithm under its obfuscated name
 * l.g.e.a.f.d.d, built on the first commit's quadtree, projection and geometry packages. The items
 * sit in a quad tree over a world of width 1. At a zoom, only the items inside the view (the
 * given width and height in pixels around the camera target) are clustered: each item not yet
 * taken gathers the items within MAX_DISTANCE pixels of it, and an item that two clusters reach
 * goes to the nearer one. An item that gathers no other stays a cluster of one.
 */
public class d<T extends l.g.e.a.f.b> extends a<T> {
    private static final int MAX_DISTANCE = 100;
    private static final SphericalMercatorProjection PROJECTION = new SphericalMercatorProjection(1);

    private final int width;
    private final int height;
    private final List<QuadItem<T>> items = new ArrayList<>();
    private QuadTree<QuadItem<T>> tree = new QuadTree<>(0, 1, 0, 1);
    private LatLng target = new LatLng(0, 0);

    public d(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** addItems */
    public void j(Collection<T> newItems) {
        for (T item : newItems) {
            g(item);
        }
    }

    @Override
    public void g(T item) {
        QuadItem<T> quadItem = new QuadItem<>(item);
        items.add(quadItem);
        tree.insert(quadItem.point.x, quadItem.point.y, quadItem);
    }

    @Override
    public void f() {
        items.clear();
        tree = new QuadTree<>(0, 1, 0, 1);
    }

    @Override
    public Collection<T> a() {
        List<T> result = new ArrayList<>();
        for (QuadItem<T> quadItem : items) {
            result.add(quadItem.item);
        }
        return result;
    }

    @Override
    public void b(CameraPosition position) {
        target = position.target;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public Set<? extends l.g.e.a.f.a<T>> c(float zoom) {
        // Pixels per world unit: 256 at zoom 0, doubling with each level.
        double scale = 256 * Math.pow(2, zoom);
        double span = MAX_DISTANCE / (256 * Math.pow(2, (int) zoom));
        Point center = PROJECTION.toPoint(target);
        Bounds view = new Bounds(center.x - width / scale / 2, center.x + width / scale / 2,
                center.y - height / scale / 2, center.y + height / scale / 2);

        Set<l.g.e.a.f.a<T>> clusters = new LinkedHashSet<>();
        Map<QuadItem<T>, Double> distances = new HashMap<>();
        Map<QuadItem<T>, StaticCluster<T>> owners = new HashMap<>();
        for (QuadItem<T> candidate : tree.search(view)) {
            if (distances.containsKey(candidate)) {
                continue;
            }
            Collection<QuadItem<T>> near = tree.search(new Bounds(candidate.point.x - span / 2,
                    candidate.point.x + span / 2, candidate.point.y - span / 2, candidate.point.y + span / 2));
            if (near.size() == 1) {
                clusters.add(candidate);
                distances.put(candidate, 0d);
                continue;
            }
            StaticCluster<T> cluster = new StaticCluster<>(candidate.item.getPosition());
            clusters.add(cluster);
            for (QuadItem<T> quadItem : near) {
                Double existing = distances.get(quadItem);
                double dx = quadItem.point.x - candidate.point.x;
                double dy = quadItem.point.y - candidate.point.y;
                double distance = dx * dx + dy * dy;
                if (existing != null) {
                    if (existing <= distance) {
                        continue;
                    }
                    owners.get(quadItem).items.remove(quadItem.item);
                }
                distances.put(quadItem, distance);
                cluster.items.add(quadItem.item);
                owners.put(quadItem, cluster);
            }
        }
        return clusters;
    }

    /** An item placed in the quad tree, and also a cluster of that one item. */
    private static final class QuadItem<T extends l.g.e.a.f.b> implements QuadTree.Clusterable, l.g.e.a.f.a<T> {
        final T item;
        final Point point;

        QuadItem(T item) {
            this.item = item;
            this.point = PROJECTION.toPoint(item.getPosition());
        }

        @Override
        public Point getPoint() {
            return point;
        }

        @Override
        public LatLng getPosition() {
            return item.getPosition();
        }

        @Override
        public Collection<T> a() {
            return Collections.singleton(item);
        }

        @Override
        public int b() {
            return 1;
        }
    }

    /** A cluster of several items, placed at the item that gathered them. */
    private static final class StaticCluster<T extends l.g.e.a.f.b> implements l.g.e.a.f.a<T> {
        final LatLng position;
        final Set<T> items = new LinkedHashSet<>();

        StaticCluster(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> a() {
            return items;
        }

        @Override
        public int b() {
            return items.size();
        }
    }
}
