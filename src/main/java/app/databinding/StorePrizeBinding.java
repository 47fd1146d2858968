/*
 * Fills the store prize screen from the view model's storeSummary LiveData: name, address, status
 * text, prize texts, the visibility of each prize section and whether the call and navigate
 * buttons are enabled. Three dirty bits drive executeBindings(): 0x1 when storeSummary reports a
 * change, 0x2 when a view model is set and 0x4 for the first pass, and any of them recomputes
 * every bound value from scratch. The call and navigate buttons share one
 * PositionClickHandler-based callback that looks the store up by id and posts it to dialEvent or
 * navigateEvent. Chart, recyclers and ad holder go to AbstractChartBinding and are not touched
 * here.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import app.lotto.data.StoreRepository;
import app.lotto.dao.StoreDaoImpl;
import app.listener.PositionClickHandler;
import app.listener.PositionClickHandler.PositionClickListener;
import app.prize.list.StorePrizeViewModel;

public class StorePrizeBinding extends AbstractChartBinding implements PositionClickListener {

    /**
     * Only the four views found by id are listed, at slots 10 to 13; slots 0 to 9 are read
     * directly as the root, texts, buttons and prize layouts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 10);
        sViewsWithIds.put(R.id.firstPrizeRecycler, 11);
        sViewsWithIds.put(R.id.secondPrizeRecycler, 12);
        sViewsWithIds.put(R.id.ad_holder, 13);
    }

    public final RelativeLayout rootLayout;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView addressText;
    public final com.google.android.material.button.MaterialButton callButton;
    public final com.google.android.material.button.MaterialButton navigateButton;
    public final LinearLayout firstPrizeLayout;
    public final TextView firstPrizeText;
    public final LinearLayout secondPrizeLayout;
    public final TextView secondPrizeText;

    public final View.OnClickListener callClickListener;
    public final View.OnClickListener navigateClickListener;

    public long mDirtyFlags;

    public StorePrizeBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots, one past the highest index, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sViewsWithIds));
    }

    // the layout's views are mapped once and handed to the super constructor
    private StorePrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count. Its single slot, 0, is the same local field id that
        // onFieldChange() routes to onChangeViewModelStoreSummary and that executeBindings() passes with storeSummary.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[13],
                (BarChart) bindings[10],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[12]);
        // -1 sets every bit until the constructor narrows it to the first-pass bit 0x4.
        mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.callButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.callButton.setTag(null);
        this.navigateButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.navigateButton.setTag(null);
        this.firstPrizeLayout = (LinearLayout) bindings[6];
        this.firstPrizeLayout.setTag(null);
        this.firstPrizeText = (TextView) bindings[7];
        this.firstPrizeText.setTag(null);
        this.secondPrizeLayout = (LinearLayout) bindings[8];
        this.secondPrizeLayout.setTag(null);
        this.secondPrizeText = (TextView) bindings[9];
        this.secondPrizeText.setTag(null);
        setRootTag(root);
        // Position 1 is the call button and 2 the navigate button; these are the case labels in
        // onPositionClicked.
        this.callClickListener = new PositionClickHandler(this, 1);
        this.navigateClickListener = new PositionClickHandler(this, 2);
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass both fills the views and attaches
            // the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Each case walks view model, storeSummary, its current value and its store, and returns
     * silently at the first null, so a click before data arrives does nothing.
     */
    @Override
    public final void onPositionClicked(int position, View v) {
        switch (position) {
            case 1:
                // Read once into a local so a concurrent setViewModel cannot swap the model
                // between the null check and its use.
                StorePrizeViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    LiveData<StoreWithPrize> storeSummary = viewModel.storeSummary;
                    if (storeSummary != null) {
                        StoreWithPrize value = storeSummary.getValue();
                        if (value != null) {
                            Store store = value.store;
                            if (store != null) {
                                String id = store.id;
                                // Posts the store re-read by id through the DAO, not the Store
                                // held in the summary; the casts require the concrete
                                // StoreRepository and StoreDaoImpl types.
                                viewModel.dialEvent.postValue(((StoreDaoImpl) ((StoreRepository) viewModel.storeRepository).database.storeDao()).findById(id));
                            }
                        }
                    }
                }
                break;
            case 2:
                StorePrizeViewModel viewModel1 = this.viewModel;
                final boolean viewModelJavaLangObjectNull1 = viewModel1 != null;
                if (viewModelJavaLangObjectNull1) {
                    LiveData<StoreWithPrize> storeSummary = viewModel1.storeSummary;
                    if (storeSummary != null) {
                        StoreWithPrize value = storeSummary.getValue();
                        if (value != null) {
                            Store store = value.store;
                            if (store != null) {
                                String id = store.id;
                                // Same lookup as the call case, posted to navigateEvent instead of
                                // dialEvent.
                                viewModel1.navigateEvent.postValue(((StoreDaoImpl) ((StoreRepository) viewModel1.storeRepository).database.storeDao()).findById(id));
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock; the work below uses the copy, so a change
        // flagged during the pass stays pending.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StorePrizeViewModel viewModel = this.viewModel;
        int androidViewViewGONEAndroidViewViewVISIBLE = 0;
        String firstPrizeString = null;
        boolean secondPrizeCountJavaLangComparableNullNull = false;
        boolean viewModelFirstPrizeCountNumberJavaLangComparableNull = false;
        int androidViewViewGONEAndroidViewViewVISIBLE1 = 0;
        boolean storeEnabled = false;
        int androidViewViewGONEAndroidViewViewVISIBLE2 = 0;
        java.lang.String storePhone = null;
        java.lang.String secondPrizeString = null;
        java.lang.String storeFullAddress = null;
        int secondPrizeCount = 0;
        LiveData<StoreWithPrize> viewModelStoreSummary = null;
        java.lang.String storeName = null;
        com.jalvorix.lottoplus.repository.model.vo.Store storeStore = null;
        StoreWithPrize storeWithPrize = null;
        int viewModelFirstPrizeCount = 0;
        boolean storePhoneEmpty = false;
        boolean storeFullAddressEmpty = false;
        // With no view model or no summary value this block still runs: the counts stay 0 so both
        // prize sections are GONE, storeEnabled stays false so the status text is VISIBLE, and the
        // null phone and address disable both buttons.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelStoreSummary = viewModel.storeSummary;
            }
            // Called with the current model's storeSummary on each pass, or with null when there
            // is no model.
            updateLiveDataRegistration(0, viewModelStoreSummary);
            if (viewModelStoreSummary != null) {
                // getValue() is null until the LiveData holds a value, which leaves every derived
                // value at its default.
                storeWithPrize = viewModelStoreSummary.getValue();
            }


            if (storeWithPrize != null) {
                secondPrizeString = storeWithPrize.getSecondPrizeString();
                firstPrizeString = storeWithPrize.getFirstPrizeString();
                secondPrizeCount = storeWithPrize.getSecondPrizeCount();
                storeStore = storeWithPrize.store;
                viewModelFirstPrizeCount = storeWithPrize.getFirstPrizeCount();
            }


            // A count of 0 hides its section and any positive count shows it; for example,
            // secondPrizeCount 3 makes secondPrizeLayout VISIBLE.
            secondPrizeCountJavaLangComparableNullNull = (secondPrizeCount) > (0);
            viewModelFirstPrizeCountNumberJavaLangComparableNull = (viewModelFirstPrizeCount) > (0);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= secondPrizeCountJavaLangComparableNullNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelFirstPrizeCountNumberJavaLangComparableNull ? 0x400L : 0x200L;
            }


            // A summary whose store is null leaves name and address null and storeEnabled false.
            if (storeStore != null) {
                // read store.name
                storeName = storeStore.name;
                // read store.fullAddress
                storeFullAddress = storeStore.fullAddress;
                // read store.enabled
                storeEnabled = storeStore.enabled;
                // read store.phone
                storePhone = storeStore.phone;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= storeEnabled ? 0x100L : 0x80L;
            }


            androidViewViewGONEAndroidViewViewVISIBLE = secondPrizeCountJavaLangComparableNullNull ? View.VISIBLE : View.GONE;
            androidViewViewGONEAndroidViewViewVISIBLE1 = viewModelFirstPrizeCountNumberJavaLangComparableNull ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty is true for both null and an empty string, so a store with no
            // phone number disables the call button.
            storePhoneEmpty = TextUtils.isEmpty(storePhone);
            storeFullAddressEmpty = TextUtils.isEmpty(storeFullAddress);
            // The status text is shown only when the store is not enabled, which includes the case
            // where there is no store at all.
            androidViewViewGONEAndroidViewViewVISIBLE2 = storeEnabled ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= storePhoneEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= storeFullAddressEmpty ? 0x40L : 0x20L;
            }

        }

        // All texts, visibilities and enabled states are written together whenever any of the
        // three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, storeName);
            this.statusText.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE2);
            TextViewBindingAdapter.setText(this.addressText, storeFullAddress);
            this.callButton.setEnabled(!storePhoneEmpty);
            this.navigateButton.setEnabled(!storeFullAddressEmpty);
            this.firstPrizeLayout.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE1);
            TextViewBindingAdapter.setText(this.firstPrizeText, firstPrizeString);
            this.secondPrizeLayout.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.secondPrizeText, secondPrizeString);
        }

        // Listeners are attached only on the first pass; they are final fields, so later passes
        // keep them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.callButton.setOnClickListener(this.callClickListener);
            this.navigateButton.setOnClickListener(this.navigateClickListener);
        }
    }

    /**
     * True while any bit is pending; read under the same lock that executeBindings() uses to clear the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false | this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the storeSummary LiveData, is handled; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStoreSummary((LiveData<StoreWithPrize>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStoreSummary(LiveData<StoreWithPrize> ViewModelStoreSummary, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StorePrizeViewModel viewModel) {
        // The model is stored before 0x2 is set; since 0x2 lies in the 0x7 mask, the next pass
        // recomputes all views and reads storeSummary from this model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(11);
        super.requestRebind();
    }

}
