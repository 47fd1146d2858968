package l.g.e.a.f;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/** Stand-in for android-maps-utils' Cluster under its obfuscated name l.g.e.a.f.a: a() its items, b() their count. */
public interface a<T extends b> {
    LatLng getPosition();

    Collection<T> a();

    int b();
}
