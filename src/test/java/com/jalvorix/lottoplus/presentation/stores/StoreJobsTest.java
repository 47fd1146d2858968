/*
 * Drives the store screens: the map tab with its markers, filter chips and info panel, the
 * sortable store list, the store detail activity with prize lists, bar chart and map, and the
 * directions sheet with six app options. Helpers grant location permissions and set a last known
 * location before start-up, open the map tab through the bottom navigation, and click the marker
 * at a given latitude to get the info panel that later steps click through. Two tests work below
 * the screens: one runs the filter view model over flag cases, the other checks one store's
 * counts, strings and the list adapter's section titles. Each test gets a new ad quota first.
 */
package com.jalvorix.lottoplus.presentation.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.TestSupport;
import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.presentation.storedetail.StoreDetailActivity;
import com.jalvorix.lottoplus.presentation.storedetail.StoreDetailFragment;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdQuota;
import app.databinding.RoundListBaseBinding;
import app.databinding.RoundListBinding;
import app.databinding.StoreDetailBinding;
import app.databinding.StorePrizeBinding;
import app.navigate.ui.NavigateSheetFragment;
import app.prize.list.PrizeAdapter;
import app.round.ui.StoreListAdapter;
import app.store.list.StoreFilterViewModel;
import l.g.b.e.y.AppUtils;

/**
 * Jobs 10-13: the store map tab, the store list, a store's detail and the directions sheet. The
 * stores come from the bundled store_list.json; their prizes from the bundled rounds (1248-1250)
 * and the rounds the server stand-in draws after them.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    @Before
    public void setUp() {
        // Each test starts from a new quota object instead of one left by an earlier test.
        AdQuota.instance = new AdQuota();
    }

    /** Grants the location permissions and sets the device's last known location. */
    private static void setLocation(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted so a check for either passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The last known location is set for the GPS provider only.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static Fragment current(HomeActivity home) {
        // The destination on screen is the nav host's primary fragment, reached through the host's
        // child fragment manager.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the store map tab by the bottom navigation. */
    private static StoreMapFragment openMapTab(HomeActivity home) throws InterruptedException {
        // Clicks the bottom navigation item and pumps 500 ms for the transaction before reading
        // the current fragment.
        home.findViewById(R.id.storeMapFragment).performClick();
        TestSupport.pump(500);
        return (StoreMapFragment) current(home);
    }

    private static l.g.b.c.l.b mapOf(StoreMapFragment fragment) {
        return ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map)).map;
    }

    /** Taps the marker at the store's position and returns the info panel. */
    private static StoreDetailBinding tapMarker(StoreMapFragment fragment, double latitude) throws InterruptedException {
        l.g.b.c.l.b map = mapOf(fragment);
        // Matching is exact double equality with the latitude passed in, so callers must pass the
        // store's coordinate exactly as stored; every match is clicked.
        for (Marker marker : map.markers) {
            if (marker.options.e.latitude == latitude) {
                map.markerClick.a.onMarkerClick(marker);
            }
        }
        // The pump lets the click's panel update run before the binding is read.
        TestSupport.pump(300);
        return (StoreDetailBinding) fragment.binding;
    }

    @Test
    public void storeMapPlacesFiltersAndSelectsStores() throws Exception {
        HomeActivity home = TestSupport.startApp().get();
        StoreMapFragment fragment = openMapTab(home);
        l.g.b.c.l.b map = mapOf(fragment);
        // The move to my location on map ready asks for the location; the answer comes back through
        // the activity's callback.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        // The location is set after the request, then the activity's result callback is called by
        // hand with both results 0, which is PERMISSION_GRANTED, as the system would deliver them.
        setLocation(37.5665, 126.978);
        home.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0, 0});
        // Two markers appear once the camera has moved to the location and the stores in view have
        // loaded.
        assertTrue(TestSupport.pumpUntil(() -> map.markers.size() == 2, 5000));
        // The camera must be centred on the given location at zoom 14.
        assertEquals(37.5665, map.camera.target.latitude, 1e-9);
        assertEquals(14f, map.camera.zoom, 0f);
        // The two stores in view (행운복권방 and 대박로또, both with first prizes), each with its icon.
        for (Marker marker : map.markers) {
            assertTrue(marker.options.h != null);
        }

        // Chip 2 switches a filter off, leaving the label with the general and second-prize
        // filters and removing both markers; a second click restores them.
        fragment.binding.chip2.performClick();
        assertTrue(TestSupport.pumpUntil(() -> map.markers.isEmpty(), 5000));
        assertEquals("필터 :  일반,  2등", fragment.viewModel.filterLabel.getValue());
        fragment.binding.chip2.performClick();
        assertTrue(TestSupport.pumpUntil(() -> map.markers.size() == 2, 5000));

        // 37.5701 is the latitude of the store whose panel is checked below.
        StoreDetailBinding panel = tapMarker(fragment, 37.5701);
        List<String> texts = TestSupport.texts(panel.infoLayout);
        // The panel texts in order: name, distance from the set location, address, phone, then the
        // two button labels.
        assertEquals(Arrays.asList("행운복권방", "0.6km", "서울 종로구 종로 100", "02-730-0001", "전화", "길찾기"), texts);
        // Clicking the panel body must start the store detail activity with the store id as a
        // string extra.
        panel.containerLayout.performClick();
        TestSupport.pump(200);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11110001", detail.getStringExtra("EXTRA_STORE_ID"));
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and places no
        // call.
        panel.callButton.performClick();
        TestSupport.pump(200);
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02-730-0001", dial.getDataString());
        // The route button must show the directions sheet on the parent fragment manager under the
        // tag NavigateSheetFragment.
        panel.routeButton.performClick();
        TestSupport.pump(300);
        assertTrue(fragment.getParentFragmentManager().findFragmentByTag("NavigateSheetFragment") instanceof NavigateSheetFragment);
    }

    @Test
    public void storeListSortsByWinsAndByDistance() throws Exception {
        // The location is set before start-up so that distances exist when the list sorts by
        // distance.
        setLocation(35.16, 129.16);
        HomeActivity home = TestSupport.startApp().get();
        StoreMapFragment map = openMapTab(home);
        ((StoreDetailBinding) map.binding).detailChip.performClick();
        // Pumps for the move from the map tab to the list destination.
        TestSupport.pump(500);
        StoreListFragment fragment = (StoreListFragment) current(home);
        // The map's view is gone under the list, and its observers with it.
        assertFalse(map.viewModel.openDetailEvent.hasObservers());
        // The list fragment's binding is read back from its view; the later cast to
        // RoundListBinding reaches the chip that returns to the map.
        RoundListBaseBinding binding = DataBindingUtil.getBinding(fragment.getView());
        StoreListAdapter adapter = (StoreListAdapter) binding.recycler.getAdapter();
        // Six stores of the seven are left once the closed one is dropped.
        assertTrue(TestSupport.pumpUntil(() -> adapter.getItemCount() == 6, 5000));
        // The closed store is dropped; most first prizes first.
        assertTrue(adapter.stores.stream().noneMatch(store -> store.store.name.equals("둔산복권")));
        // Adjacent pairs must be non-increasing in first-prize count, so stores with the same
        // count may appear in either order.
        for (int i = 1; i < adapter.stores.size(); i++) {
            assertTrue(adapter.stores.get(i - 1).getFirstPrizeCount() >= adapter.stores.get(i).getFirstPrizeCount());
        }

        // Filter 1 orders by second-prize count; a fixed one-second pump is used because there is
        // nothing to poll.
        binding.filter1Chip.performClick();
        TestSupport.pump(1000);
        for (int i = 1; i < adapter.stores.size(); i++) {
            assertTrue(adapter.stores.get(i - 1).getSecondPrizeCount() >= adapter.stores.get(i).getSecondPrizeCount());
        }

        // Filter 2 orders by distance from (35.16, 129.16), nearest first, as the expected names
        // show.
        binding.filter2Chip.performClick();
        TestSupport.pump(1000);
        List<String> names = new ArrayList<>();
        adapter.stores.forEach(store -> names.add(store.store.name));
        assertEquals(Arrays.asList("해운대복권", "동성로복권", "수원명당", "인터넷 복권판매사이트", "대박로또", "행운복권방"), names);
        // The fast scroller's bubble shows the section title of the row dragged to.
        long now = SystemClock.uptimeMillis();
        // A down event at the right edge and top of the fast scroller lands on the first row, so
        // the bubble must show that row's distance, 0.5km.
        binding.fastScroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                binding.fastScroll.getWidth() - 1, 0, 0));
        assertTrue(TestSupport.texts(binding.fastScroll).contains("0.5km"));

        // The first row, the nearest store, must open its detail activity with its id.
        binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("26230003", detail.getStringExtra("EXTRA_STORE_ID"));
        ((RoundListBinding) binding).filter0Chip2.performClick();
        TestSupport.pump(500);
        // The chip on the list must switch back to the map destination.
        assertTrue(current(home) instanceof StoreMapFragment);
    }

    /**
     * The tall screen qualifier gives the detail's prize lists, chart and map more room to lay out
     * at once.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    public void storeDetailShowsPrizesChartAndMap() throws Exception {
        setLocation(37.5665, 126.978);
        HomeActivity home = TestSupport.startApp().get();
        StoreMapFragment map = openMapTab(home);
        assertTrue(TestSupport.pumpUntil(() -> mapOf(map).markers.size() == 2, 5000));
        // The panel click only records the detail intent; it is then started by hand through an
        // activity controller, and setup() runs it up to resumed.
        tapMarker(map, 37.5701).containerLayout.performClick();
        TestSupport.pump(200);
        ActivityController<StoreDetailActivity> controller = Robolectric.buildActivity(StoreDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        StoreDetailActivity activity = controller.get();
        StoreDetailFragment fragment = (StoreDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        StorePrizeBinding binding = (StorePrizeBinding) fragment.binding;
        PrizeAdapter first = (PrizeAdapter) binding.firstList.getAdapter();
        PrizeAdapter second = (PrizeAdapter) binding.secondList.getAdapter();
        // Waits until first prizes load, then pumps further so the rest of the screen can bind.
        assertTrue(TestSupport.pumpUntil(() -> first.getItemCount() > 0, 5000));
        TestSupport.pump(500);

        StoreWithPrize store = fragment.viewModel.storeSummary.getValue();
        List<String> texts = TestSupport.texts(activity.getWindow().getDecorView());
        // containsAll ignores order, so this checks name, address, both summary strings and prize
        // rows with their round and type labels wherever they appear.
        assertTrue(texts.containsAll(Arrays.asList("행운복권방", "서울 종로구 종로 100", store.getFirstPrizeString(),
                store.getSecondPrizeString(), "1250회", "수동", "1248회", "자동", "1249회")));
        // Newest round first; the bundled rounds are the oldest of this store's prizes.
        List<Integer> firstRounds = new ArrayList<>();
        // Prizes come newest first, so the bundled first-prize rounds end the list, 1250 before
        // 1248.
        first.prizes.forEach(prize -> firstRounds.add(prize.roundId));
        assertEquals(Arrays.asList(1250, 1248), firstRounds.subList(firstRounds.size() - 2, firstRounds.size()));
        // Round ids strictly decrease in both lists, so no round appears twice in a list.
        for (List<Prize> prizes : Arrays.asList(first.prizes, second.prizes)) {
            for (int i = 1; i < prizes.size(); i++) {
                assertTrue(prizes.get(i - 1).roundId > prizes.get(i).roundId);
            }
        }
        // The oldest second prize is bundled round 1249.
        assertEquals(1249, second.prizes.get(second.prizes.size() - 1).roundId);

        // One stacked bar (first, second) per round 262..latest, 8 in view, scrolled to the latest.
        l.f.a.a.e.a data = ReflectionHelpers.getField(binding.barChart, "data");
        List<l.f.a.a.e.c> bars = ((l.f.a.a.e.b) data.i.get(0)).entries;
        // One entry per round from 262 to the latest inclusive, hence latest - 262 + 1; a latest
        // round of 1252 would give 991 bars.
        assertEquals(AppUtils.latestRound() - 262 + 1, bars.size());
        assertEquals(262f, bars.get(0).x, 0f);
        // Each bar's two stack values must equal that round's first and second prize counts, so
        // rounds without prizes hold zeros.
        for (l.f.a.a.e.c bar : bars) {
            int round = (int) bar.x;
            assertEquals(first.prizes.stream().filter(prize -> prize.roundId == round).count(), (long) bar.stack[0]);
            assertEquals(second.prizes.stream().filter(prize -> prize.roundId == round).count(), (long) bar.stack[1]);
        }
        // Eight bars in view, scrolled to the end, put the first visible index at the count minus
        // 8; for 991 bars that is 983.
        assertEquals(bars.size() - 8f, (float) ReflectionHelpers.getField(binding.barChart, "firstIndex"), 0f);

        NaverMap naverMap = ((MapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map)).b0.n;
        // The detail map must show the store's marker and use zoom 15.
        assertEquals(37.5701, naverMap.markers.get(0).position.latitude, 1e-9);
        assertEquals(15.0, naverMap.cameraPosition.zoom, 0);
        assertEquals(1, binding.chartContainer.getChildCount());

        // The detail screen's call and navigate buttons behave as on the map panel.
        binding.callButton.performClick();
        TestSupport.pump(200);
        assertEquals("tel:02-730-0001", shadowOf(activity).getNextStartedActivity().getDataString());
        binding.navigateButton.performClick();
        TestSupport.pump(300);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("NavigateSheetFragment") instanceof NavigateSheetFragment);

        // Rebuilt, as on rotation, the activity holds one detail fragment still.
        controller.recreate();
        // Counting by type shows whether recreation stacked a second detail fragment on the
        // restored one.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(StoreDetailFragment.class::isInstance).count());
    }

    @Test
    public void navigateSheetStartsTheChosenApp() throws Exception {
        setLocation(37.5665, 126.978);
        HomeActivity home = TestSupport.startApp().get();
        StoreMapFragment map = openMapTab(home);
        assertTrue(TestSupport.pumpUntil(() -> mapOf(map).markers.size() == 2, 5000));
        StoreDetailBinding panel = tapMarker(map, 37.5701);
        // For each option the sheet is opened afresh and the intent that option starts is
        // recorded, null when none was started.
        List<Intent> started = new ArrayList<>();
        for (int option = 0; option < 6; option++) {
            panel.routeButton.performClick();
            TestSupport.pump(300);
            NavigateSheetFragment sheet = (NavigateSheetFragment) map.getParentFragmentManager()
                    .findFragmentByTag("NavigateSheetFragment");
            RecyclerView options = sheet.getDialog().findViewById(R.id.recycler);
            // All six options must be laid out as rows.
            assertEquals(6, options.getChildCount());
            options.getChildAt(option).performClick();
            TestSupport.pump(300);
            started.add(shadowOf(home).getNextStartedActivity());
        }
        // Option 0 copies the address to the clipboard and starts no activity, hence the null.
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("서울 종로구 종로 100", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(started.get(0));
        // Options 1 to 5 build different intents: a navigation query on the address, a map URL
        // with the coordinates to six decimals and the store name, a geo URI with the coordinates
        // for an explicit package, another explicit package, and a geo URI at 0,0 with the address
        // query.
        assertEquals("google.navigation:q=서울 종로구 종로 100", started.get(1).getDataString());
        assertEquals("navermaps://?menu=location&pinType=place&lat=37.570100&lng=126.983000&title=행운복권방",
                started.get(2).getDataString());
        assertEquals("geo:37.570100,126.983000?q=서울 종로구 종로 100", started.get(3).getDataString());
        assertEquals("com.skt.tmap.ku", started.get(3).getPackage());
        assertEquals("com.locnall.KimGiSa", started.get(4).getPackage());
        assertEquals("geo:0,0?q=서울 종로구 종로 100", started.get(5).getDataString());
        assertEquals("com.mnsoft.mappyobn", started.get(5).getPackage());
    }

    @Test
    public void mapFilterRules() throws Exception {
        TestSupport.startApp();
        // Built directly, after startApp has filled the database.
        StoreFilterViewModel viewModel = new StoreFilterViewModel(RuntimeEnvironment.getApplication());
        // The constructor's own filtering lands first, so it can't stand in for a case's list.
        assertTrue(TestSupport.pumpUntil(() -> viewModel.storeList.getValue() != null, 5000));
        // flags: general, 1st, 2nd, closed -> label and stores
        Object[][] cases = {
                {new boolean[]{true, true, true, true}, "필터 : 모두보기", 7},
                {new boolean[]{false, false, false, false}, "필터 : 없음", 0},
                {new boolean[]{false, false, false, true}, "필터 :  폐점", 1},
                {new boolean[]{true, false, false, false}, "필터 :  일반", 1},
        };
        // Each case writes all four flags, clears the list and reruns the filter; the closed-only
        // case, for example, must give one store.
        for (Object[] c : cases) {
            System.arraycopy((boolean[]) c[0], 0, viewModel.filterFlags, 0, 4);
            // Clearing first lets the poll tell the new result from the previous case's list.
            viewModel.storeList.setValue(null);
            viewModel.applyFilter();
            assertTrue(TestSupport.pumpUntil(() -> viewModel.storeList.getValue() != null, 5000));
            assertEquals(c[1], viewModel.filterLabel.getValue());
            assertEquals(c[2], viewModel.storeList.getValue().size());
        }
        // The closed store whatever its prizes; the store without prizes counts as general.
        assertEquals("인터넷 복권판매사이트", viewModel.storeList.getValue().get(0).store.name);
        // After the general-only case, switching general off and closed on must leave just the
        // closed store, which does have prizes.
        viewModel.filterFlags[0] = false;
        viewModel.filterFlags[3] = true;
        viewModel.storeList.setValue(null);
        viewModel.applyFilter();
        assertTrue(TestSupport.pumpUntil(() -> viewModel.storeList.getValue() != null, 5000));
        assertEquals("둔산복권", viewModel.storeList.getValue().get(0).store.name);
        assertFalse(viewModel.storeList.getValue().get(0).prizeList.isEmpty());
    }

    @Test
    public void storeCountsStringsAndSectionTitles() {
        // With no prizes the best rank is RANK_NONE, and with no distance set the distance string
        // is empty.
        StoreWithPrize store = new StoreWithPrize();
        store.store = new Store("1", "A");
        assertEquals(Prize.RANK_NONE, store.getBestRank());
        assertEquals("", store.getDistanceKmString());
        // The best rank is the highest among the prizes: second with one second prize, first once
        // a first prize is added.
        store.prizeList.add(new Prize(300, 1, "1", 0, Prize.RANK_SECOND));
        assertEquals(Prize.RANK_SECOND, store.getBestRank());
        store.prizeList.add(new Prize(301, 1, "1", Prize.TYPE_HALF, Prize.RANK_FIRST));
        store.prizeList.add(new Prize(302, 1, "1", Prize.TYPE_AUTO, Prize.RANK_SECOND));
        assertEquals(Prize.RANK_FIRST, store.getBestRank());
        // One first prize and two second prizes give these counts.
        assertEquals("1등 1회", store.getFirstPrizeString());
        assertEquals("2등 2회", store.getSecondPrizeString());
        // 1549 meters shows as 1.5km, one decimal place.
        store.distanceMeter = 1549f;
        assertEquals("1.5km", store.getDistanceKmString());

        // The adapter gets a click callback that does nothing.
        StoreListAdapter adapter = new StoreListAdapter(id -> { });
        adapter.stores = Arrays.asList(store);
        // Expected results for row 0 under sort types 0 to 3: the first-prize count, the
        // second-prize count, the distance, and an empty string.
        String[] titles = {"1회", "2회", "1.5km", ""};
        for (int sortType = 0; sortType < titles.length; sortType++) {
            adapter.sortType = sortType;
            assertEquals(titles[sortType], adapter.a(0));
        }
    }

    @Test
    public void storeDetailWithoutIdShowsErrorAndFinishes() {
        // An empty id and a missing extra must both be rejected.
        for (String id : new String[]{"", null}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class);
            if (id != null) {
                intent.putExtra("EXTRA_STORE_ID", id);
            }
            StoreDetailActivity activity = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
            // No detail fragment is added; an alert carries the error, and the activity must not
            // finish until its positive button is pressed.
            assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.content));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("잘못된 요청입니다.", shadowOf(dialog).getMessage().toString());
            assertFalse(activity.isFinishing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling runs the work queued by the click before the finishing check.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
