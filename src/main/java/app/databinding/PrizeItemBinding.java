/*
 * Binds a prize row whose round and type texts come from the bound Prize's getRoundString and
 * getTypeString. setPrize marks dirty bit 1 and the constructor marks bit 4. executeBindings
 * clears the bits and rewrites both texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PrizeItemBinding extends PrizeItemBaseBinding {

    /**
     * Only the image is found by id, in slot 3; slots 0 to 2 are the container and the two texts,
     * found through their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 3);
    }

    public long dirtyFlags = -1L;

    public PrizeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    // The bound views are mapped once and handed on, so the super constructor can use them
    private PrizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag((Object) null);
        this.roundText.setTag((Object) null);
        this.typeText.setTag((Object) null);
        setRootTag(root);
        synchronized (this) {
            // Bit 4 marks the first pass, so the texts bind on the first executeBindings().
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

        // Mask 5 covers bits 1 and 4, so both the first pass and each setPrize rewrite the texts;
        // the image is never set here.
        if ((dirtyFlags & 5L) != 0L) {
            String roundString = null;
            String typeString = null;
            Prize prize = this.prize;
            // A null prize sends null to both texts, which clears them.
            if (prize != null) {
                roundString = prize.getRoundString();
                typeString = prize.getTypeString();
            }

            TextViewBindingAdapter.setText(this.roundText, roundString);
            TextViewBindingAdapter.setText(this.typeText, typeString);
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
        return false;
    }

    @Override
    public void setPrize(Prize prize) {
        this.prize = prize;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
