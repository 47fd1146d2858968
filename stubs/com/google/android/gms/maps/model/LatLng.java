package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' LatLng (the SDK is not served). The app reads it both as
 * latitude/longitude and under the obfuscated names e/f, so it carries both, holding the same values.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;
    public final double e;
    public final double f;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.e = latitude;
        this.f = longitude;
    }
}
