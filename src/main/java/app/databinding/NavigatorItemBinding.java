/*
 * Fills a navigator row with a logo image and a name text from the bound Navigator. setNavigator
 * marks dirty bit 2 and the constructor marks bit 4. executeBindings clears the bits and, if
 * either was set, loads the logo and sets the name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.ui.base.BaseFragment;
import com.jalvorix.lottoplus.repository.model.vo.Navigator;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NavigatorItemBinding extends AbstractNavigatorBinding {

    public long dirtyFlags = -1L;
    public final TextView nameText;
    public final ImageView logoImage;

    public NavigatorItemBinding(DataBindingComponent bindingComponent, View root) {
        // With a null id table, all three views (root layout, logo and name) are found through
        // their tags in slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    // The bound views are mapped once and handed on, so the super constructor can use them
    private NavigatorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.layout.setTag((Object) null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag((Object) null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag((Object) null);
        setRootTag(root);
        // Bit 4 marks the first pass, so the first executeBindings() binds the views even before a navigator is
        // set.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 6 covers bits 2 and 4, so both the first pass and every setNavigator rebind the
        // row.
        if ((dirtyFlags & 6L) != 0L) {
            String logo = null;
            Navigator navigator = this.navigator;
            String name = null;
            // With no navigator, logo and name stay null and are still passed on, so loadImage
            // gets a null logo and the name text is cleared.
            if (navigator != null) {
                logo = navigator.logo;
                name = navigator.name;
            }

            BaseFragment.loadImage(this.logoImage, logo);
            TextViewBindingAdapter.setText(this.nameText, name);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int changeId) {
        // Nothing is observed because the field count is 0, so field changes never trigger a
        // rebind here.
        return false;
    }

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
