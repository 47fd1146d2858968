/*
 * Drives the three VAS entries end to end under Robolectric. openEntry starts the app, switches to
 * the VAS tab, taps a list entry and launches VasItemActivity from the intent that tap produced,
 * and content fetches the fragment the activity placed in R.id.content. The tests then click
 * buttons and chips on that fragment's binding, wait with TestSupport pumps for the views to
 * change, and read results from the view model, the Game table and the texts on screen. One test
 * calls LottoViewModel's prize filter and Lotto.createWithNumbers directly, with no activity at
 * all.
 */
package com.jalvorix.lottoplus.presentation.vas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.TestSupport;
import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.presentation.vas.autonumber.AutoNumberFragment;
import com.jalvorix.lottoplus.presentation.vas.manualnumber.ManualNumberFragment;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Round;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.ads.AdQuota;
import app.databinding.GameBinding;
import app.databinding.GameSelectBinding;
import app.ui.lotto.rx.LottoViewModel;
import app.ui.statistic.StatisticFragment;
import l.g.b.e.y.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class VasItemActivityTest {
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    @Before
    public void setUp() {
        // AdQuota.instance outlives each test in the same process, so zeroing both fields gives
        // every test the same quota state; the auto test then expects exactly one view in
        // adHolder.
        AdQuota.instance.remainingQuota = 0;
        AdQuota.instance.quotaTimestamp = 0;
    }

    /** Opens the VAS tab, taps its entry at position and starts the activity that the tap asked for. */
    private static VasItemActivity openEntry(int position) throws Exception {
        HomeActivity home = TestSupport.startApp().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.vasFragment);
        // Selecting the bottom-navigation item switches the nav host to the VAS screen; the 300 ms
        // pump lets that transaction and its view creation run.
        TestSupport.pump(300);
        // The recycler lives in the nav host's primary navigation fragment, which is the tab just
        // shown.
        RecyclerView recycler = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().getView().findViewById(R.id.recycler);
        // Waits up to 5 s for all three entries to be laid out; the tests use positions 0, 1 and 2
        // for the auto, manual and statistics entries.
        assertTrue(TestSupport.pumpUntil(() -> recycler.getChildCount() == 3, 5000));
        recycler.getChildAt(position).performClick();
        // Under Robolectric the click launches nothing; the shadow only records the intent, which
        // must carry the tapped position as EXTRA_VAS_ACTION.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(position, intent.getIntExtra("EXTRA_VAS_ACTION", -1));
        // Building the activity from that same intent lets VasItemActivity pick its fragment from
        // the extra, and setup() takes it through create, start and resume.
        VasItemActivity activity = Robolectric.buildActivity(VasItemActivity.class, intent).setup().get();
        TestSupport.pump(300);
        return activity;
    }

    /**
     * Returned as Object so each test casts it to the fragment type its entry should show; a wrong
     * entry fails with ClassCastException.
     */
    private static Object content(VasItemActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Clicks the chip for each number at index number - 1, so a chip group must hold one chip per
     * number in ascending order from 1; check(group, 7, 8) clicks children 6 and 7.
     */
    private static void check(ViewGroup chips, int... numbers) {
        for (int number : numbers) {
            chips.getChildAt(number - 1).performClick();
        }
    }

    /** The saved games as "type:lines", read from the Game table. */
    private static List<String> savedGames() {
        List<String> games = new ArrayList<>();
        // Reads the table directly through AppDatabase.instance, so it sees what the save buttons
        // wrote; try-with-resources closes the cursor even if parsing throws.
        try (Cursor cursor = AppDatabase.instance.query("SELECT type, lottoList FROM Game", null)) {
            while (cursor.moveToNext()) {
                // Column 0 is type and column 1 the stored lottoList text; the saved auto game of
                // three lines reads as "2:3".
                games.add(cursor.getInt(0) + ":" + AppUtils.parseLottoList(cursor.getString(1)).size());
            }
        }
        return games;
    }

    /** The texts on screen once a snackbar had time to appear. */
    private static List<String> screen(VasItemActivity activity) {
        // The snackbar is posted, so the main looper is advanced 300 ms before the texts of the
        // whole window are collected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return TestSupport.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void autoNumbersGenerateWithIncludeAndExcludeAndSave() throws Exception {
        AutoNumberFragment fragment = (AutoNumberFragment) content(openEntry(0));
        GameBinding binding = (GameBinding) fragment.binding;
        assertEquals(1, binding.adHolder.getChildCount());
        // Asks for three lines per game, checked below as a lottoList size of 3.
        binding.genCount3Button.performClick();
        // includeNumberLayout holds the numbers to include, exceptNumberLayout those to exclude.
        check(fragment.getView().findViewById(R.id.includeNumberLayout), 7, 8);
        // Excluding 1 to 30 except 7 and 8 (28 numbers) leaves 7, 8 and 31 to 45, so every line
        // must hold 7, 8 and four numbers above 30.
        int[] excluded = IntStream.rangeClosed(1, 30).filter(n -> n != 7 && n != 8).toArray();
        check(fragment.getView().findViewById(R.id.exceptNumberLayout), excluded);
        // The prize-history buttons set the rank that their ids stand for.
        binding.prizeFirstButton.performClick();
        assertEquals(1, fragment.viewModel.prizeRank);
        binding.prizeNoneButton.performClick();
        assertEquals(0, fragment.viewModel.prizeRank);
        // Reset and save show only with a generated game.
        assertFalse(binding.includeButton.isShown() || binding.exceptButton.isShown());
        binding.genButton.performClick();
        // Generation finishes asynchronously; the game layout turning visible marks that the game
        // is ready, waited for up to 10 s.
        assertTrue(TestSupport.pumpUntil(() -> binding.gameViewLayout.getVisibility() == View.VISIBLE, 10000));
        assertTrue(binding.includeButton.isShown() && binding.exceptButton.isShown());
        Game game = fragment.viewModel.game;
        assertEquals(Game.TYPE_AUTO, game.type);
        assertEquals(3, game.lottoList.size());
        for (Lotto lotto : game.lottoList) {
            assertEquals(6, lotto.numbers.size());
            assertTrue(lotto.numbers.containsAll(Arrays.asList(7, 8)));
            assertTrue(lotto.numbers.stream().allMatch(n -> n == 7 || n == 8 || n > 30));
        }
        // exceptButton saves: the game view closes, the snackbar text appears and the Game table
        // gains one row of type 2 with three lines.
        binding.exceptButton.performClick();
        TestSupport.pump(300);
        assertEquals(View.GONE, binding.gameViewLayout.getVisibility());
        assertTrue(screen((VasItemActivity) fragment.getActivity()).contains("내 번호에 저장했습니다."));
        assertEquals(List.of("2:3"), savedGames());
        // A second generation followed by includeButton discards the game instead: the layout
        // hides, both buttons hide again and the view model's game becomes null.
        binding.genButton.performClick();
        assertTrue(TestSupport.pumpUntil(() -> binding.gameViewLayout.getVisibility() == View.VISIBLE, 10000));
        binding.includeButton.performClick();
        TestSupport.pump(300);
        assertEquals(View.GONE, binding.gameViewLayout.getVisibility());
        assertFalse(binding.includeButton.isShown() || binding.exceptButton.isShown());
        assertNull(fragment.viewModel.game);
    }

    @Test
    public void manualNumbersGenerateFromSixPerSectionAndSave() throws Exception {
        VasItemActivity activity = openEntry(1);
        ManualNumberFragment fragment = (ManualNumberFragment) content(activity);
        GameSelectBinding binding = (GameSelectBinding) fragment.binding;
        // button2 sets two games, so section2 shows and section3 stays hidden.
        binding.button2.performClick();
        assertEquals(View.VISIBLE, binding.section2.getVisibility());
        assertEquals(View.GONE, binding.section3.getVisibility());
        // chipGroup1 fills the first game and chipGroup2 the second, six numbers each.
        check(binding.chipGroup1, 1, 2, 3, 4, 5, 6);
        check(binding.chipGroup2, 10, 20, 30, 40, 44, 45);
        assertFalse(binding.resetButton.isShown() || binding.submitButton.isShown());
        binding.generateButton.performClick();
        assertTrue(TestSupport.pumpUntil(() -> binding.cardView.getVisibility() == View.VISIBLE, 5000));
        assertTrue(binding.resetButton.isShown() && binding.submitButton.isShown());
        // resetButton hides the result actions, yet the chip choices survive: the next generate
        // still yields these same numbers.
        binding.resetButton.performClick();
        TestSupport.pump(300);
        assertFalse(binding.resetButton.isShown() || binding.submitButton.isShown());
        binding.generateButton.performClick();
        assertTrue(TestSupport.pumpUntil(() -> binding.cardView.getVisibility() == View.VISIBLE, 5000));
        Game game = fragment.viewModel.game;
        assertEquals(Game.TYPE_MANUAL, game.type);
        // List.copyOf keeps the set's iteration order, so the numbers come back in the order
        // chosen, which here is also ascending.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), List.copyOf(game.lottoList.get(0).numbers));
        assertEquals(Arrays.asList(10, 20, 30, 40, 44, 45), List.copyOf(game.lottoList.get(1).numbers));
        binding.submitButton.performClick();
        TestSupport.pump(300);
        assertTrue(screen(activity).contains("내 번호에 저장했습니다."));
        // The save stores one row of type 1 with two lines.
        assertEquals(List.of("1:2"), savedGames());
    }

    @Test
    public void statisticsLoadTheOperatorsPageWithJavaScript() throws Exception {
        StatisticFragment fragment = (StatisticFragment) content(openEntry(2));
        // The fragment loads the statistics page as soon as it is created; the shadow reports the
        // last URL passed to loadUrl.
        WebView webView = fragment.binding.webView;
        ShadowWebView shadow = shadowOf(webView);
        String url = "https://m.dhlottery.co.kr/gameResult.do?method=statByNumber";
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Robolectric loads no page, so the test calls the client's callbacks itself; on page
        // start the WebView is hidden.
        shadow.getWebViewClient().onPageStarted(webView, url, null);
        assertEquals(View.GONE, webView.getVisibility());
        // On page finish the client loads a javascript: URL that hides the element with id footer,
        // and it shows the WebView again only after a delay, hence the 500 ms idle.
        shadow.getWebViewClient().onPageFinished(webView, url);
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(shadow.getLastLoadedUrl().contains("getElementById('footer').style.display='none'"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void prizeFilterAndIncludeExcludeRules() {
        LottoViewModel viewModel = new LottoViewModel(RuntimeEnvironment.getApplication());
        // The one round in history draws 1 to 6 with bonus 7, so first matches all six (rank 1)
        // and second matches five plus the bonus (rank 2).
        Round round = new Round();
        round.lotto = new Lotto(new int[]{1, 2, 3, 4, 5, 6}, 7);
        List<Round> rounds = List.of(round);
        Lotto first = new Lotto(new int[]{1, 2, 3, 4, 5, 6}, 0);
        Lotto second = new Lotto(new int[]{1, 2, 3, 4, 5, 7}, 0);
        // hasNoPrize is true when no round gives the line a rank from 1 to prizeRank: with 0 that
        // range is empty, with 1 only first passes, and with 2 second passes too, while
        // 1,2,3,4,5,9 (rank 3) still counts as no prize.
        viewModel.prizeRank = 0;
        assertTrue(viewModel.hasNoPrize(rounds, first));
        viewModel.prizeRank = 1;
        assertFalse(viewModel.hasNoPrize(rounds, first));
        assertTrue(viewModel.hasNoPrize(rounds, second));
        viewModel.prizeRank = 2;
        assertFalse(viewModel.hasNoPrize(rounds, second));
        assertTrue(viewModel.hasNoPrize(rounds, new Lotto(new int[]{1, 2, 3, 4, 5, 9}, 0)));

        // Only 40..45 and the included numbers are left to draw from.
        Set<Integer> include = Set.of(7, 8);
        // 1 to 39 minus 7 and 8 is 37 excluded numbers, leaving 7, 8 and 40 to 45, so four of
        // those last six must be drawn; the 20 runs repeat the random draw.
        Set<Integer> exclude = IntStream.rangeClosed(1, 39).boxed().filter(n -> !include.contains(n))
                .collect(Collectors.toCollection(HashSet::new));
        for (int i = 0; i < 20; i++) {
            Lotto lotto = Lotto.createWithNumbers(include, exclude);
            assertEquals(6, lotto.numbers.size());
            assertTrue(lotto.numbers.containsAll(include));
            assertTrue(lotto.numbers.stream().allMatch(n -> include.contains(n) || n >= 40));
        }
    }

    @Test
    public void wrongSelectionsAreReported() throws Exception {
        VasItemActivity auto = openEntry(0);
        AutoNumberFragment autoFragment = (AutoNumberFragment) content(auto);
        // Seven included numbers cannot fit in a six-number line, so generating must fail with the
        // snackbar text and leave the game view hidden.
        check(autoFragment.getView().findViewById(R.id.includeNumberLayout), 1, 2, 3, 4, 5, 6, 7);
        ((GameBinding) autoFragment.binding).genButton.performClick();
        TestSupport.pump(300);
        assertTrue(screen(auto).contains("번호를 만들 수 없습니다. 포함/제외 번호를 확인해 주세요."));
        assertEquals(View.GONE, autoFragment.binding.gameViewLayout.getVisibility());

        // The manual entry is started straight from an intent with extra 1, the same value the VAS
        // list sends for position 1.
        Intent intent = new Intent(auto, VasItemActivity.class).putExtra("EXTRA_VAS_ACTION", 1);
        VasItemActivity manual = Robolectric.buildActivity(VasItemActivity.class, intent).setup().get();
        TestSupport.pump(300);
        GameSelectBinding binding = (GameSelectBinding) ((ManualNumberFragment) content(manual)).binding;
        binding.button2.performClick();
        check(binding.chipGroup1, 1, 2, 3, 4, 5, 6);
        // The second game gets only five numbers, so generation is refused and the card stays
        // hidden.
        check(binding.chipGroup2, 10, 20, 30, 40, 45);
        binding.generateButton.performClick();
        TestSupport.pump(300);
        assertTrue(screen(manual).contains("게임마다 번호를 6개씩 골라 주세요."));
        assertEquals(View.GONE, binding.cardView.getVisibility());
    }
}
