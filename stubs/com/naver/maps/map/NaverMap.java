package com.naver.maps.map;

import com.naver.maps.map.overlay.Marker;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Naver Maps' NaverMap: it draws nothing, and records its camera and markers. */
public final class NaverMap {
    public final UiSettings c_3 = new UiSettings();
    public final List<Marker> markers = new ArrayList<>();
    public CameraPosition cameraPosition;

    /** setCameraPosition */
    public void p(CameraPosition position) {
        cameraPosition = position;
    }
}
