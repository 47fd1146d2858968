/*
 * Holds the round list screen's toolbar, filter chips, filter container, recycler and fast
 * scroller as final fields, assigned once from constructor arguments. The view model is a plain
 * field that the abstract setViewModel fills in a subclass, and it stays null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.chip.Chip;

import app.store.list.StoreListViewModel;

public abstract class RoundListBaseBinding
        extends ViewDataBinding {
    public final FastScroller fastScroll;
    public final Chip filter0Chip;
    public final Chip filter1Chip;
    public final Chip filter2Chip;
    public final LinearLayout filterLayout;
    public final RecyclerView recycler;
    public final Toolbar toolbar;
    /**
     * Typed as StoreListViewModel; the subclass click handler reads it at click time and skips the
     * action while it is null.
     */
    public StoreListViewModel viewModel;

    /**
     * Views are passed positionally, and the filter chips arrive in the order 0, 1, 2.
     */
    public RoundListBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                FastScroller fastScroll,
                                Chip filter0Chip,
                                Chip filter1Chip,
                                Chip filter2Chip,
                                LinearLayout filterLayout,
                                RecyclerView recycler,
                                Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fastScroll = fastScroll;
        this.filter0Chip = filter0Chip;
        this.filter1Chip = filter1Chip;
        this.filter2Chip = filter2Chip;
        this.filterLayout = filterLayout;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(StoreListViewModel viewModel);
}
