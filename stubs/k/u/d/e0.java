package k.u.d;

/**
 * Stand-in for recyclerview-selection's SelectionTracker (not served) under its obfuscated name
 * k.u.d.e0: g(key) = isSelected, c() = clearSelection. The working tracker is k.u.d.e.
 */
public abstract class e0<K> {

    public abstract boolean g(K key);

    public abstract boolean c();

    /** SelectionObserver: a(key, selected) = onItemStateChanged, b() = onSelectionChanged. */
    public abstract static class b<K> {

        public void a(K key, boolean selected) {
        }

        public void b() {
        }
    }
}
