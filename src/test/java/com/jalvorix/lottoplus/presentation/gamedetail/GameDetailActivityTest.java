/*
 * Saves one real game for round 1249 through GameRepository, then opens GameDetailActivity twice:
 * by the saved row's id, where each line is ranked against the stored draw, and with the ticket
 * URL, where the ticket page is requested from the server again. In between it checks that
 * GameView keeps the game set last when an earlier one for an undrawn round is still being looked
 * up, and at the end that opening by URL added no row to Game.
 */
package com.jalvorix.lottoplus.presentation.gamedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.TestSupport;
import com.jalvorix.lottoplus.presentation.common.GameView;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.databinding.RoundLottoBinding;
import app.lotto.data.GameRepository;
import l.g.b.e.y.AppUtils;

/** J6: one saved game against its draw. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GameDetailActivityTest {
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    @Test
    public void savedTicketShowsItsMatchesAgainstTheStoredDraw() throws Exception {
        // The start stores the drawn rounds; round 1249 drew 5 9 17 28 33 44 + 21.
        TestSupport.startApp();
        // Line A shares five numbers with the draw and holds the bonus 21, so it ranks 2nd; line B
        // shares only 5 and wins nothing.
        Game game = new Game();
        game.type = Game.TYPE_REAL;
        game.round = 1249;
        // Kept with the game so the later by-URL opening has a page to request.
        game.url = "https://m.dhlottery.co.kr/qr.do?method=winQr&v=1249q050917212833m010203040506"
                + "n000000000000n000000000000n0000000000001234567890";
        game.lottoList.add(new Lotto(new int[]{5, 9, 17, 21, 28, 33}, 0));
        game.lottoList.add(new Lotto(new int[]{1, 2, 3, 4, 5, 6}, 0));
        ((GameRepository) AppUtils.getGameRepository(RuntimeEnvironment.getApplication())).saveGame(game);
        int id;
        // The new row's id is taken as the largest id in Game.
        try (Cursor games = AppDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT max(id) FROM Game")) {
            games.moveToFirst();
            id = games.getInt(0);
        }

        // By id: GameDetailFragment reads the game and GameView ranks each line against round 1249.
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("EXTRA_ID", id);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, byId).setup().get();
        // Waits for the background read and ranking; 2등 on screen means line A has been ranked.
        assertTrue(TestSupport.pumpUntil(() -> TestSupport.texts(detail.findViewById(R.id.content)).contains("2등"), 10000));
        List<String> texts = TestSupport.texts(detail.findViewById(R.id.content));
        assertTrue(texts.containsAll(List.of("A", "5", "9", "17", "21", "28", "33", "2등", "B", "1", "6", "낙첨")));
        GameView gameView = detail.findViewById(R.id.gameView);
        // The winning row is drawn with a background and the losing row without.
        assertNotNull(gameView.binding.row1Layout.getBackground());
        assertNull(gameView.binding.row2Layout.getBackground());
        // A ticket for the coming draw is looked up in the background; a game set meanwhile stays.
        Game coming = new Game();
        coming.type = Game.TYPE_REAL;
        // One past the latest drawn round, so there is no draw yet and its lookup runs in the
        // background.
        coming.round = AppUtils.latestRound() + 1;
        coming.lottoList.add(new Lotto(new int[]{40, 41, 42, 43, 44, 45}, 0));
        gameView.setGame(coming);
        // Set straight after, so once the lookup for coming finishes, game must still be the one
        // shown.
        gameView.setGame(game);
        TestSupport.pump(500);
        assertTrue(TestSupport.texts(gameView).contains("2등"));
        // 40 would appear only if the late result for coming had replaced game.
        assertFalse(TestSupport.texts(gameView).contains("40"));

        // With its URL, as the game list opens it: the ticket page is read again and nothing is saved.
        Intent byUrl = new Intent(byId).putExtra("EXTRA_URL", game.url);
        GameDetailActivity real = Robolectric.buildActivity(GameDetailActivity.class, byUrl).setup().get();
        // A longer wait, since this path requests the ticket page from the server before showing
        // the 2등 당첨 status.
        assertTrue(TestSupport.pumpUntil(() -> TestSupport.texts(real.findViewById(R.id.content)).contains("2등 당첨"), 20000));
        RoundLottoBinding binding = (RoundLottoBinding) ((RealGameDetailFragment) real.getSupportFragmentManager()
                .findFragmentById(R.id.content)).binding;
        assertEquals(View.GONE, binding.infoLayout.getVisibility());
        try (Cursor games = AppDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT max(id) FROM Game")) {
            games.moveToFirst();
            // The largest id is unchanged, so viewing by URL saved nothing.
            assertEquals(id, games.getInt(0));
        }
    }
}
