/*
 * Binds activity_wrapper: a CoordinatorLayout root with a toolbar and a content frame, and no data
 * variables. The public constructor gathers the views into an array, and the private one casts
 * them by index into the toolbar base class and its own root field, then marks itself dirty and
 * requests a rebind. With nothing to evaluate, executeBindings only clears the dirty flag that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvorix.lottoplus.R;


public class ActivityWrapperBinding extends AbstractToolbarBinding {

    public static final SparseIntArray idViews = new SparseIntArray();

    static {
        idViews.put(R.id.toolbar, 1);
        idViews.put(R.id.content, 2);
    }
    // views
    public final CoordinatorLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityWrapperBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, idViews));
    }

    // bindings[0] is the root view, the others follow the indices in idViews
    private ActivityWrapperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content frame sits at index 2 but is the first view argument, because the base
        // constructor takes content before toolbar.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2],
                (Toolbar) bindings[1]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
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
