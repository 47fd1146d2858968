/*
 * Shows one store's detail screen: its place on a map, sorted lists of its first and second
 * prizes, a stacked bar chart of prize counts per round and, for users who are not ad-free, a
 * banner. The store id comes from the fragment arguments and feeds one query whose result, held in
 * the view model's storeSummary, drives both the lists and the map. The map callback adds its own
 * observer once it has the map, so the camera and marker follow each emission. The view model's
 * dial and navigate events open the phone dialer or a navigation sheet for the store.
 */
package com.jalvorix.lottoplus.presentation.storedetail;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import l.f.a.a.d.e;
import l.f.a.a.d.h;
import l.f.a.a.m.g;
import l.f.a.a.m.i_2;
import l.f.a.a.m.j_2;
import l.g.b.e.y.AppUtils;
import l.i.a.a.q_2;

import app.ads.AdQuota;
import app.lotto.data.StoreRepository;
import app.lotto.dao.StoreWithPrizeDaoImpl;
import app.lotto.dao.StoreWithPrizeQuery;
import app.databinding.AbstractChartBinding;
import app.databinding.CountBinding;
import app.ui.base.BaseFragment;
import app.ui.base.chart.ChartCountFormatter;
import app.navigate.ui.NavigateSheetFragment;
import app.prize.list.PrizeAdapter;
import app.prize.list.StorePrizeViewModel;

import timber.log.Timber;

/**
 * Registered with the map fragment in onCreateView; e(NaverMap) is the method reached with the
 * map, either called directly or later through the lists it was added to.
 */
public class StoreDetailFragment extends BaseFragment implements q_2 {

    /**
     * Stays null when the fragment has no arguments; StoreDetailActivity only attaches it with a
     * non-empty id.
     */
    public String storeId;

    public AbstractChartBinding binding;
    public StorePrizeViewModel viewModel;
    // The store's one marker, moved and drawn again on each emission.
    public Marker marker = new Marker();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            storeId = getArguments().getString("EXTRA_STORE_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.i("onCreateView with " + storeId);
        super.onCreateView(inflater, container, savedInstanceState);

        HashMap<String, Object> params = new HashMap<>();
        params.put("value", storeId);
        AppUtils.logEvent(getContext(), "action_store_detail", params);

        binding = (AbstractChartBinding) DataBindingUtil.inflate(
            inflater, R.layout.fragment_store_detail, container, false
        );
        binding.setLifecycleOwner(this);

        // Scoped to this fragment, so the view model outlives view recreation, but storeSummary is
        // replaced each time onCreateView runs.
        viewModel = new ViewModelProvider(this).get(StorePrizeViewModel.class);

        // observable query for the store with its prizes
        String storeId = this.storeId;
        StoreWithPrizeDaoImpl dao = (StoreWithPrizeDaoImpl) ((StoreRepository) viewModel.storeRepository).database.storeWithPrizeDao();
        // The query has one placeholder, filled in the branch below with the store id, or by a
        // different call when the id is null.
        k.v.j_2 query = k.v.j_2.e("SELECT * FROM Store WHERE id IN (?)", 1);
        if (storeId == null) {
            query.i(1);
        } else {
            query.k(1, storeId);
        }
        // Built over the Prize and Store table names, and stored before any observer below
        // attaches, so the list observer and the map callback both watch this query.
        viewModel.storeSummary = dao.database.e.b(new String[]{"Prize", "Store"}, false, new StoreWithPrizeQuery(dao, query.roomQuery));

        binding.setViewModel(viewModel);
        // Bound to the view lifecycle, so these observers stop when the view is destroyed and are
        // added again with the next view.
        viewModel.dialEvent.observe(getViewLifecycleOwner(), this::dialStore);
        viewModel.navigateEvent.observe(getViewLifecycleOwner(), this::openNavigation);

        // prepare map
        MapFragment mapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // After recreation the child fragment manager brings back the map fragment, so a new one
        // is added only when none is found.
        if (mapFragment == null) {
            mapFragment = new MapFragment();

            getChildFragmentManager().beginTransaction().add(R.id.map, mapFragment).commit();
        }

        // request the map: call back now if it is ready, otherwise once it is
        l.i.a.a.j_2 mapView = mapFragment.b0;
        if (mapView == null) {
            mapFragment.a0.add(this);
        } else {
            NaverMap naverMap = mapView.n;
            if (naverMap != null) {
                e(naverMap);
            } else {
                mapView.e.add(this);
            }
        }

        PrizeAdapter firstAdapter = new PrizeAdapter(true);
        PrizeAdapter secondAdapter = new PrizeAdapter(false);

        binding.firstList.setAdapter(firstAdapter);
        binding.secondList.setAdapter(secondAdapter);

        // Null emissions are skipped. Each other emission rebuilds the chart and sorts both lists
        // by Prize's natural ordering before handing them to the adapters.
        viewModel.storeSummary.observe(getViewLifecycleOwner(), storeWithPrize -> {
            if (storeWithPrize != null) {
                loadChartData(storeWithPrize);
                List<Prize> firstList = storeWithPrize.getFirstPrizeList();
                Collections.sort(firstList);
                firstAdapter.setPrizes(firstList);
                List<Prize> secondList = storeWithPrize.getSecondPrizeList();
                Collections.sort(secondList);
                secondAdapter.setPrizes(secondList);
            }
        });

        Activity activity = getActivity();
        ViewGroup bannerContainer = binding.chartContainer;

        if (!AdQuota.isAdFree()) {
            l.g.b.c.a.f mAdView = new l.g.b.c.a.f(activity);
            mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // The banner size takes a width in dp: for example 1080 px at density 2.75 gives
            // 392.7, truncated to 392.
            int adWidth = (int) (widthPixels / density);

            l.g.b.c.a.e adSize = l.g.b.c.a.e.a(
                activity, adWidth
            );

            mAdView.setAdSize(adSize);
            bannerContainer.addView(mAdView);
            mAdView.a(new l.g.b.c.a.d.a().a());
        }

        return binding.getRoot();
    }


    @Override
    public void e(NaverMap naverMap) {
        Timber.d("onMapReady");

        naverMap.c_3.a(false);
        naverMap.c_3.b(false);
        naverMap.c_3.d(false);

        naverMap.c_3.f = false;
        naverMap.c_3.g = false;

        viewModel.storeSummary.observe(getViewLifecycleOwner(), storeWithPrize -> {
            showStoreOnMap(naverMap, storeWithPrize);
        });

    }

    /**
     * Null summaries are ignored. Otherwise the camera is set on the store's latitude and
     * longitude at zoom 15, and the marker gets a fresh icon: the view_marker layout is inflated
     * without a parent, given the first-prize background, and drawn to a bitmap by
     * AppUtils.viewToBitmap.
     */
    public void showStoreOnMap(NaverMap naverMap, StoreWithPrize storeWithPrize) {
        if (storeWithPrize != null) {
            LatLng pos = new LatLng(storeWithPrize.store.latitude, storeWithPrize.store.longitude);

            CameraPosition cameraPosition = new CameraPosition(pos, 15.0, 0.0, 0.0);
            naverMap.p(cameraPosition);

            marker.setPosition(pos);
            CountBinding markerBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.view_marker, null, false
            );
            markerBinding.rootLayout.setBackgroundResource(R.drawable.ic_marker_first_full);
            marker.setIcon(
                OverlayImage.a(
                    AppUtils.viewToBitmap(markerBinding.getRoot())
                )
            );
            marker.k(naverMap);
        }
    }


    /**
     * The chain starts from the string "setupBarChart", handed as p to configureBarChart and to
     * buildChartData, whose chart data goes to showChartData. The two Throwable lambdas print the
     * stack trace and pass it to logError; the final two lambdas are empty.
     */
    public final void loadChartData(StoreWithPrize storeWithPrize) {
        n.b.j_2.h("setupBarChart")
            .d(this::configureBarChart)
            .j(n.b.t.a.b_3)
            .i(p -> buildChartData(storeWithPrize, p))
            .j(n.b.o.a.a.a())
            .d(this::showChartData)
            .m(n.b.o.a.a.a())
            .c(t -> t.printStackTrace())
            .c(StoreDetailFragment::logError)
            .k(aVoid -> {
            }, t -> {
            });

    }

    public static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    /**
     * Turns off scaling, draws the grid background, puts value labels inside the bars rather than
     * above them and caps value drawing at 40 visible entries.
     */
    public void configureBarChart(String p) {
        binding.barChart.getDescription().a_5 = false;
        binding.barChart.setMaxVisibleValueCount(40);

        binding.barChart.setScaleEnabled(false);

        binding.barChart.setDrawGridBackground(true);

        binding.barChart.setDrawValueAboveBar(false);

        // animate the bars in along the Y axis over 1000 ms
        l.f.a.a.a.a chartAnimator = binding.barChart.y;
        l.f.a.a.a.b.d easing = l.f.a.a.a.b.a;
        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0.0F, 1.0F});
        animator.setInterpolator(easing);
        animator.setDuration(1000);
        animator.addUpdateListener(chartAnimator.a);
        animator.start();

        binding.barChart.getAxisLeft().a_5 = false;
        binding.barChart.getAxisRight().a_5 = false;
        binding.barChart.setHighlightFullBarEnabled(false);
        binding.barChart.getXAxis().P = h.a.BOTTOM;

        e l = binding.barChart.getLegend();

        l.j = e.e_2.BOTTOM;
        l.i = e.c.RIGHT;
        l.k = e.d.HORIZONTAL;
        l.l_4 = false;
        l.o = 8f;
        l.t = 4f;
        l.r = 6f;
    }

    /**
     * Builds one stacked bar per round from 262 to AppUtils.latestRound() inclusive. For example, a latest round
     * of 1000 gives 739 bars. Prizes outside that range are not counted. If the latest round is
     * below 262, the data set is empty.
     */
    public l.f.a.a.e.a buildChartData(StoreWithPrize storeWithPrize, String p) {
        // create data list
        // from draw 262 to latest draw
        int firstDrawId = 262;
        // Every round in the range starts at zero, so the lookups in the bar loop always find a
        // key and unboxing never meets null.
        int scanningDrawId = firstDrawId;
        int currentDrawId = AppUtils.latestRound();

        Map<Integer, Integer> firstPrizeMap = new HashMap<>();
        while (scanningDrawId <= currentDrawId) {
            firstPrizeMap.put(scanningDrawId++, 0);
        }

        List<Prize> firstPrizes = storeWithPrize.getFirstPrizeList();

        for (Prize prize : firstPrizes) {
            // Only rounds inside the range count, and each prize adds one: two first prizes in
            // round 300 leave 2 under key 300, while a prize from round 250 is dropped.
            if (firstPrizeMap.containsKey(prize.roundId)) {
                firstPrizeMap.put(prize.roundId, firstPrizeMap.get(prize.roundId) + 1);
            }
        }

        scanningDrawId = firstDrawId;
        Map<Integer, Integer> secondPrizeMap = new HashMap<>();
        while (scanningDrawId <= currentDrawId) {
            secondPrizeMap.put(scanningDrawId++, 0);
        }

        List<Prize> secondPrizes = storeWithPrize.getSecondPrizeList();

        for (Prize prize : secondPrizes) {
            if (secondPrizeMap.containsKey(prize.roundId)) {
                secondPrizeMap.put(prize.roundId, secondPrizeMap.get(prize.roundId) + 1);
            }
        }

        int i;
        List<l.f.a.a.e.c> list = new ArrayList<>();

        i = firstDrawId;
        while (i <= currentDrawId) {
            // For round 300 with two first prizes and one second the entry is built from 300 and
            // the stack {2, 1}; rounds without prizes still get {0, 0}, so every round in the
            // range has a bar.
            int first = firstPrizeMap.get(i);
            int second = secondPrizeMap.get(i);
            list.add(new l.f.a.a.e.c(i, new float[]{first, second}, null));
            i++;
        }

        l.f.a.a.e.b set = new l.f.a.a.e.b(list, "");
        set.n = false;
        // The two colors and the two labels below follow the stack order: first prize, then
        // second.
        set.a_5 = l.f.a.a.m.a.a(new int[]{
            getContext().getColor(R.color.colorFirstPrize),
            getContext().getColor(R.color.colorSecondPrize)
        });
        set.p = i_2.d(12f);
        set.D = new String[] {getString(R.string.store_detail_first_label), getString(R.string.store_detail_second_label)};
        List<l.f.a.a.h.b.a> dslist = new ArrayList<>();
        dslist.add(set);
        l.f.a.a.e.a data = new l.f.a.a.e.a(dslist);
        ChartCountFormatter formatter = new ChartCountFormatter();
        for (l.f.a.a.h.b.d dSet : data.i) {
            dSet.e(formatter);
        }
        for (l.f.a.a.h.b.d dSet : data.i) {
            dSet.E(-1);
        }

        return data;
    }

    /**
     * Limits the visible window to 8 x units after the data is set, so of several hundred round
     * bars only a few show at once and the rest are reached by scrolling.
     */
    public void showChartData(l.f.a.a.e.a data) {
        binding.barChart.setData(data);
        binding.barChart.setVisibleXRangeMaximum(8);
        BarChart chart = binding.barChart;
        j_2 tools = chart.x;
        g trans = chart.i0;
        float xValue = 9999f;
        float yValue = 0f;

        // scroll the chart to the latest round
        l.f.a.a.i.b job = (l.f.a.a.i.a) l.f.a.a.i.a.l_4.b();
        job.g = tools;
        job.h = xValue;
        job.i = yValue;
        job.j = trans;
        job.k = chart;

        j_2 t = chart.x;
        boolean isPost = t.d > 0.0f && t.c > 0.0f;

        if (isPost) {
            chart.post(job);
        } else {
            chart.I.add(job);
        }
    }

    /**
     * Passes the store to the sheet as a Gson JSON string under "EXTRA_STORE" and shows the sheet
     * through the parent fragment manager, tagged with its simple class name.
     */
    public void openNavigation(Store store) {
        AppUtils.logEvent(getContext(), "action_navigate");

        String storeJson = new Gson().toJson(store);

        Fragment fragment = new NavigateSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_STORE", storeJson);
        fragment.setArguments(arguments);

        NavigateSheetFragment navigateSheetFragment = (NavigateSheetFragment) fragment;
        navigateSheetFragment.show(getParentFragmentManager(), NavigateSheetFragment.class.getSimpleName());
    }

    /**
     * ACTION_DIAL opens the dialer with the number from "tel:" plus store.phone filled in and
     * leaves placing the call to the user.
     */
    public void dialStore(Store store) {
        AppUtils.logEvent(getContext(), "action_call");

        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.phone)), null);
    }


}
