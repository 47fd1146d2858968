package k.l.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Stand-in for FragmentStatePagerAdapter under its obfuscated name k.l.a.q_2 (chosen over
 * FragmentPagerAdapter: one page per round is many pages, and the state adapter releases the
 * ones off screen). c() is getCount(). The app's inlined notifyDataSetChanged() reads PagerAdapter's
 * private mViewPagerObserver (b) and mObservable (a_5): b hands on to the real
 * notifyDataSetChanged(), and a_5 is an observable nobody watches, so those lines do one real notify.
 */
public abstract class q_2 extends FragmentStatePagerAdapter {
    public final DataSetObserver b = new DataSetObserver() {
        @Override
        public void onChanged() {
            q_2.super.notifyDataSetChanged();
        }
    };
    public final DataSetObservable a_5 = new DataSetObservable();

    public q_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public abstract int c();

    @Override
    public int getCount() {
        return c();
    }
}
