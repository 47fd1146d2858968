/*
 * Indexes items by 2D position: insert descends by comparing with each node's midpoint, and search
 * descends only into nodes overlapping the query. A node is either a leaf (children null, items
 * made on first insert) or internal (four children, items null); a split converts a leaf and
 * reinserts its items by their own getPoint.
 */
package quadtree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import geometry.Bounds;
import geometry.Point;

/**
 * 2D Quad tree implementation. The implementation has a maximum depth.
 * Each leaf contains a collection of points that lie within that leaf.
 * A leaf is split into four children once it holds more than DEFAULT_CAPACITY
 * points, unless it has already reached DEFAULT_MAX_DEPTH.
 */
public class QuadTree<T extends QuadTree.Clusterable> {
    // Internal nodes have null values for the items field.
    private static final int DEFAULT_CAPACITY = 50;
    /**
     * A leaf at depth 40 never splits, so it keeps every further item, such as many items sharing
     * one point.
     */
    private static final int DEFAULT_MAX_DEPTH = 40;
    public final Bounds bounds;
    public final int depth;

    /**
     * Child order is fixed: index = (y >= midY ? 2 : 0) + (x >= midX ? 1 : 0), matching the order
     * children are added during a split.
     */
    public List<QuadTree<T>> children = null;
    public Set<T> items;

    public QuadTree(double minX, double maxX, double minY, double maxY) {
        this.bounds = new Bounds(minX, maxX, minY, maxY);
        this.depth = 0;
    }

    public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this.bounds = new Bounds(minX, maxX, minY, maxY);
        this.depth = depth;
    }

    public interface Clusterable {
        Point getPoint();
    }

    /**
     * x and y choose the path now, but a split reinserts by getPoint; points outside the root
     * bounds are not rejected.
     */
    public final void insert(double x, double y, T item) {

        if (this.children != null) {
            int index;
            // A coordinate on a midline goes to the higher child, e.g. midX 5 sends x=5 to index 1
            // or 3, whose bounds start at 5.
            if (y < bounds.midY) {
                index = (x < bounds.midX) ? 0 : 1;
            } else {
                index = (x < bounds.midX) ? 2 : 3;
            }
            children.get(index).insert(x, y, item);
            return;
        }

        if (items == null) {
            items = new HashSet<>();
        }
        // Equal items are stored once and count once toward capacity.
        items.add(item);

        if (items.size() > DEFAULT_CAPACITY && depth < DEFAULT_MAX_DEPTH) {
            children = new ArrayList<>(4);
            children.add(new QuadTree<>(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
            children.add(new QuadTree<>(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
            children.add(new QuadTree<>(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
            children.add(new QuadTree<>(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));

            final Set<T> oldItems = items;
            // Clearing items before reinserting makes each recursive insert see children and
            // descend; otherwise the items would be re-added to this node.
            items = null;

            for (T quad : oldItems) {
                insert(quad.getPoint().x, quad.getPoint().y, quad);
            }
        }
    }

    public Collection<T> search(Bounds searchBounds) {
        final List<T> results = new ArrayList<T>();
        collectInBounds(searchBounds, results);
        return results;
    }

    public final void collectInBounds(Bounds searchBounds, Collection<T> results) {
        // Overlap uses strict comparisons, so a node that only touches the query along an edge is
        // skipped.
        if (!(searchBounds.minX < this.bounds.maxX)
                || !(this.bounds.minX < searchBounds.maxX)
                || !(searchBounds.minY < this.bounds.maxY)
                || !(this.bounds.minY < searchBounds.maxY)) return;
        if (children != null) {
            for (QuadTree<T> child : children) {
                child.collectInBounds(searchBounds, results);
            }
        } else if (items != null) {
            if (bounds.minX >= searchBounds.minX && bounds.maxX <= searchBounds.maxX && bounds.minY >= searchBounds.minY && bounds.maxY <= searchBounds.maxY) {
                results.addAll(items);
            } else {
                for (T quadItem : items) {
                    Point point = quadItem.getPoint();
                    if (searchBounds.contains(point.x, point.y)) {
                        results.add(quadItem);
                    }
                }
            }
        }
    }

}
