/*
 * Shows stores in a scrollable list, reorders it by three chips and opens a store's detail screen
 * when the adapter reports a tap. onCreateView binds a StoreListViewModel, starts a location
 * request whose result onLocationResult copies into the view model, and observes storeList so that
 * each emission replaces the adapter's data through updateStoreList. Each chip, when checked, sets
 * the adapter's sortType, logs its index and asks the view model to reload in that order. A
 * refreshSignal emission pops the screen through navigateBack.
 */
package com.jalvorix.lottoplus.presentation.stores;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gms.maps.model.LatLng;
import app.databinding.RoundListBaseBinding;
import app.ui.base.BaseFragment;
import app.round.ui.StoreListAdapter;
import app.store.list.StoreListViewModel;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.presentation.storedetail.StoreDetailActivity;

import java.util.HashMap;
import java.util.List;

import l.g.b.c.k.a;
import l.g.b.c.k.k_2;
import l.g.b.c.q.e0;
import l.g.b.c.q.h;
import l.g.b.c.q.j_2;
import l.g.b.e.y.AppUtils;

public class StoreListFragment extends BaseFragment {

  public a locationClient;

  /**
   * Swaps the whole list into the adapter and redraws every row, then scrolls to the first row so
   * a newly sorted list is seen from its top and not at the old scroll offset.
   */
  public static void updateStoreList(StoreListAdapter adapter, RoundListBaseBinding binding,
      List stores) {
    adapter.stores = stores;
    adapter.notifyDataSetChanged();
    binding.recycler.scrollToPosition(0);
  }

  /**
   * Stores the device position on the view model only when permission is held and task.j() is
   * true. A null location leaves the previous currentLocation unchanged. Without permission it
   * requests coarse and fine location with request code 0 and does not retry by itself.
   */
  public void onLocationResult(StoreListViewModel viewModel, h task) {
    HomeActivity activity = (HomeActivity) getActivity();

    if (activity.hasLocationPermission()) {

      if (task.j()) {

        Location location = (Location) task.h();

        if (location != null) {
          viewModel.currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
      }

    } else {
      HomeActivity homeActivity = (HomeActivity) getActivity();
      ActivityCompat.requestPermissions(homeActivity,
          new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
          0);
    }
  }

  /**
   * The adapter receives this method as its click callback, and the store id travels under
   * EXTRA_STORE_ID.
   */
  public void openStoreDetail(String storeId) {
    Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
    intent.putExtra("EXTRA_STORE_ID", storeId);

    startActivity(intent, null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    final RoundListBaseBinding binding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_store_list, container, false);

    binding.setLifecycleOwner(this);

    final StoreListViewModel viewModel = new ViewModelProvider(this).get(StoreListViewModel.class);

    binding.setViewModel(viewModel);

    this.locationClient = l.g.b.c.k.b.a(getActivity());
    // The result arrives asynchronously, and the listener captures this view model so
    // onLocationResult writes to the same instance the layout is bound to.
    h task = locationClient.f(0, new k_2());
    ((e0) task).l(j_2.a, locationTask -> onLocationResult(viewModel, locationTask));

    final StoreListAdapter adapter = new StoreListAdapter(this::openStoreDetail);
    binding.recycler.setAdapter(adapter);
    binding.recycler.addItemDecoration(
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    binding.fastScroll.setRecyclerView(binding.recycler);

    viewModel.storeList.observe(getViewLifecycleOwner(), stores -> updateStoreList(adapter, binding, stores));
    viewModel.refreshSignal.observe(getViewLifecycleOwner(), signal -> navigateBack());

    // Only the checked transition acts, so unchecking a chip leaves the list in its last order.
    // sortType is set before the load so it is already in place when storeList emits the reloaded
    // rows.
    binding.filter0Chip.setOnCheckedChangeListener((button, checked) -> {
      if (checked) {
        adapter.sortType = 0;
        HashMap<String, Object> params1 = new HashMap<>();
        // The logged value is the chip's index (0, 1 or 2), the same number written to sortType,
        // under one event name shared by all three chips.
        params1.put("value", 0);
        AppUtils.logEvent(getContext(), "action_store_list_filter", params1);
        viewModel.loadStoresByFirstPrize();
      }
    });

    binding.filter1Chip.setOnCheckedChangeListener((button, checked) -> {
      if (checked) {
        adapter.sortType = 1;
        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("value", 1);
        AppUtils.logEvent(getContext(), "action_store_list_filter", params2);
        viewModel.loadStoresBySecondPrize();
      }
    });

    binding.filter2Chip.setOnCheckedChangeListener((button, checked) -> {
      if (checked) {
        adapter.sortType = 2;
        HashMap<String, Object> params3 = new HashMap<>();
        params3.put("value", 2);
        AppUtils.logEvent(getContext(), "action_store_list_filter", params3);
        viewModel.loadStoresByDistance();
      }
    });

    // Fills the list once in first-prize order without going through a chip listener, so no filter
    // event is logged for this first load.
    viewModel.loadStoresByFirstPrize();
    return binding.getRoot();
  }

  /**
   * Runs on every refreshSignal emission and uses getActivity() directly, so the fragment must be
   * attached.
   */
  public final void navigateBack() {
    getActivity().onBackPressed();
  }
}
