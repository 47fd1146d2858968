package l.g.e.a.f;

/** Stand-in for android-maps-utils' ClusterItem under its real simple name, which the app implements; the same type as l.g.e.a.f.b. */
public interface ClusterItem extends b {
}
