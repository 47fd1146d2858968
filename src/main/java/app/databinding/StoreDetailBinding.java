/*
 * Binds one store card to a StoreWithPrize and a StoreFilterViewModel. The name, distance, address
 * and phone texts are filled from the store and hidden when empty, and the call and route buttons
 * are enabled only when a phone or address is present. setStore and setViewModel store the value,
 * set a dirty bit and request a rebind; executeBindings turns the bits into view updates.
 * onPositionClicked maps the four click handlers to view-model events, looking the store up again
 * through the repository's DAO for call and route.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import app.lotto.data.StoreRepository;
import app.lotto.dao.StoreDaoImpl;
import app.listener.PositionClickHandler;
import app.store.list.StoreFilterViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoreDetailBinding extends StoreDetailBaseBinding implements PositionClickHandler.PositionClickListener {

    /**
     * Ids fill slots 10 to 14 for the four filter chips and the info layout; the constructor reads
     * slots 0 to 9 for the action layout, the FAB, the container and the texts and buttons, so
     * mapBindings is asked for 15 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.filter0, 10);
        viewIds.put(R.id.filter1, 11);
        viewIds.put(R.id.filter2, 12);
        viewIds.put(R.id.filter3, 13);
        viewIds.put(R.id.storeInfoLayout, 14);
    }

    /**
     * Bits: 0x1 store changed, 0x2 view model changed, 0x4 first bind; bits from 0x8 up are set
     * only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final TextView nameText;
    public final TextView distanceText;
    public final TextView addressText;
    public final TextView phoneText;
    public final MaterialButton callButton;
    public final MaterialButton routeButton;
    public final Chip detailChip;
    public final View.OnClickListener routeListener;
    public final View.OnClickListener containerListener;
    public final View.OnClickListener favoriteListener;
    public final View.OnClickListener callListener;

    public StoreDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, viewIds));
    }

    private StoreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false and
        // updates arrive only through the two setters.
        super(bindingComponent, root, 0
                , (Chip) bindings[10]
                , (Chip) bindings[11]
                , (Chip) bindings[12]
                , (Chip) bindings[13]
                , (RelativeLayout) bindings[0]
                , (FloatingActionButton) bindings[1]
                , (LinearLayout) bindings[14]
        );
        this.actionLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.distanceText = (TextView) bindings[4];
        this.distanceText.setTag(null);
        this.addressText = (TextView) bindings[5];
        this.addressText.setTag(null);
        this.phoneText = (TextView) bindings[6];
        this.phoneText.setTag(null);
        this.callButton = (MaterialButton) bindings[7];
        this.callButton.setTag(null);
        this.routeButton = (MaterialButton) bindings[8];
        this.routeButton.setTag(null);
        this.detailChip = (Chip) bindings[9];
        this.detailChip.setTag(null);
        this.fab.setTag(null);
        setRootTag(root);
        // listeners
        this.routeListener = new PositionClickHandler(this, 3);
        this.containerListener = new PositionClickHandler(this, 1);
        this.favoriteListener = new PositionClickHandler(this, 4);
        this.callListener = new PositionClickHandler(this, 2);
        synchronized (this) {
            // 0x4 also lies in mask 0x5, so the first pass attaches listeners and fills the texts
            // too; with no store yet, every text is hidden, both buttons are disabled, and the
            // chip and FAB are visible.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int offset, View _v) {
        // Cases 1 to 3 need the view model, the bound store and its inner Store, and quietly
        // return if any is null; case 4 needs only the view model.
        switch (offset) {
            case 1: {
                StoreWithPrize _store = store;
                StoreFilterViewModel _vm = viewModelState;
                if (_vm == null || _store == null) {
                    return;
                }
                final Store _item = _store.store;
                if (_item == null) {
                    return;
                }
                final String _model = _item.id;
                _vm.openDetailEvent.postValue(_model);
                break;
            }
            case 2: {
                StoreWithPrize _store = store;
                StoreFilterViewModel _vm = viewModelState;
                if (_vm == null || _store == null) {
                    return;
                }
                final Store _item = _store.store;
                if (_item == null) {
                    return;
                }
                final String _model = _item.id;
                // The store is not taken from the bound object but fetched again by id from the
                // DAO behind the view model's repository, inside this click handler, and that
                // result is posted to dialEvent.
                _vm.dialEvent.postValue(((StoreDaoImpl) ((StoreRepository) _vm.storeRepository).database.storeDao()).findById(_model));
                break;
            }
            case 3: {
                StoreWithPrize _store = store;
                StoreFilterViewModel _vm = viewModelState;
                if (_vm == null || _store == null) {
                    return;
                }
                final Store _item = _store.store;
                if (_item == null) {
                    return;
                }
                final String _model = _item.id;
                // Same lookup as case 2, posted to navigateEvent instead.
                _vm.navigateEvent.postValue(((StoreDaoImpl) ((StoreRepository) _vm.storeRepository).database.storeDao()).findById(_model));
                break;
            }
            case 4: {
                StoreFilterViewModel _vm = viewModelState;
                if (_vm == null) {
                    return;
                }
                // The detail chip fires resetSignal; it works with no store bound, which is when
                // the chip is visible.
                _vm.resetSignal.call();
                break;
            }
        }

    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        StoreWithPrize prize = store;
        String storeDistanceKM = null;
        int storeAddressVISIBLE = 0;
        int storePhoneVISIBLE = 0;
        String storeAddress = null;
        int storeNameVISIBLE = 0;
        int distanceVISIBLE = 0;
        String storeName = null;
        String storePhone = null;
        int prizeVISIBLE = 0;
        boolean storePhoneIsNotEmpty = false;
        boolean storeAddressIsNotEmpty = false;

        // 0x5 means the store changed or this is the first bind; 0x2 alone (a new view model)
        // updates no view, since the model is read only when a click arrives.
        if ((_dirtyFlags & 0x5L) != 0) {

            boolean prizeIsNull = (prize) == (null);

            if ((_dirtyFlags & 0x5L) != 0) {
                if (prizeIsNull) {
                    _dirtyFlags |= 0x4000L;
                } else {
                    _dirtyFlags |= 0x2000L;
                }
            }
            Store storeItem = null;
            if (!prizeIsNull) {
                // Distance comes from the StoreWithPrize itself, but name, phone and address from
                // its nested Store, so with a null nested Store those three stay null while the
                // distance can still show.
                storeDistanceKM = prize.getDistanceKmString();
                storeItem = prize.store;
            }

            // the chip and the FAB only show while no store is bound
            prizeVISIBLE = prizeIsNull ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty is true for null or a zero-length string, so a null distance hides
            // distanceText.
            boolean distanceIsEmpty = TextUtils.isEmpty(storeDistanceKM);

            if ((_dirtyFlags & 0x5L) != 0) {
                if (distanceIsEmpty) {
                    _dirtyFlags |= 0x10000L;
                } else {
                    _dirtyFlags |= 0x8000L;
                }
            }

            if (storeItem != null) {
                storePhone = storeItem.phone;
                storeAddress = storeItem.fullAddress;
                storeName = storeItem.name;
            }

            distanceVISIBLE = distanceIsEmpty ? View.GONE : View.VISIBLE;
            // Example: phone "" with a non-empty address gives phoneText GONE and the call button
            // disabled, while addressText shows and the route button is enabled.
            boolean storePhoneIsEmpty = TextUtils.isEmpty(storePhone);
            boolean storeAddressIsEmpty = TextUtils.isEmpty(storeAddress);
            boolean storeNameIsEmpty = TextUtils.isEmpty(storeName);

            if ((_dirtyFlags & 0x5L) != 0) {
                if (storePhoneIsEmpty) {
                    _dirtyFlags |= 0x10L;
                    _dirtyFlags |= 0x100L;
                } else {
                    _dirtyFlags |= 0x8L;
                    _dirtyFlags |= 0x80L;
                }
            }
            if ((_dirtyFlags & 0x5L) != 0) {
                if (storeAddressIsEmpty) {
                    _dirtyFlags |= 0x40L;
                    _dirtyFlags |= 0x400L;
                } else {
                    _dirtyFlags |= 0x20L;
                    _dirtyFlags |= 0x200L;
                }
            }
            if ((_dirtyFlags & 0x5L) != 0) {
                if (storeNameIsEmpty) {
                    _dirtyFlags |= 0x1000L;
                } else {
                    _dirtyFlags |= 0x800L;
                }
            }

            storePhoneIsNotEmpty = !storePhoneIsEmpty;
            storePhoneVISIBLE = storePhoneIsEmpty ? View.GONE : View.VISIBLE;
            storeAddressVISIBLE = storeAddressIsEmpty ? View.GONE : View.VISIBLE;
            storeAddressIsNotEmpty = !storeAddressIsEmpty;

            storeNameVISIBLE = storeNameIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on the first bind; the handlers read store and
        // viewModelState at click time, so later setStore calls need no reattach.
        if ((_dirtyFlags & 0x4L) != 0) {
            this.containerLayout.setOnClickListener(containerListener);
            this.callButton.setOnClickListener(callListener);
            this.routeButton.setOnClickListener(routeListener);
            this.detailChip.setOnClickListener(favoriteListener);
        }
        // Each text is written together with its visibility, so an empty field is cleared and
        // hidden in the same pass; fab and actionLayout come from the base binding.
        if ((_dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, storeName);
            this.nameText.setVisibility(storeNameVISIBLE);
            TextViewBindingAdapter.setText(this.distanceText, storeDistanceKM);
            this.distanceText.setVisibility(distanceVISIBLE);
            TextViewBindingAdapter.setText(this.addressText, storeAddress);
            this.addressText.setVisibility(storeAddressVISIBLE);
            TextViewBindingAdapter.setText(this.phoneText, storePhone);
            this.phoneText.setVisibility(storePhoneVISIBLE);
            this.callButton.setEnabled(storePhoneIsNotEmpty);
            this.routeButton.setEnabled(storeAddressIsNotEmpty);
            this.detailChip.setVisibility(prizeVISIBLE);
            this.fab.setVisibility(prizeVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int dirtyFlag, Object _object, int byLocalId) {
        return false;
    }

    @Override
    public void setStore(StoreWithPrize store) {
        // Sets 0x1, which lies inside 0x5, so the next executeBindings rewrites every text,
        // visibility and enabled state.
        this.store = store;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(StoreFilterViewModel viewModel) {
        // Sets 0x2, which no view mask in executeBindings tests, so no view changes; the model is
        // used only by the click handlers.
        this.viewModelState = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
