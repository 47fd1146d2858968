package com.google.android.gms.maps.model;

import l.g.b.c.l.i.c;

/** Stand-in for Google Maps' Marker (the app never names it): the options it was added with. */
public final class Marker {
    public final c options;

    public Marker(c options) {
        this.options = options;
    }
}
