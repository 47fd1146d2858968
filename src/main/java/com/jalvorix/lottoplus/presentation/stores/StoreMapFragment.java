/*
 * Shows stores as clustered markers on a map, with four filter chips, a location button and an
 * info panel for the tapped store. onCreateView binds a StoreFilterViewModel and routes its
 * detail, dial, navigate and reset events to the methods here. It also wires the chips and hands
 * this fragment to the map fragment's E0. The callback f, logged as onMapReady, stores the map,
 * builds the cluster manager with a screen-sized algorithm and StoreClusterRenderer, and attaches
 * the click handlers. Only at its end does f observe storeList, so renderStores never runs before
 * the manager exists. Location results flow from moveToMyLocation into onMyLocationResult, which
 * sets the currentLocation that onStoreClicked measures distances from.
 */
package com.jalvorix.lottoplus.presentation.stores;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import app.lotto.MapConstants;
import app.databinding.StoreDetailBaseBinding;
import app.databinding.CountBinding;
import app.ui.base.BaseFragment;
import app.navigate.ui.NavigateSheetFragment;
import app.store.list.StoreFilterViewModel;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.presentation.storedetail.StoreDetailActivity;
import com.jalvorix.lottoplus.repository.model.vo.ClusteredStore;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l.g.b.c.e.p.s_2;
import l.g.b.c.k.k_2;
import l.g.b.c.l.l_2;
import l.g.b.c.q.e0;
import l.g.b.c.q.j_2;
import l.g.b.e.y.AppUtils;
import timber.log.Timber;

public class StoreMapFragment extends BaseFragment implements l.g.b.c.l.d {

  /**
   * Maps a key such as "3,0,true" (first count, second count, enabled) to a rendered marker
   * bitmap, so stores with equal counts and open state reuse one bitmap instead of inflating the
   * marker layout again. Nothing here ever clears it.
   */
  public Map<String, Bitmap> markerIconCache = new HashMap<>();

  public l.g.b.c.k.a locationClient;
  public l.g.b.c.l.b googleMap;
  public l.g.e.a.f.c<ClusteredStore> clusterManager;

  public StoreFilterViewModel viewModel;

  public StoreDetailBaseBinding binding;

  public static l.g.b.c.l.i.a createMarkerIcon(StoreMapFragment fragment,
      StoreWithPrize store) {

    int rank = store.getBestRank();
    int firstCount = store.getFirstPrizeCount();
    int secondCount = store.getSecondPrizeCount();
    boolean enabled = store.store.enabled;

    String markerKey = firstCount + "," + secondCount + "," + enabled;

    Bitmap markerBitmap;

    // On a miss the marker layout is inflated, styled and rendered once. Both branches then read
    // the bitmap from the cache.
    if (fragment.markerIconCache.containsKey(markerKey)) {
      markerBitmap = fragment.markerIconCache.get(markerKey);
    } else {
      CountBinding markerBinding = DataBindingUtil
          .inflate(fragment.getLayoutInflater(), R.layout.view_marker, null, false);
      // A closed store (enabled false) gets the closed background and no count. An open store gets
      // the first or second background with that prize's count according to its best rank,
      // otherwise the plain background with no text.
      if (enabled) {
        if (rank == Prize.RANK_FIRST) {
          markerBinding.rootLayout.setBackgroundResource(R.drawable.ic_marker_first);
          markerBinding.countText.setText(firstCount + "");
        } else if (rank == Prize.RANK_SECOND) {
          markerBinding.rootLayout.setBackgroundResource(R.drawable.ic_marker_second);
          markerBinding.countText.setText(secondCount + "");
        } else {
          markerBinding.rootLayout.setBackgroundResource(R.drawable.ic_marker_normal);
        }
      } else {
        // 폐점
        markerBinding.rootLayout.setBackgroundResource(R.drawable.ic_marker_closed);
      }

      fragment.markerIconCache
          .put(markerKey, AppUtils.viewToBitmap(markerBinding.getRoot()));

      markerBitmap = fragment.markerIconCache.get(markerKey);
    }

    return s_2.T(markerBitmap);
  }

  /**
   * Builds the bounds of every item in the clicked cluster and passes them to the calls below. Any
   * exception from those calls is printed and dropped, and the method returns true in every case.
   */
  public static boolean zoomToCluster(l.g.b.c.l.b googleMap,
      l.g.e.a.f.a cluster) {
    double minLat = Double.POSITIVE_INFINITY;
    double minLng = Double.NaN;
    double maxLat = Double.NEGATIVE_INFINITY;
    double maxLng = Double.NaN;

    // bounds of all items, with longitudes allowed to wrap across the antimeridian
    for (Object result : cluster.a()) {
      LatLng position = ((l.g.e.a.f.b) result).getPosition();
      minLat = Math.min(minLat, position.latitude);
      maxLat = Math.max(maxLat, position.latitude);
      double lng = position.longitude;
      if (Double.isNaN(minLng)) {
        minLng = lng;
      } else {
        // The flag is true when lng lies outside the current range. For a wrapped range (minLng >
        // maxLng), inside means at or above minLng or at or below maxLng. A point already inside
        // leaves both ends unchanged.
        boolean excludeFromMinLng = (minLng <= maxLng) ? (!(minLng <= lng) || !(lng <= maxLng))
            : (!(minLng <= lng) && !(lng <= maxLng));
        if (!excludeFromMinLng) {
          continue;
        }
        // The outside point extends whichever end is nearer going around the circle. For example,
        // with range [170,170] and lng -170, deltaFromMinLng is (170+170+360)%360 = 320 and
        // deltaFromMaxLng is (-170-170+360)%360 = 20. maxLng therefore becomes -170, giving a
        // 20-degree box across the antimeridian.
        double deltaFromMinLng = (minLng - lng + 360) % 360;
        double deltaFromMaxLng = (lng - maxLng + 360) % 360;
        if (deltaFromMinLng < deltaFromMaxLng) {
          minLng = lng;
          continue;
        }
      }
      maxLng = lng;
    }
    // minLng stays NaN only when the cluster yielded no items, and the check receives "no included
    // points" for that case.
    s_2
        .v(!Double.isNaN(minLng), "no included points");
    LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));

    try {
      l.g.b.c.f.b cu;
      try {
        l.g.b.c.l.h.a factory = s_2.h;
        s_2.q(factory, "CameraUpdateFactory is not initialized");
        cu = factory.d1(bounds, 100);
        s_2.p(cu);
      } catch (RemoteException e) {
        throw new l.g.b.c.l.i.d(e);
      }
      try {
        googleMap.a.c5(cu);
      } catch (RemoteException e) {
        throw new l.g.b.c.l.i.d(e);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return true;
  }

  /**
   * Returns early when detached, and otherwise needs googleMap, which is assigned in f. With
   * permission it calls Y5(true) on the map. When task.j() is true and a location exists, it
   * centers on that location with 14f and stores it as currentLocation. When j() is false it uses
   * MapConstants.seoulLatLng instead. A true j() with a null location changes nothing. Without
   * permission it requests both location permissions with code 0, and the locationCallback set in
   * onCreateView retries on a grant.
   */
  public void onMyLocationResult(l.g.b.c.q.h task) {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }

    HomeActivity homeActivity = (HomeActivity) activity;

    if (homeActivity.hasLocationPermission()) {
      try {
        googleMap.a.Y5(true);
      } catch (RemoteException e) {
        throw new l.g.b.c.l.i.d(e);
      }

      if (task.j()) {

        Location location = (Location) task.h();

        if (location != null) {
          googleMap.d(s_2
              .j0(new LatLng(location.getLatitude(), location.getLongitude()), 14f));

          // 현재 좌표 최초 설정.
          viewModel.currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
      } else {
        googleMap.d(
            s_2.j0(MapConstants.seoulLatLng, 14F));
      }

    } else {
      HomeActivity act = (HomeActivity) getActivity();
      ActivityCompat.requestPermissions(act,
          new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
          0);
    }
  }

  public void openStoreDetail(String storeId) {
    Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
    intent.putExtra("EXTRA_STORE_ID", storeId);

    startActivity(intent, null);
  }

  /**
   * ACTION_DIAL only opens the dialer prefilled with "tel:" plus store.phone, so no call is placed
   * from here.
   */
  public void dialStore(Store store) {
    AppUtils.logEvent(getContext(), "action_call");
    Intent intent = new Intent(Intent.ACTION_DIAL,
        Uri.parse(new StringBuilder().append("tel:").
            append(store.phone)
            .toString()));

    startActivity(intent, null);
  }

  /**
   * The whole store goes to the bottom sheet as Gson JSON under EXTRA_STORE in its arguments, and
   * the sheet is tagged with its class's simple name.
   */
  public void openNavigation(Store store) {
    AppUtils.logEvent(getContext(), "action_navigate");
    Gson gson = new Gson();
    String jsonString = gson.toJson(store);

    NavigateSheetFragment sheet = new NavigateSheetFragment();
    Bundle args = new Bundle();
    args.putString("EXTRA_STORE", jsonString);
    sheet.setArguments(args);

    sheet.show(getFragmentManager(), NavigateSheetFragment.class.getSimpleName());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    binding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_store_map, container, false);

    binding.setLifecycleOwner(this);


    viewModel = new ViewModelProvider(this)
        .get(StoreFilterViewModel.class);

    binding.setViewModel(viewModel);

    // These observers follow the view lifecycle, so they are dropped with the view and added again
    // on the next onCreateView.
    viewModel.resetSignal.observe(getViewLifecycleOwner(), signal -> navigateToStoreList());
    viewModel.openDetailEvent.observe(getViewLifecycleOwner(), this::openStoreDetail);
    viewModel.dialEvent.observe(getViewLifecycleOwner(), this::dialStore);
    viewModel.navigateEvent.observe(getViewLifecycleOwner(), this::openNavigation);

    SupportMapFragment map = (SupportMapFragment) getChildFragmentManager()
        .findFragmentById(R.id.map);
    map.E0(this);

    locationClient = l.g.b.c.k.b.a(getActivity());

    binding.fab.setOnClickListener(view -> {
      moveToMyLocation(locationClient);
    });

    HomeActivity activity = (HomeActivity) getActivity();

    // Kept on the activity so that a later permission grant restarts the location lookup. Each
    // onCreateView replaces the previous callback, and a refusal does nothing.
    activity.locationCallback = agreed -> {
      if (agreed) {
        moveToMyLocation(locationClient);
      }
    };

    // Chip states are restored from filterFlags before the listeners are attached, so this restore
    // neither logs events nor calls applyFilter.
    binding.chip1.setChecked(viewModel.filterFlags[0]);
    binding.chip2.setChecked(viewModel.filterFlags[1]);
    binding.chip3.setChecked(viewModel.filterFlags[2]);
    binding.chip4.setChecked(viewModel.filterFlags[3]);

    // chip1 through chip4 own filterFlags indices 0 through 3 and log that same index. Unlike a
    // single-choice handler, each one reapplies the filter on both check and uncheck.
    binding.chip1.setOnCheckedChangeListener((button, checked) -> {
      HashMap<String, Object> params = new HashMap<>();
      params.put("value", 0);
      AppUtils.logEvent(getContext(), "action_store_map_filter", params);
      viewModel.filterFlags[0] = checked;
      viewModel.applyFilter();
    });

    binding.chip2.setOnCheckedChangeListener((button, checked) -> {
      HashMap<String, Object> params = new HashMap<>();
      params.put("value", 1);
      AppUtils.logEvent(getContext(), "action_store_map_filter", params);
      viewModel.filterFlags[1] = checked;
      viewModel.applyFilter();
    });

    binding.chip3.setOnCheckedChangeListener((button, checked) -> {
      HashMap<String, Object> params = new HashMap<>();
      params.put("value", 2);
      AppUtils.logEvent(getContext(), "action_store_map_filter", params);
      viewModel.filterFlags[2] = checked;
      viewModel.applyFilter();
    });

    binding.chip4.setOnCheckedChangeListener((button, checked) -> {
      HashMap<String, Object> params = new HashMap<>();
      params.put("value", 3);
      AppUtils.logEvent(getContext(), "action_store_map_filter", params);
      viewModel.filterFlags[3] = checked;
      viewModel.applyFilter();
    });

    return binding.getRoot();
  }

  /**
   * Set in f as the manager's j and the renderer's q. It computes distanceMeter from
   * currentLocation to the store's coordinates, with Location.distanceBetween writing meters into
   * results[0]. It then binds the store and fades the action and info layouts in. The map-click
   * handler in f reverses this with null and false.
   */
  public boolean onStoreClicked(ClusteredStore cs) {

    Timber.d("clicked " + cs.storeWithPrize);

    HashMap<String, Object> params = new HashMap<>();
    params.put("value", cs.storeWithPrize.store.id);
    AppUtils.logEvent(getContext(), "action_store_map_select", params);

    float[] results = new float[1];
    Location.distanceBetween(viewModel.currentLocation.latitude, viewModel.currentLocation.longitude,
        cs.storeWithPrize.store.latitude, cs.storeWithPrize.store.longitude, results);
    cs.storeWithPrize.distanceMeter = results[0];

    Timber.d(("distance between " + cs.storeWithPrize.distanceMeter + "meter ,"
            + cs.storeWithPrize.getDistanceKmString()));

    binding.setStore(cs.storeWithPrize);
    fadeVisibility(binding.actionLayout, binding.infoLayout, true);

    return false;
  }

  /**
   * Rebuilds the cluster contents from scratch on each storeList emission. All items are cleared
   * under one lock, each store is wrapped in a ClusteredStore and added under its own lock, and
   * c() is called once after all adds.
   */
  public void renderStores(List<StoreWithPrize> storeList) {

    // clear all items while holding the algorithm lock
    l.g.e.a.f.c<ClusteredStore> clusterManager = this.clusterManager;
    ((l.g.e.a.f.d.a) clusterManager.d).h();
    try {
      clusterManager.d.f();
    } finally {
      ((l.g.e.a.f.d.a) clusterManager.d).i();
    }

    for (StoreWithPrize store : storeList) {
      l.g.e.a.f.c<ClusteredStore> manager = this.clusterManager;
      ClusteredStore cs = new ClusteredStore(store);
      ((l.g.e.a.f.d.a) manager.d).h();
      try {
        manager.d.g(cs);
      } finally {
        ((l.g.e.a.f.d.a) manager.d).i();
      }
    }
    this.clusterManager.c();
  }

  /**
   * Starts a fresh location request on every call (map ready, fab tap or permission grant). Its
   * result always goes to onMyLocationResult.
   */
  public final void moveToMyLocation(l.g.b.c.k.a locationClient) {
    Timber.d("moveToMyLocation");
    l.g.b.c.q.h task = locationClient.f(0, new k_2());

    ((e0) task).l(j_2.a, this::onMyLocationResult);
  }

  public final void navigateToStoreList() {
    NavHostFragment.findNavController(this)
        .navigate(R.id.action_storeMapFragment_to_storeListFragment, null, null);
  }

  @Override
  public void f(l.g.b.c.l.b googleMap) {
    Timber.d("onMapReady");

    try {
      googleMap.a.clear();
    } catch (RemoteException e) {
      throw new l.g.b.c.l.i.d(e);
    }
    // googleMap must be set before moveToMyLocation, whose result handler uses it, and before
    // StoreClusterRenderer is built, since its constructor reads this field.
    this.googleMap = googleMap;

    moveToMyLocation(this.locationClient);

    // Assigned before the renderer is created, because StoreClusterRenderer passes this field to
    // its superclass.
    this.clusterManager = new l.g.e.a.f.c<>(
        getContext(), googleMap);

    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

    // replace the clustering algorithm under its lock
    l.g.e.a.f.c<ClusteredStore> clusterManager = this.clusterManager;
    // Sized to the display's pixel width and height. Items held by any previous algorithm are
    // copied in under the new algorithm's lock before the swap.
    l.g.e.a.f.d.d algorithm = new l.g.e.a.f.d.d<>(dm.widthPixels, dm.heightPixels);
    algorithm.h();
    try {
      if (clusterManager.d != null) {
        algorithm.j(clusterManager.d.a());
      }
      clusterManager.d = algorithm;
    } finally {
      algorithm.i();
    }
    if (clusterManager.d.e()) {
      clusterManager.d.b(clusterManager.f.b());
    }
    clusterManager.c();

    // replace the renderer, detaching the previous one
    l.g.e.a.f.c<ClusteredStore> clusterManager1 = this.clusterManager;
    l.g.e.a.f.e.b renderer = new StoreClusterRenderer();
    l.g.e.a.f.e.b previousRenderer = (l.g.e.a.f.e.b) clusterManager1.e;
    // The outgoing renderer is detached: its p and q are nulled and the references it shares with
    // the manager are reset before the new renderer takes its place.
    previousRenderer.p = null;
    previousRenderer.q = null;
    clusterManager1.c.a();
    clusterManager1.b.a();
    l.g.e.a.f.c previousManager = ((l.g.e.a.f.e.b) clusterManager1.e).c_3;
    previousManager.b.b = null;
    previousManager.c.b = null;
    clusterManager1.e = renderer;
    renderer.b();
    l.g.e.a.f.e.a<ClusteredStore> currentRenderer = clusterManager1.e;
    l.g.e.a.f.c.c_2<ClusteredStore> currentClusterClick = clusterManager1.k;
    l.g.e.a.f.e.b defaultRenderer = (l.g.e.a.f.e.b) currentRenderer;
    // The manager's current k and j handlers are carried over to the new renderer. This fragment's
    // own handlers are assigned further down, and to both places.
    defaultRenderer.p = currentClusterClick;
    defaultRenderer.q = clusterManager1.j;
    clusterManager1.c();

    l.g.b.c.l.g uiSettings = googleMap.c();
    try {
      uiSettings.a.z2(false);
    } catch (RemoteException e) {
      throw new l.g.b.c.l.i.d(e);
    }
    l.g.b.c.l.g uiSettings2 = googleMap.c();
    try {
      uiSettings2.a.t2(false);
    } catch (RemoteException e) {
      throw new l.g.b.c.l.i.d(e);
    }
    l.g.b.c.l.g uiSettings3 = googleMap.c();
    try {
      uiSettings3.a.D2(false);
    } catch (RemoteException e) {
      throw new l.g.b.c.l.i.d(e);
    }

    l.g.e.a.f.c<ClusteredStore> cameraIdleListener = this.clusterManager;
    try {
      if (cameraIdleListener == null) {
        googleMap.a.y1(null);
      } else {
        googleMap.a.y1(new l.g.b.c.l.m_2(cameraIdleListener));
      }
    } catch (RemoteException e) {
      throw new l.g.b.c.l.i.d(e);
    }

    l.g.e.a.f.c<ClusteredStore> markerClickListener = this.clusterManager;
    try {
      if (markerClickListener == null) {
        googleMap.a.s6(null);
      } else {
        googleMap.a.s6(new l_2(markerClickListener));
      }
    } catch (RemoteException e) {
      throw new l.g.b.c.l.i.d(e);
    }

    // A tap on the map outside a marker clears the bound store and hides the action and info
    // layouts.
    googleMap.e(latLng -> {
      binding.setStore(null);
      fadeVisibility(binding.actionLayout, binding.infoLayout, false);
    });

    l.g.e.a.f.c<ClusteredStore> clusterManager2 = this.clusterManager;
    // Stored in the manager's j and also in the renderer's q, so the renderer installed above
    // carries it too.
    l.g.e.a.f.c.d itemClickListener = clusterManager2.j = this::onStoreClicked;
    ((l.g.e.a.f.e.b) clusterManager2.e).q = itemClickListener;

    l.g.e.a.f.c<ClusteredStore> clusterManager3 = this.clusterManager;
    l.g.e.a.f.c.c_2<ClusteredStore> clusterClickListener = clusterManager3.k =
        cluster -> zoomToCluster(googleMap, cluster);
    ((l.g.e.a.f.e.b) clusterManager3.e).p = clusterClickListener;

    // Observed last so that renderStores runs only once the cluster manager and renderer are in
    // place.
    this.viewModel.storeList.observe(getViewLifecycleOwner(), this::renderStores);
  }

  /**
   * Installed by f. It draws single stores with the icons from createMarkerIcon and leaves cluster
   * drawing to the superclass.
   */
  public class StoreClusterRenderer extends
      l.g.e.a.f.e.b {

    public StoreClusterRenderer() {
      super(StoreMapFragment.this.getContext(), StoreMapFragment.this.googleMap,
          StoreMapFragment.this.clusterManager);
      new l.g.e.a.j.b(StoreMapFragment.this.getContext());
    }

    @Override
    public void c(l.g.e.a.f.b clusterable,
        l.g.b.c.l.i.c markerOptions) {
      ClusteredStore store = (ClusteredStore) clusterable;

      // Rendering can still run after the fragment is detached. The icon needs the fragment's
      // layout inflater, so in that case the options keep their defaults.
      if (StoreMapFragment.this.getActivity() == null) {
        return;
      }

      if (!StoreMapFragment.this.isAdded()) {
       return;
      }

      markerOptions.h = createMarkerIcon(StoreMapFragment.this, store.storeWithPrize);
    }

    @Override
    public void d(l.g.e.a.f.a cluster,
        l.g.b.c.l.i.c markerOptions) {
      super.d(cluster, markerOptions);

    }

    /**
     * Returns true only when cluster.b() exceeds 10: a value of 10 gives false and 11 gives true.
     */
    @Override
    public boolean e(l.g.e.a.f.a cluster) {
      return cluster.b() > 10;
    }
  }
}
