package l.g.e.a.f;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for android-maps-utils' ClusterItem under its obfuscated name l.g.e.a.f.b (see also ClusterItem). */
public interface b {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
