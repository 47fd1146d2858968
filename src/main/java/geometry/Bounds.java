/*
 * Immutable axis-aligned rectangle that precomputes its centre for quadrant splits and tests
 * points inclusively on all four edges.
 */
package geometry;

public class Bounds {

    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;
    public final double midX;
    public final double midY;

    /**
     * Arguments run minX, maxX, minY, maxY, not as x/y pairs; for example (0, 10, 0, 4) gives midX
     * 5 and midY 2.
     */
    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        midX = (minX + maxX) / 2;
        midY = (minY + maxY) / 2;
    }

    /**
     * @return true if (x, y) lies within these bounds, false otherwise
     */
    public boolean contains(double x, double y) {
        return (minX <= x) && (x <= maxX) && (minY <= y) && (y <= maxY);
    }
}
