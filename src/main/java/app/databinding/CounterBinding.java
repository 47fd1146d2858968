/*
 * Binds a layout holding one counted TextView, with no bound variables. The constructor maps views
 * into a two-slot array, with slot 0 the root and slot 1 the view whose id is count. It then marks
 * flag 1 pending and requests a rebind; executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.jalvorix.lottoplus.R;
import androidx.databinding.DataBindingComponent;

public class CounterBinding extends CountBinding {
    /**
     * Maps view ids to array slots for mapBindings; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags;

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
        viewIds.put(R.id.count, 1);
    }

    public CounterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, viewIds));
    }

    private CounterBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0, (TextView) objArr[1], (RelativeLayout) objArr[0]);
        // Overwritten with 1 below, so the first rebind sees only that flag.
        this.pendingFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
