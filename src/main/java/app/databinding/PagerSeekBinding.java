/*
 * Binds a layout of a ViewPager and a floating action button, with no bound variables. The
 * constructor collects three views, marks flag 2 pending and requests a rebind. executeBindings
 * just clears the flags, and no field changes are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvorix.lottoplus.R;

public class PagerSeekBinding extends PagerFabBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags;

    /**
     * Reports pending work while any flag is set. The constructor sets 2, and only executeBindings() clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.pendingFlags != 0) ? true : false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    static {
        // Slot numbers here must match the constructor's casts: 1 is the pager, 2 the button, and
        // slot 0 the root.
        viewIds.put(R.id.viewPager, 1);
        viewIds.put(R.id.seekButton, 2);
    }

    public PagerSeekBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, viewIds));
    }

    private PagerSeekBinding(Object obj, View view, Object[] objArr) {
        // Slot 2 goes to the button parameter and slot 1 to the pager, so the arguments are out of
        // slot order.
        super(obj, view, 0, (RelativeLayout) objArr[0], (FloatingActionButton) objArr[2], (ViewPager) objArr[1]);
        this.pendingFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
