/*
 * Abstract binding base that stores the count TextView and the root RelativeLayout as final
 * fields, which subclasses such as CounterBinding fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


public abstract class CountBinding extends ViewDataBinding {
    public final TextView countText;
    public final RelativeLayout rootLayout;

    public CountBinding(Object obj, View view, int i, TextView textView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.countText = textView;
        this.rootLayout = relativeLayout;
    }
}
