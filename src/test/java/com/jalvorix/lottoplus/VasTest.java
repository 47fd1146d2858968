/*
 * Exercises the more tab of HomeActivity against the server the rule starts: its three entries and
 * its store and settings links, hiding banners by a rewarded ad, the developer tools that write
 * the store list and save sample games, and the AdQuota rules. shown and vasTab reach the data
 * binding of the fragment the nav host displays, and banners opens the statistics entry from the
 * tab and counts the ads it shows. Each test starts with a fresh AdQuota singleton.
 */
package com.jalvorix.lottoplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.presentation.vas.VasItemActivity;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.vo.Game;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdQuota;
import app.databinding.AbstractFunctionBinding;
import app.databinding.ListBinding;
import app.ui.lotto.MainViewModel;
import app.lotto.AppPreferences;
import app.lotto.MapConstants;
import app.lotto.dao.GameDaoImpl;
import l.g.b.e.y.AppUtils;

/** Jobs 14-16: the "more" tab, hiding ads by a rewarded ad, and the developer tools. */
@RunWith(RobolectricTestRunner.class)
public class VasTest {
    /**
     * Before each test the rule clears the repositories and points the app at a fresh server; it
     * stops that server afterwards.
     */
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    @Before
    public void setUp() {
        // Replacing the shared instance drops any quota window or count left by an earlier test,
        // which would otherwise hide banners here.
        AdQuota.instance = new AdQuota();
    }

    /** The data binding of the screen the nav host shows. */
    @SuppressWarnings("unchecked")
    private static <T> T shown(HomeActivity home) throws InterruptedException {
        // Lets navigation and fragment transactions settle, so the primary navigation fragment is
        // the newly shown one.
        TestSupport.pump(300);
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Data binding tags the root view of a bound layout with its binding, which is how the
        // binding is recovered from the fragment's view; the caller's type parameter decides the
        // cast.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment().getView()
                .getTag(androidx.databinding.library.R.id.dataBinding);
    }

    private static ListBinding vasTab(HomeActivity home) throws InterruptedException {
        // Clicking the bottom navigation item switches the nav host to the tab.
        home.findViewById(R.id.vasFragment).performClick();
        return shown(home);
    }

    /** Banners shown by the statistics screen, opened as its VAS entry opens it. */
    private static int banners(HomeActivity home, ListBinding vas) throws InterruptedException {
        // The third recycler row is the statistics entry; its click starts VasItemActivity, which
        // is then built from that same intent.
        vas.recycler.getChildAt(2).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        VasItemActivity item = Robolectric.buildActivity(VasItemActivity.class, intent).setup().get();
        TestSupport.pump(300);
        // The count of ads in adHolder: one while ads are allowed, none while the quota window is
        // open.
        return ((ViewGroup) item.findViewById(R.id.adHolder)).getChildCount();
    }

    @Test
    public void rewardedAdHidesBannersForThirtyMinutes() throws Exception {
        HomeActivity home = TestSupport.startApp().get();
        ListBinding vas = vasTab(home);
        assertEquals(1, banners(home, vas));

        // Taken before the click, so the saved window end can be no earlier than this plus thirty
        // minutes.
        long before = System.currentTimeMillis();
        vas.sectionTwo.performClick();
        TestSupport.pump(500);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.vas_hide_add_result_title), shadowOf(dialog).getTitle());
        long until = AppPreferences.preferences.getLong("QUOTA_TIMESTAMP", 0);
        // 30 * 60 * 1000 = 1800000 ms; the stored end must lie between that much past the moment
        // before the click and that much past now.
        assertTrue(until >= before + 30 * 60 * 1000 && until <= System.currentTimeMillis() + 30 * 60 * 1000);
        assertEquals(0, banners(home, vas));
        // A later launch reads the same window back.
        assertTrue(new AdQuota().tryConsumeQuota());
    }

    @Test
    public void moreTabOpensEntriesAndStoreListing() throws Exception {
        HomeActivity home = TestSupport.startApp().get();
        ListBinding vas = vasTab(home);
        RecyclerView recycler = vas.recycler;
        // Three entries, each opening VasItemActivity with its own index as the EXTRA_VAS_ACTION
        // extra.
        assertEquals(3, recycler.getChildCount());
        for (int action = 0; action < 3; action++) {
            recycler.getChildAt(action).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(VasItemActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(action, started.getIntExtra("EXTRA_VAS_ACTION", -1));
        }
        // The title shows the version name and the detail shows the formatted time stored for the
        // store list file.
        assertEquals("v1.4.2", vas.titleText.getText().toString());
        assertEquals(AppUtils.formatDate(AppPreferences.preferences.getLong("FILE_STORE_LIST_TIMESTAMP", -1)),
                vas.detailText.getText().toString());

        // sectionThree opens the app's store listing with ACTION_VIEW; sectionFour opens the
        // system's app details screen for the package.
        vas.sectionThree.performClick();
        TestSupport.pump(300);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jalvorix.lottoplus",
                rate.getDataString());
        vas.sectionFour.performClick();
        TestSupport.pump(300);
        Intent about = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, about.getAction());
        assertEquals("package:com.jalvorix.lottoplus", about.getDataString());
    }

    @Test
    public void developerToolsWriteStoreListAndSaveSampleGames() throws Exception {
        HomeActivity home = TestSupport.startApp().get();
        ListBinding vas = vasTab(home);
        // Held on to before navigating away, so the test can check that its observers go with the
        // tab's view.
        MainViewModel tab = vas.viewModel;
        vas.sectionOne.performClick();
        AbstractFunctionBinding develop = shown(home);
        // The tab's view is gone under the tools, and its observers with it.
        assertFalse(tab.settingsClickEvent.hasObservers());

        File file = new File(MapConstants.storeListPath);
        // Deleting the file first makes its existence the sign that func6 has written it.
        file.delete();
        develop.func6Button.performClick();
        assertTrue(TestSupport.pumpUntil(file::exists, 30000));
        // Extra pumping lets the write finish after the file first appears and before it is
        // parsed.
        TestSupport.pump(500);
        // The regions of store_request_params.json (서울 종로구, 부산 해운대구) hold one store each.
        JsonArray stores = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data");
        assertEquals(2, stores.size());
        assertEquals("11110001", stores.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("부산 해운대구 해운대로 620", stores.get(1).getAsJsonObject().get("fullAddress").getAsString());

        // Collects each list the query emits, so the wait below can look at the latest one.
        List<List<Game>> games = new ArrayList<>();
        ((GameDaoImpl) AppDatabase.getInstance(home).gameDao())
                .queryGamesByTypes(new int[]{Game.TYPE_REAL}).observeForever(games::add);
        develop.func4Button.performClick();
        // Waits until the newest emission holds nine real games, the ones func4 saves.
        assertTrue(TestSupport.pumpUntil(() -> !games.isEmpty() && games.get(games.size() - 1).size() == 9, 30000));

        // Back on the tab, its new view takes the taps.
        home.onBackPressed();
        ((ListBinding) shown(home)).sectionFour.performClick();
        TestSupport.pump(300);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void quotaGrantsOnlyWithinItsWindowOrCount() {
        AdQuota quota = new AdQuota();
        // A new quota with no stored window or count grants nothing; a window end in the future
        // grants, and one already past does not.
        assertFalse(quota.tryConsumeQuota());
        quota.quotaTimestamp = System.currentTimeMillis() + 60000;
        assertTrue(quota.tryConsumeQuota());
        quota.quotaTimestamp = System.currentTimeMillis() - 1;
        assertFalse(quota.tryConsumeQuota());

        // A stored count grants that many calls, then the banners are back.
        AppPreferences.preferences.edit().putInt("QUOTA_COUNT", 2).commit();
        // Rebuilt after the write so the stored count of 2 is what the instance starts from.
        AdQuota.instance = new AdQuota();
        // Each call spends one of the two counted grants: true, true, then false.
        assertTrue(AdQuota.isAdFree());
        assertTrue(AdQuota.isAdFree());
        assertFalse(AdQuota.isAdFree());
    }
}
