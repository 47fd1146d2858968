/*
 * Binds view_seekbar_window: a LinearLayout root with a text view and a seek bar, and no data
 * variables. Construction gathers the views by id, hands info and seekBar to the seek bar base
 * class, keeps the root, marks the binding dirty and requests a rebind. executeBindings only
 * clears that mark, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;

import com.jalvorix.lottoplus.R;


public class ViewSeekbarWindowBinding extends AbstractSeekBarBinding {

    public static final SparseIntArray idViews = new SparseIntArray();

    static {
        idViews.put(R.id.info, 1);
        idViews.put(R.id.seekBar, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ViewSeekbarWindowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root at index 0 plus info and seekBar at indices 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, idViews));
    }

    // bindings[0] is the root view, the others follow the indices in idViews
    private ViewSeekbarWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (AppCompatSeekBar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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

    /**
     * Always false: the binding observes no fields, which matches the 0 passed as the local field
     * count.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
