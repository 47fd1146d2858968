/*
 * Holds the final reference to one linear layout and a mutable Navigator field that the
 * constructor leaves null; subclasses implement setNavigator to supply it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


import com.jalvorix.lottoplus.repository.model.vo.Navigator;

public abstract class AbstractNavigatorBinding extends ViewDataBinding {

    public final LinearLayout layout;

    public Navigator navigator;

    public AbstractNavigatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    public abstract void setNavigator(Navigator navigator);
}
