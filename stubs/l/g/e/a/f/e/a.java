package l.g.e.a.f.e;

import java.util.Set;

/** Stand-in for android-maps-utils' ClusterRenderer under its obfuscated name l.g.e.a.f.e.a: a(clusters) onClustersChanged, b() onAdd. */
public interface a<T extends l.g.e.a.f.b> {
    void a(Set<? extends l.g.e.a.f.a<T>> clusters);

    void b();
}
