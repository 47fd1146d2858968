/*
 * Holds the CardView of an item layout and a Vas variable; the constructor forwards the binding
 * arguments and keeps the card, and subclasses implement setVas.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.jalvorix.lottoplus.repository.model.vo.Vas;

public abstract class VasBindingBase extends ViewDataBinding {

    public Vas vas;
    public final CardView cardView;

    public VasBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setVas(Vas vas);

}
