/*
 * Holds the store detail layout's four chips, action layout, floating action button and info
 * layout as final fields set once from the constructor. The store and viewModelState fields are
 * left null here; the abstract setStore and setViewModel are the subclass hooks that take a store
 * and a StoreFilterViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import app.store.list.StoreFilterViewModel;

public abstract class StoreDetailBaseBinding extends ViewDataBinding {
    public final Chip chip1;
    public final Chip chip2;
    public final Chip chip3;
    public final Chip chip4;
    public final RelativeLayout actionLayout;
    public final FloatingActionButton fab;
    public final LinearLayout infoLayout;

    public StoreWithPrize store;

    public StoreFilterViewModel viewModelState;

    /**
     * The parameter named chip is stored in chip1; the rest map by matching names.
     */
    public StoreDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip, Chip chip2, Chip chip3, Chip chip4, RelativeLayout actionLayout, FloatingActionButton fab, LinearLayout infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip1 = chip;
        this.chip2 = chip2;
        this.chip3 = chip3;
        this.chip4 = chip4;
        this.actionLayout = actionLayout;
        this.fab = fab;
        this.infoLayout = infoLayout;
    }

    public abstract void setStore(StoreWithPrize store);

    public abstract void setViewModel(StoreFilterViewModel viewModel);
}
