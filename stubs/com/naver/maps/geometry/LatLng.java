package com.naver.maps.geometry;

/** Stand-in for Naver Maps' LatLng (the SDK is not served). */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
