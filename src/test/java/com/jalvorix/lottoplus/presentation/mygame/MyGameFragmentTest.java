/*
 * Checks the saved-games tab end to end. Three games of different types are written to the
 * repository before the app starts, then the tab is opened through the bottom navigation and the
 * adapter is polled while filter chips change the list. The rows are then laid out by hand so that
 * a click opens the detail screen and two long presses build a selection in action mode. That
 * selection is deleted through the confirm dialog, leaving one game and a snackbar. Each step
 * waits on the adapter count, so later steps rely on the list the filter-0 click restored.
 */
package com.jalvorix.lottoplus.presentation.mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.TestSupport;
import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.presentation.gamedetail.GameDetailActivity;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.lotto.data.GameRepository;
import app.ui.base.DeleteDialogFragment;
import l.g.b.e.y.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MyGameFragmentTest {
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    /**
     * Stores a game of the given type holding one line of six numbers, straight through the
     * repository so it exists before the activity starts; each call adds a separate game.
     */
    private static void save(int type) {
        Game game = Game.createGame(type);
        game.lottoList.add(new Lotto(new int[]{1, 2, 3, 4, 5, 6}, 0));
        ((GameRepository) AppUtils.getGameRepository(RuntimeEnvironment.getApplication())).saveGame(game);
    }

    /**
     * Sends a down event, advances the main looper past the system long-press timeout plus 100 ms
     * so the pending long click fires, then sends the up event at the same point; the 10-pixel
     * offset keeps both events inside the row.
     */
    private static void longPress(RecyclerView recycler, View row) {
        long down = SystemClock.uptimeMillis();
        float x = row.getX() + 10, y = row.getY() + 10;
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void filtersSelectsAndDeletesSavedGames() throws Exception {
        save(Game.TYPE_REAL);
        save(Game.TYPE_MANUAL);
        save(Game.TYPE_AUTO);
        HomeActivity home = TestSupport.startApp().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.myGameFragment);
        // Gives the navigation transaction time to run before the fragment is looked up as the nav
        // host's primary fragment.
        TestSupport.pump(500);
        MyGameFragment fragment = (MyGameFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView recycler = fragment.binding.recycler;
        // All three saved games must load before filtering; pumpUntil returns false at the
        // 5-second limit, which fails the assertion.
        assertTrue(TestSupport.pumpUntil(() -> fragment.gameAdapter.getItemCount() == 3, 5000));

        // Filter 1 keeps only the real game, filter 2 keeps two, and filter 0 brings back all
        // three, so the rows used below hold the full list.
        fragment.binding.filter1Chip.performClick();
        assertTrue(TestSupport.pumpUntil(() -> fragment.gameAdapter.getItemCount() == 1, 5000));
        assertEquals(Game.TYPE_REAL, fragment.gameAdapter.games.get(0).type);
        fragment.binding.filter2Chip.performClick();
        assertTrue(TestSupport.pumpUntil(() -> fragment.gameAdapter.getItemCount() == 2, 5000));
        fragment.binding.filter0Chip.performClick();
        assertTrue(TestSupport.pumpUntil(() -> fragment.gameAdapter.getItemCount() == 3, 5000));

        // Newest first: rows 0 and 1 are the auto and manual games.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // With no layout pass of its own, the recycler is measured and laid out at 1080x1920 here
        // so that child views exist for rows 0 and 1.
        recycler.layout(0, 0, 1080, 1920);
        recycler.getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent must carry the id of adapter item 0, the newest game.
        assertEquals(fragment.gameAdapter.games.get(0).id, detail.getIntExtra("EXTRA_ID", -1));
        // The first long press starts action mode; the long press on row 1 must then bring the
        // count read from the tracker to two and the title to match.
        longPress(recycler, recycler.getChildAt(0));
        assertNotNull(fragment.actionMode);
        longPress(recycler, recycler.getChildAt(1));
        assertEquals(2, ((k.u.d.e) fragment.selectionTracker).a_5.size());
        assertEquals("2개", fragment.actionMode.getTitle().toString());

        // Delete is routed through a confirm dialog on the parent fragment manager, tagged with
        // the dialog class's simple name; the pump lets it attach before it is looked up.
        fragment.actionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        TestSupport.pump(300);
        DeleteDialogFragment dialog = (DeleteDialogFragment) fragment.getParentFragmentManager()
                .findFragmentByTag(DeleteDialogFragment.class.getSimpleName());
        // Confirming removes both selected games, so only the real game, the oldest, remains, and
        // the snackbar reports a count of two.
        dialog.getDialog().findViewById(R.id.positive).performClick();
        assertTrue(TestSupport.pumpUntil(() -> fragment.gameAdapter.getItemCount() == 1, 5000));
        assertEquals(Game.TYPE_REAL, fragment.gameAdapter.games.get(0).type);
        TextView snackbar = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("2개를 삭제했습니다.", snackbar.getText().toString());
    }
}
