/*
 * Deprecated Point subclass that adds no state or behaviour and only forwards its coordinates.
 */
package projection;

import geometry.Point;

/**
 * Legacy point type.
 */
@Deprecated
public class LegacyPoint extends Point {

    public LegacyPoint(double x, double y) {
        super(x, y);
    }
}
