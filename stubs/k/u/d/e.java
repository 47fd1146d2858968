/*
 * Touches are watched through an item touch listener that never intercepts, so taps and long
 * presses still reach the items; the adapter position used to refresh a row is the one recorded
 * when its key was last set.
 */
package k.u.d;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for recyclerview-selection's DefaultSelectionTracker (not served) under its obfuscated
 * name k.u.d.e, built in one call in place of SelectionTracker.Builder.build(). A long press
 * selects the item under it; while something is selected, a tap toggles the item under it. Each
 * change reaches the adapter through notifyItemChanged and then the observers in b.
 * a_5 is the selection (mSelection), b the observers (mObservers).
 */
public class e<K> extends e0<K> {
    public final x<K> a_5 = new x<>();
    public final List<e0.b<K>> b = new ArrayList<>();
    private final Map<K, Integer> positions = new HashMap<>();
    private final RecyclerView recycler;

    public e(RecyclerView recycler, l_2<K> detailsLookup) {
        this.recycler = recycler;
        GestureDetector detector = new GestureDetector(recycler.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public void onLongPress(MotionEvent event) {
                        l_2.a<K> item = detailsLookup.a(event);
                        if (item != null && !a_5.contains(item.b())) {
                            set(item.b(), item.a(), true);
                        }
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent event) {
                        l_2.a<K> item = a_5.isEmpty() ? null : detailsLookup.a(event);
                        if (item == null) {
                            return false;
                        }
                        set(item.b(), item.a(), !a_5.contains(item.b()));
                        return true;
                    }
                });
        recycler.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
                detector.onTouchEvent(event);
                return false;
            }
        });
    }

    @Override
    public boolean g(K key) {
        return a_5.contains(key);
    }

    @Override
    public boolean c() {
        if (a_5.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(a_5)) {
            a_5.remove(key);
            changed(key, false);
        }
        selectionChanged();
        return true;
    }

    private void set(K key, int position, boolean selected) {
        positions.put(key, position);
        if (selected) {
            a_5.add(key);
        } else {
            a_5.remove(key);
        }
        changed(key, selected);
        selectionChanged();
    }

    private void changed(K key, boolean selected) {
        Integer position = selected ? positions.get(key) : positions.remove(key);
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        if (adapter != null && position != null && position >= 0) {
            // Rebinds the whole row; recyclerview-selection instead notifies with a
            // selection-changed payload.
            adapter.notifyItemChanged(position);
        }
        for (e0.b<K> observer : new ArrayList<>(b)) {
            observer.a(key, selected);
        }
    }

    private void selectionChanged() {
        for (e0.b<K> observer : new ArrayList<>(b)) {
            observer.b();
        }
    }
}
