package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' CameraUpdate (the app never names it). Like the real one it wraps an
 * IObjectWrapper (l.g.b.c.f.b); here that holds a change which the map (l.g.b.c.l.b) applies to itself.
 */
public final class CameraUpdate {
    public final l.g.b.c.f.b a;

    public CameraUpdate(l.g.b.c.f.b a) {
        this.a = a;
    }
}
