/*
 * Binds a list screen to a MainViewModel: two LiveData strings from the model fill a title and a
 * detail text, and four section rows forward clicks to model events. setViewModel marks the model
 * bit and requests a rebind; executeBindings reads the bits, re-registers the LiveData sources and
 * writes only the views whose inputs changed. onFieldChange is how a LiveData change sets its own
 * bit, and onPositionClicked turns a section click into one of four model events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvorix.lottoplus.R;

import app.listener.PositionClickHandler;
import app.ui.lotto.MainViewModel;

public class ListBinding extends AbstractListBinding implements PositionClickHandler.PositionClickListener {

	/**
	 * Bits: 0x1 version changed, 0x2 timestamp changed, 0x8 view model replaced, 0x10 first bind.
	 */
	public long dirtyFlags = -1L;
	public final CoordinatorLayout root;
	public final LinearLayout sectionOne;
	public final LinearLayout sectionTwo;
	public final LinearLayout sectionThree;
	public final LinearLayout sectionFour;
	public final TextView titleText;
	public final TextView detailText;

	public final View.OnClickListener sectionFourListener;
	public final View.OnClickListener sectionTwoListener;
	public final View.OnClickListener sectionThreeListener;
	public final View.OnClickListener sectionOneListener;

	/**
	 * The constructor also reads slots 0 to 6 for the root, the four sections and the two texts,
	 * so with these three ids mapBindings is asked for 10 entries.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.toolbar, 7);
		viewIds.put(R.id.layout, 8);
		viewIds.put(R.id.recycler, 9);
	}

	public ListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIds));
	}

	private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 2 matches the two LiveData sources registered in executeBindings at
		// local ids 0 (version) and 1 (timestamp).
		super(bindingComponent, root, 2,
				(LinearLayout) bindings[8],
				(RecyclerView) bindings[9],
				(Toolbar) bindings[7]);
		this.root = (CoordinatorLayout) bindings[0];
		this.root.setTag(null);
		this.sectionOne = (LinearLayout) bindings[1];
		this.sectionOne.setTag(null);
		this.sectionTwo = (LinearLayout) bindings[2];
		this.sectionTwo.setTag(null);
		this.sectionThree = (LinearLayout) bindings[3];
		this.sectionThree.setTag(null);
		this.sectionFour = (LinearLayout) bindings[4];
		this.sectionFour.setTag(null);
		this.titleText = (TextView) bindings[5];
		this.titleText.setTag(null);
		this.detailText = (TextView) bindings[6];
		this.detailText.setTag(null);
		setRootTag(root);
		// listeners
		this.sectionFourListener = new PositionClickHandler(this, 4);
		this.sectionTwoListener = new PositionClickHandler(this, 2);
		this.sectionThreeListener = new PositionClickHandler(this, 3);
		this.sectionOneListener = new PositionClickHandler(this, 1);
		synchronized (this) {
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final void onPositionClicked(int offset, View _v) {
		// Each case copies viewModel into a local before the null check, so the check and the call
		// use the same object; with no model the click is ignored, and other offsets do nothing.
		switch (offset) {
			case 1: {
				final MainViewModel _vm = viewModel;
				if (_vm != null) _vm.developClickEvent.call();
				break;
			}
			case 2: {
				final MainViewModel _vm = viewModel;
				if (_vm != null) _vm.hideAdClickEvent.call();
				break;
			}
			case 3: {
				final MainViewModel _vm = viewModel;
				if (_vm != null) _vm.reviewClickEvent.call();
				break;
			}
			case 4: {
				final MainViewModel _vm = viewModel;
				if (_vm != null) _vm.settingsClickEvent.call();
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		long _dirtyFlags;
		synchronized (this) {
			// Copying and clearing under the lock means bits set while binding runs are kept for
			// the next pass instead of being lost.
			_dirtyFlags = dirtyFlags;
			dirtyFlags = 0L;
		}
		MainViewModel _vm = viewModel;
		LiveData<String> viewModelVersion = null;
		LiveData<String> viewModelStoreListTimestamp = null;
		String viewModelStoreListTimestampGetValue = null;
		String viewModelVersionGetValue = null;

		if ((_dirtyFlags & 0x10L) != 0) {
			_dirtyFlags |= 0x20L;
		}
		// 0x1b covers first bind, a new model and either LiveData change; the version is read for
		// 0x19 (0x10, 0x8 or 0x1) and the timestamp for 0x1a (0x10, 0x8 or 0x2).
		if ((_dirtyFlags & 0x1bL) != 0) {

			if ((_dirtyFlags & 0x19L) != 0) {
				// _vm.version
				if (_vm != null) {
					viewModelVersion = _vm.version;
				}
				// Called even when the model is null, with a null source, so the registration at
				// id 0 always follows the current model.
				updateLiveDataRegistration(0, viewModelVersion);

				if (viewModelVersion != null) {
					viewModelVersionGetValue = viewModelVersion.getValue();
				}
			}

			if ((_dirtyFlags & 0x1aL) != 0) {
				// _vm.storeListTimestamp
				if (_vm != null) {
					viewModelStoreListTimestamp = _vm.storeListTimestamp;
				}
				updateLiveDataRegistration(1, viewModelStoreListTimestamp);

				if (viewModelStoreListTimestamp != null) {
					viewModelStoreListTimestampGetValue = viewModelStoreListTimestamp.getValue();
				}

			}
		}
		// Listeners are attached, and sectionOne hidden, only on the first bind.
		if ((_dirtyFlags & 0x10L) != 0) {
			this.sectionOne.setOnClickListener(sectionOneListener);
			this.sectionOne.setVisibility(View.GONE);
			this.sectionTwo.setOnClickListener(sectionTwoListener);
			this.sectionThree.setOnClickListener(sectionThreeListener);
			this.sectionFour.setOnClickListener(sectionFourListener);
		}
		// Example: a later version change sets only 0x1, which passes 0x19 but not 0x1a, so only
		// titleText is rewritten.
		if ((_dirtyFlags & 0x19L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, viewModelVersionGetValue);

		}
		if ((_dirtyFlags & 0x1aL) != 0) {
			TextViewBindingAdapter.setText(this.detailText, viewModelStoreListTimestampGetValue);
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
	public boolean onFieldChange(int dirtyFlag, Object object, int byLocalId) {
		// dirtyFlag is the local id used at registration; only byLocalId 0 is accepted and turned
		// into that source's bit.
		switch (dirtyFlag) {
			case 0:
			{
				MutableLiveData version = (MutableLiveData) object;
				if (byLocalId != 0) {
					return false;
				}
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
			case 1:
			{
				MutableLiveData storeListTimestamp = (MutableLiveData) object;
				if (byLocalId != 0) {
					return false;
				}
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(MainViewModel viewModel) {
		// 0x8 lies in both 0x19 and 0x1a, so the next pass re-reads and re-registers both LiveData
		// sources and rewrites both texts.
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}
}
