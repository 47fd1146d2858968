/*
 * Binds fragment_statistic_number, with no data variables; its RelativeLayout root, nested scroll
 * view, web view and ad frame are all stored by the web base class. The public constructor
 * collects the views, and the private one passes them up by index, clears the root's tag, sets the
 * dirty flag and requests a rebind. executeBindings only resets the flag that hasPendingBindings
 * checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.jalvorix.lottoplus.R;


public class FragmentStatisticNumberBinding extends AbstractWebBinding {

    public static final SparseIntArray idViews = new SparseIntArray();

    static {
        idViews.put(R.id.scrollView, 1);
        idViews.put(R.id.webView, 2);
        idViews.put(R.id.adHolder, 3);
    }

    public long dirtyFlags = -1;

    public FragmentStatisticNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, idViews));
    }

    // bindings[0] is the root view, the others follow the indices in idViews
    private FragmentStatisticNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes adHolder first, so index 3 leads, then the root at index 0, the scroll
        // view at 1 and the web view at 2.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3],
                (RelativeLayout) bindings[0],
                (NestedScrollView) bindings[1],
                (WebView) bindings[2]
        );
        // This rootLayout is the inherited field that super has just set, not one declared in this
        // class.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings return true; 0x2 here and 0x1 in the
                // sibling bindings have the same effect, since only zero versus nonzero is tested.
                this.dirtyFlags = 0x2L;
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
