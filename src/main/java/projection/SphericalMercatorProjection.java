package projection;

import com.google.android.gms.maps.model.LatLng;

import geometry.Point;

/**
 * A simple Mercator projection that uses a square world of the given width.
 */
public class SphericalMercatorProjection {
    public final double worldWidth;

    public SphericalMercatorProjection(double worldWidth) {
        this.worldWidth = worldWidth;
    }

    /**
     * Converts a coordinates on the map to it's LatLng position representation
     *
     * @param point Coordinates on the map
     * @return LatLng position
     */
    public LatLng toLatLng(Point point) {
        double x = point.x;
        double y = point.y;
        // x in [0, worldWidth] maps to longitude -180..180; x = worldWidth / 2 gives longitude 0.
        double normalizedX = x / worldWidth - 0.5;
        double lng = normalizedX * 360;
        double normalizedY = 0.5 - (y / worldWidth);
        // Inverse Mercator: y = worldWidth / 2 gives normalizedY 0, so 2 * atan(1) = pi/2 and
        // latitude 0.
        double latRadians = 2 * (Math.atan(Math.exp(-normalizedY * 2 * Math.PI)));
        double lat = 90 - Math.toDegrees(latRadians);
        return new LatLng(lat, lng);
    }

    /**
     * Converts a LatLng position to it's coordinate representation
     *
     * @param latLng LatLng position
     * @return Coordinates on the map
     */
    public LegacyPoint toPoint(LatLng latLng) {
        double x = 0.5 + (latLng.longitude / 360);
        double sinY = Math.sin(Math.toRadians(latLng.latitude));
        // y grows southward, and latitude 0 lands at half the world width. Near ±90 degrees, sinY
        // approaches ±1 and y heads toward infinity.
        double y = 0.5 + (0.5 * Math.log((1 + sinY) / (1 - sinY)) / (-2 * Math.PI));
        return new LegacyPoint(x * worldWidth, y * worldWidth);
    }
}
