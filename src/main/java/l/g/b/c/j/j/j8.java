/*
 * Weakly holds a Throwable while keeping its identity hash. This lets hashCode and equals still
 * work after the referent is cleared and the reference is queued.
 */
package l.g.b.c.j.j;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class j8 extends WeakReference<Throwable> {
    public final int a;

    public j8(Throwable referent, ReferenceQueue<Throwable> referenceQueue) {
        super(referent, referenceQueue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        // Captured now because get() may later return null.
        this.a = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass() == j8.class) {
            if (this == obj) {
                return true;
            }
            j8 other = (j8) obj;
            // Once both are cleared, get() is null on each side, so equality then rests on a
            // alone.
            if (this.a == other.a && get() == other.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a;
    }
}
