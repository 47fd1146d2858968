/*
 * Holds a store row's container and the StoreWithPrize it shows, with setStore left abstract for a
 * concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

public abstract class StoreItemBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public StoreWithPrize store;

    public StoreItemBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setStore(StoreWithPrize store);
}
