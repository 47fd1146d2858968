/*
 * Connects one chip of the round list layout to the view model's refreshSignal through a
 * PositionClickHandler with position 1. The constructor maps nine views, passes seven to the base
 * class and keeps the root and a second chip itself, then marks the first pass so
 * executeBindings() attaches the click listener. setViewModel only stores the model and sets a
 * dirty bit; clicks read the model when they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.chip.Chip;
import com.jalvorix.lottoplus.R;

import app.listener.PositionClickHandler;
import app.listener.PositionClickHandler.PositionClickListener;
import app.store.list.StoreListViewModel;

public class RoundListBinding extends RoundListBaseBinding implements PositionClickListener {

    /**
     * Ids map to slots 2 to 8; slots 0 and 1 are the root layout and filter0Chip2, which the
     * constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.filterLayout, 3);
        sViewsWithIds.put(R.id.filter0, 4);
        sViewsWithIds.put(R.id.filter1, 5);
        sViewsWithIds.put(R.id.filter2, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.fastScroll, 8);
    }

    public final RelativeLayout rootLayout;
    public final Chip filter0Chip2;

    public final View.OnClickListener clickListener;

    public long mDirtyFlags;

    public RoundListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, one more than the highest index, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    // the layout's views are mapped once and handed to the super constructor
    private RoundListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FastScroller) bindings[8],
                (Chip) bindings[4],
                (Chip) bindings[5],
                (Chip) bindings[6],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[7],
                (Toolbar) bindings[2]);
        mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Separate from the base class's filter0Chip field, which holds slot 4 with id filter0.
        this.filter0Chip2 = (Chip) bindings[1];
        this.filter0Chip2.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickHandler(this, 1);
        synchronized (this) {
            // Replaces the all-bits value with 2, the first-pass bit that executeBindings()
            // checks.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * With only one handler, position is ignored: any click fires refreshSignal, and nothing
     * happens while viewModel is null.
     */
    @Override
    public final void onPositionClicked(int position, View v) {
        StoreListViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.refreshSignal.call();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copied and cleared under the lock so a bit set during the pass is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the first pass attaches the listener; the 0x1 bit from setViewModel is cleared with
        // no view work.
        if ((dirtyFlags & 0x2L) != 0) {
            this.filter0Chip2.setOnClickListener(this.clickListener);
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
        // No fields are observed (count 0 in the constructor), so nothing is reported.
        return false;
    }

    @Override
    public void setViewModel(StoreListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(11);
        super.requestRebind();
    }

}
