/*
 * Checks the rounds tab: the pager holds one page per round up to the latest, opens on the latest,
 * and that page must show the draw reported by the rule's server. On the latest page the map
 * toggle must collapse the map section. The seek popup then jumps to round 1200, which is not
 * stored, so that page has to fetch the round and its winning stores. shows() builds the expected
 * texts and store names from the server's data and compares them with the page's views, map
 * markers and store adapter; it is polled because loading is asynchronous. frames() draws frames
 * so that the pager's scroll can advance.
 */
package com.jalvorix.lottoplus.presentation.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.SupportMapFragment;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.TestSupport;
import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.databinding.RoundDetailBinding;
import app.round.ui.RoundFragment;
import app.round.ui.RoundPagerAdapter;
import l.g.b.e.y.AppUtils;
import operator.OperatorServer;

/** J2: the rounds tab, one page per round, and the seek popup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RoundListFragmentTest {
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    @Test
    public void roundsTabOpensOnLatestRoundAndSeeksToARoundFetchedFromTheServer() throws Exception {
        HomeActivity home = TestSupport.startApp().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        RoundPagerAdapter pages = (RoundPagerAdapter) pager.getAdapter();
        // Round N sits at page index N - 1, so the page count equals the latest round number and
        // the pager opens on the latest minus one.
        assertEquals(AppUtils.latestRound(), pages.fragments.size());
        assertEquals(AppUtils.latestRound() - 1, pager.getCurrentItem());
        // Polls for up to 20 seconds because the page loads the draw and its stores
        // asynchronously.
        assertTrue(TestSupport.pumpUntil(() -> shows(pages, AppUtils.latestRound()), 20000));

        // The map toggle folds the map away and offers to show it again.
        RoundDetailBinding latest = (RoundDetailBinding) ((RoundFragment) pages.fragments.get(AppUtils.latestRound() - 1)).binding;
        // A nonzero height before the toggle is what makes the zero height afterwards prove a
        // collapse.
        assertTrue(latest.expandableBottom.getHeight() > 0);
        latest.mapToggleLayout.performClick();
        // Idling a second lets the collapse finish before the label and height are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("당첨 판매점 지도 보기", latest.mapLabel.getText().toString());
        assertEquals(0, latest.expandableBottom.getHeight());

        // Round 1200 is not stored: the page fetches it, with its winning stores.
        assertNull(AppUtils.getRoundRepository(home).getRound(1200));
        // The seek button shows a popup window, which the shadow application records as the latest
        // popup.
        home.findViewById(R.id.seekButton).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        SeekBar seekBar = popup.getContentView().findViewById(R.id.seekBar);
        TextView label = popup.getContentView().findViewById(R.id.info);
        // The seek bar's maximum equals the latest round, so progress maps directly to a round
        // number and the label follows each change.
        assertEquals(AppUtils.latestRound(), seekBar.getMax());
        assertEquals(AppUtils.latestRound() + "회차", label.getText().toString());
        seekBar.setProgress(1200);
        assertEquals("1200회차", label.getText().toString());
        // The jump is driven by the stop-tracking callback, invoked by hand because no real drag
        // takes place.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        frames(home.getWindow().getDecorView());
        // Round 1200 sits at index 1199.
        assertEquals(1199, pager.getCurrentItem());
        assertTrue(TestSupport.pumpUntil(() -> shows(pages, 1200), 20000));
        // The fetched round has been stored and is complete.
        assertTrue(AppUtils.getRoundRepository(home).getRound(1200).isComplete());
        // Only the latest round's page can be pulled to refresh.
        assertTrue(latest.swipeRefresh.isEnabled());
        // Page 1199 holds round 1200, not the latest, so its refresh must be disabled.
        assertFalse(((RoundFragment) pages.fragments.get(1199)).binding.swipeRefresh.isEnabled());
    }

    /** Runs a second of frames, drawing each as the screen would; the pager scrolls as it draws. */
    private static void frames(View screen) {
        // The bitmap matches the decor view's size so each draw covers the whole screen.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms each come to just under one second.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    /**
     * Whether the round's page shows the server's draw (number, date, numbers and bonus, first
     * prizes) and its first-prize stores as map markers and in the list.
     */
    private boolean shows(RoundPagerAdapter pages, int round) {
        // The page for round N is at index N - 1.
        RoundFragment page = (RoundFragment) pages.fragments.get(round - 1);
        OperatorServer.Round draw = server.operator.round(round);
        List<String> expected = new ArrayList<>();
        expected.add(round + "회");
        expected.add(draw.date);
        for (int number : draw.numbers) {
            expected.add(String.valueOf(number));
        }
        expected.add(String.valueOf(draw.bonus));
        expected.add("1등 당첨자");
        expected.add(draw.firstCount + "명");
        expected.add("1인당 당첨금");
        // The amount is printed with grouping separators, followed by a rounded count of 1e8
        // units; an amount of 2,512,345,678 gives "2,512,345,678원 (약 25억원)", since 25.12 rounds to
        // 25.
        expected.add(String.format("%,d원 (약 %d억원)", draw.firstAmount, Math.round(draw.firstAmount / 1e8)));
        // A page without a view yet yields no texts, so the size check fails instead of throwing.
        List<String> texts = page.getView() == null ? new ArrayList<>() : TestSupport.texts(page.getView());
        // Expected store names follow the order of the draw's first-prize winners, looked up by
        // store id on the server.
        List<String> stores = draw.first.stream().map(winner -> server.operator.store(winner.store).name)
                .collect(Collectors.toList());
        SupportMapFragment map = (SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.map);
        // distinct: the page adds its markers again at each change of the round's rows.
        return texts.size() >= expected.size() && texts.subList(0, expected.size()).equals(expected)
                && map.map.markers.stream().map(marker -> marker.options.f).distinct().collect(Collectors.toList()).equals(stores)
                && page.adapter.stores.stream().map((StoreWithPrize store) -> store.store.name)
                .collect(Collectors.toList()).equals(stores);
    }
}
