/*
 * Binds a layout made of a root LinearLayout and a RecyclerView found by id recycler, and has no
 * variables to bind. The constructor maps two views from the root, hands the RecyclerView to the
 * parent class and sets one dirty bit before requesting a rebind; executeBindings only clears that
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvorix.lottoplus.R;

public class RecyclerContentBinding extends RecyclerViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // values
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout root;

    static {
        // The value 1 is the slot in the bindings array where the recycler view is placed, which
        // the private constructor casts to RecyclerView; slot 0 is the root, so mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public RecyclerContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private RecyclerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = (long)2;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = (long)0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base is given 0 local fields.
        return false;
    }
}
