package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.jalvorix.lottoplus.R;
import androidx.databinding.DataBindingComponent;

/**
 * Has no bound expressions: executeBindings() only clears pending bits, and onFieldChange() never reports a change.
 */
public class DialogBinding extends DialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.positive, 1);
    }

    public final LinearLayout positiveLayout2;

    public long mDirtyFlags;

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is one more than the highest slot read (1).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    // the layout's views are mapped once and handed to the super constructor
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the view with the positive id; slot 0 becomes positiveLayout2.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1]);
        mDirtyFlags = -1L;
        this.positiveLayout2 = (LinearLayout) bindings[0];
        this.positiveLayout2.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks the first pass; executeBindings() clears it without touching any view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false | this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
