/*
 * Shows a Vas's title and description in two TextViews inside a CardView. setVas stores the value,
 * ORs in a dirty bit and requests a rebind; executeBindings takes and clears the bits under the
 * lock and, when bit 1 or 4 is present, writes both texts, with null for both when no Vas is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalvorix.lottoplus.repository.model.vo.Vas;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bit 1 comes from setVas and bit 4 from construction. executeBindings() rebinds both texts when either is
 * set, using mask 5.
 */
public class VasItemBinding extends VasBindingBase {

    // values
    public long dirtyFlags = -1L;
    // views
    public final TextView titleView;
    public final TextView descriptionView;

    public VasItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the CardView handed to the base, 1 the title and 2 the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private VasItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0]);
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The first pass writes both texts even before setVas, using null while vas is still
            // unset.
            this.dirtyFlags = (long)4;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String description;
        String str;
        // Copy and clear under the lock so that a setVas call made during this pass leaves its bit
        // in dirtyFlags for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Vas vas = this.vas;
        long flags1 = flags & (long)5;
        str = null;
        description = null;
        // A null vas leaves both strings null, and they are still written below, replacing any
        // earlier text.
        if (flags1 != 0L && vas != null) {
            description = vas.description;
            str = vas.title;
        }

        if ((flags & (long)5) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, str);
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base is given 0 local fields, so nothing observable is registered.
        return false;
    }

    @Override
    public void setVas(Vas vas) {
        // A null vas is allowed; the next pass then writes null to both texts.
        this.vas = vas;
        synchronized (this) {
            this.dirtyFlags |= (long)1;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
}
