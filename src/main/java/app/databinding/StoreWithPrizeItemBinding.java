/*
 * Binds one store row from a StoreWithPrize: name, address, phone, distance, a disabled badge, and
 * first and second prize counts with their texts. executeBindings reads everything under mask 5,
 * derives a visibility for each optional part from whether its text is empty or its count is
 * positive, and writes all views in one block. The prize notice shows unless both counts are zero.
 * A null StoreWithPrize or store hides every optional part but shows the disabled badge, since
 * enabled then defaults to false.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one StoreWithPrize to a list row. Dirty bit 1 is set by setStore and bit 4 marks the first
 * pass. executeBindings() acts only on mask 5, which is the two of them together.
 */
public class StoreWithPrizeItemBinding extends StoreItemBaseBinding {

    // values
    public long dirtyFlags = -1L;
    // views
    public final TextView nameView;
    public final TextView addressView;
    public final LinearLayout phoneLayout;
    public final TextView phoneView;
    public final TextView disabledBadge;
    public final TextView distanceView;
    public final LinearLayout prizeNoticeLayout;
    public final LinearLayout firstPrizeLayout;
    public final TextView firstPrizeView;
    public final LinearLayout secondPrizeLayout;
    public final TextView secondPrizeView;
    public final LinearLayout addressLayout;

    public StoreWithPrizeItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots with no id map; indexes 0 to 12 match the casts in the private constructor,
        // with slot 0 going to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null));
    }

    private StoreWithPrizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is handed to the base class and read back below as this.container.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.addressView = (TextView) bindings[10];
        this.addressView.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[11];
        this.phoneLayout.setTag(null);
        this.phoneView = (TextView) bindings[12];
        this.phoneView.setTag(null);
        this.disabledBadge = (TextView) bindings[2];
        this.disabledBadge.setTag(null);
        this.distanceView = (TextView) bindings[3];
        this.distanceView.setTag(null);
        this.prizeNoticeLayout = (LinearLayout) bindings[4];
        this.prizeNoticeLayout.setTag(null);
        this.firstPrizeLayout = (LinearLayout) bindings[5];
        this.firstPrizeLayout.setTag(null);
        this.firstPrizeView = (TextView) bindings[6];
        this.firstPrizeView.setTag(null);
        this.secondPrizeLayout = (LinearLayout) bindings[7];
        this.secondPrizeLayout.setTag(null);
        this.secondPrizeView = (TextView) bindings[8];
        this.secondPrizeView.setTag(null);
        this.addressLayout = (LinearLayout) bindings[9];
        this.addressLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 4 lies inside mask 5, so the first executeBindings() pass fills every view even if setStore
            // has not been called yet.
            this.dirtyFlags = (long)4;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copy and clear under the lock so that a setStore call made during this pass leaves its
        // bit in dirtyFlags for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StoreWithPrize storeWithPrize = this.store;
        long flags1 = flags & (long)5;
        String phone = null;
        String firstString = null;
        boolean noFirstPrize;
        int disabledVisibility;
        String secondString;
        String name;
        String distanceKmString;
        int secondPrizeVisibility;
        int distanceVisibility;
        int firstPrizeVisibility;
        int phoneVisibility;
        int addressVisibility;
        int nameVisibility;
        String address;
        int secondCount;
        if (flags1 != 0L) {
            int firstCount;
            Store store;
            // With no StoreWithPrize, both counts are 0 and every text is null, so each prize part
            // and the distance hide.
            if (storeWithPrize != null) {
                secondCount = storeWithPrize.getSecondPrizeCount();
                firstString = storeWithPrize.getFirstPrizeString();
                distanceKmString = storeWithPrize.getDistanceKmString();
                firstCount = storeWithPrize.getFirstPrizeCount();
                store = storeWithPrize.store;
                secondString = storeWithPrize.getSecondPrizeString();
            } else {
                secondString = null;
                store = null;
                firstString = null;
                distanceKmString = null;
                secondCount = 0;
                firstCount = 0;
            }

            // hasFirstPrize needs a positive count while noFirstPrize needs exactly zero, so the
            // two are not complements for a negative count.
            boolean hasSecondPrize = secondCount > 0;
            boolean distanceEmpty = TextUtils.isEmpty(distanceKmString);
            boolean hasFirstPrize = firstCount > 0;
            noFirstPrize = firstCount == 0;

            if (flags1 != 0L) {
                if (hasSecondPrize) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }

            if ((flags & (long)5) != 0L) {
                if (distanceEmpty) {
                    flags |= 1048576L;
                } else {
                    flags |= 524288L;
                }
            }

            if ((flags & (long)5) != 0L) {
                if (hasFirstPrize) {
                    flags |= 262144L;
                } else {
                    flags |= 131072L;
                }
            }

            if ((flags & (long)5) != 0L) {
                if (noFirstPrize) {
                    flags |= 64L;
                } else {
                    flags |= 32L;
                }
            }

            boolean enabled;
            // phone keeps its null initializer when store is null, unlike the other texts, which
            // the else branch sets.
            if (store != null) {
                phone = store.phone;
                address = store.fullAddress;
                name = store.name;
                enabled = store.enabled;
            } else {
                address = null;
                name = null;
                enabled = false;
            }

            if ((flags & (long)5) != 0L) {
                if (enabled) {
                    flags |= 4096L;
                } else {
                    flags |= 2048L;
                }
            }

            // null or empty distance text hides distanceView; e.g. secondCount 2 gives
            // secondPrizeLayout VISIBLE, 0 gives GONE.
            secondPrizeVisibility = hasSecondPrize ? View.VISIBLE : View.GONE;
            distanceVisibility = distanceEmpty ? View.GONE : View.VISIBLE;
            firstPrizeVisibility = hasFirstPrize ? View.VISIBLE : View.GONE;
            boolean phoneEmpty = TextUtils.isEmpty(phone);
            boolean addressEmpty = TextUtils.isEmpty(address);
            boolean nameEmpty = TextUtils.isEmpty(name);
            // The badge shows whenever enabled is false, including when the store is null.
            disabledVisibility = enabled ? View.GONE : View.VISIBLE;
            if ((flags & (long)5) != 0L) {
                if (phoneEmpty) {
                    flags |= 65536L;
                } else {
                    flags |= 32768L;
                }
            }

            if ((flags & (long)5) != 0L) {
                if (addressEmpty) {
                    flags |= 256L;
                } else {
                    flags |= 128L;
                }
            }

            if ((flags & (long)5) != 0L) {
                if (nameEmpty) {
                    flags |= 1024L;
                } else {
                    flags |= 512L;
                }
            }

            phoneVisibility = phoneEmpty ? View.GONE : View.VISIBLE;
            addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            nameVisibility = nameEmpty ? View.GONE : View.VISIBLE;
        } else {
            distanceKmString = null;
            address = null;
            name = null;
            secondString = null;
            disabledVisibility = 0;
            secondCount = 0;
            noFirstPrize = false;
            secondPrizeVisibility = 0;
            distanceVisibility = 0;
            firstPrizeVisibility = 0;
            phoneVisibility = 0;
            addressVisibility = 0;
            nameVisibility = 0;
        }

        // the prize notice is hidden when the store has neither a first nor a second prize
        boolean noPrize = (flags & 64L) != 0L && secondCount == 0;
        long flags2 = flags & (long)5;
        int prizeNoticeVisibility;
        if (flags2 != 0L) {
            // Clearing noPrize when noFirstPrize is false keeps the result equal to firstCount ==
            // 0 and secondCount == 0.
            if (!noFirstPrize) {
                noPrize = false;
            }

            if (flags2 != 0L) {
                if (noPrize) {
                    flags |= 16384L;
                } else {
                    flags |= 8192L;
                }
            }

            prizeNoticeVisibility = noPrize ? View.GONE : View.VISIBLE;
        } else {
            prizeNoticeVisibility = 0;
        }

        // Texts are written even to hidden views, so every view reflects the same StoreWithPrize
        // after each pass.
        if ((flags & (long)5) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
            this.nameView.setVisibility(nameVisibility);
            // addressView only gets its text; its visibility is controlled through addressLayout,
            // while nameView's is set on the view itself.
            TextViewBindingAdapter.setText(this.addressView, address);
            this.phoneLayout.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.phoneView, phone);
            this.disabledBadge.setVisibility(disabledVisibility);
            TextViewBindingAdapter.setText(this.distanceView, distanceKmString);
            this.distanceView.setVisibility(distanceVisibility);
            this.prizeNoticeLayout.setVisibility(prizeNoticeVisibility);
            this.firstPrizeLayout.setVisibility(firstPrizeVisibility);
            TextViewBindingAdapter.setText(this.firstPrizeView, firstString);
            this.secondPrizeLayout.setVisibility(secondPrizeVisibility);
            TextViewBindingAdapter.setText(this.secondPrizeView, secondString);
            this.addressLayout.setVisibility(addressVisibility);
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
        // Always false: the base is given 0 local fields, so no observable reports changes here.
        return false;
    }

    @Override
    public void setStore(StoreWithPrize storeWithPrize) {
        // null is accepted; the next pass then shows the null-store result described for
        // executeBindings.
        this.store = storeWithPrize;
        // Bit 1 makes the next executeBindings() pass rebind every view from the value just stored.
        synchronized (this) {
            this.dirtyFlags |= (long)1;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
}
