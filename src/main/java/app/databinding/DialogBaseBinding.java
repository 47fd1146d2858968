/*
 * Holds the dialog layout's positive button container, passed in by a subclass constructor and
 * fixed once the base binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


public abstract class DialogBaseBinding extends ViewDataBinding {
    public final LinearLayout positiveLayout;

    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout positiveLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveLayout = positiveLayout1;
    }

}
