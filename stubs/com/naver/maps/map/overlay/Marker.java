package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

/** Stand-in for Naver Maps' Marker: position and icon; k (setMap) adds it to the map's markers. */
public final class Marker {
    public LatLng position;
    public OverlayImage icon;

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    /** setMap; a marker already on that map stays once */
    public void k(NaverMap map) {
        if (!map.markers.contains(this)) {
            map.markers.add(this);
        }
    }
}
