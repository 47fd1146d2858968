package k.u.d;

import android.view.MotionEvent;

/**
 * Stand-in for recyclerview-selection's ItemDetailsLookup (not served) under its obfuscated name
 * k.u.d.l_2: a(event) finds the item under a touch, or null.
 */
public abstract class l_2<K> {

    public abstract a<K> a(MotionEvent e);

    /** ItemDetails: a() is the adapter position, b() the selection key. */
    public abstract static class a<K> {

        public abstract int a();

        public abstract K b();
    }
}
