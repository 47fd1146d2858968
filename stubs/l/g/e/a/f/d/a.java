package l.g.e.a.f.d;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for android-maps-utils' AbstractAlgorithm under its obfuscated name l.g.e.a.f.d.a: h()/i()
 * lock and unlock; a() the items; b(position) onCameraChange; c(zoom) the clusters; e()
 * shouldReclusterOnMapMovement; f() clearItems; g(item) addItem.
 */
public abstract class a<T extends l.g.e.a.f.b> {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public void h() {
        lock.writeLock().lock();
    }

    public void i() {
        lock.writeLock().unlock();
    }

    public abstract Collection<T> a();

    public abstract void b(CameraPosition position);

    public abstract Set<? extends l.g.e.a.f.a<T>> c(float zoom);

    public abstract boolean e();

    public abstract void f();

    public abstract void g(T item);
}
