/*
 * Binds activity_home, whose root is a RelativeLayout and which has a BottomNavigationView, with
 * no data variables. The public constructor collects the views into an array, and the private one
 * picks them out by index, marks the binding dirty and requests a rebind. executeBindings has no
 * expressions to run and only clears that mark, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvorix.lottoplus.R;
import androidx.databinding.DataBindingComponent;


public class ActivityHomeBinding extends AbstractBottomNavBinding {

    public static final SparseIntArray idViews = new SparseIntArray();

    static {
        idViews.put(R.id.bottomNavigation, 1);
    }
    // views
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers the root at index 0 and the single idViews entry at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, idViews));
    }

    // bindings[0] is the root view, the others follow the indices in idViews
    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
