/*
 * Checks the Room-backed AppDatabase against a fresh instance for each test: openDatabase makes
 * Room's executors run inline and rebuilds the singleton, and closeDatabase closes it and restores
 * the default executors. Games are saved through GameRepository on a helper thread and observed
 * through the game-list LiveData, so each insert shows up as a new emission. Rounds are written
 * and read back through the DAO implementation classes.
 */
package com.jalvorix.lottoplus.repository.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Round;
import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.lotto.dao.AppDatabaseOpenHelper;
import app.lotto.dao.GameDaoImpl;
import app.lotto.dao.RoundDaoImpl;
import app.lotto.dao.RoundWithPrizeDaoImpl;
import app.lotto.data.GameRepository;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void openDatabase() {
        // Room's queries and LiveData posts run in place, so each step is visible right away.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        // Clearing the singleton first makes getInstance build a new database for this test
        // instead of reusing the previous test's one.
        AppDatabase.instance = null;
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeDatabase() {
        db.close();
        AppDatabase.instance = null;
        // A null delegate puts ArchTaskExecutor back on its default executors, so the inline
        // executor does not leak into other tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static Game game(int round, int... numbers) {
        Game game = new Game();
        game.type = Game.TYPE_MANUAL;
        game.round = round;
        // One line with bonus 0; only the type, the round and the numbers are set.
        game.lottoList.add(new Lotto(numbers, 0));
        return game;
    }

    private static Round round(int id, int bonus, int... numbers) {
        Round round = new Round();
        round.id = id;
        round.lotto = new Lotto(numbers, bonus);
        // Date and firstCount are the same for every round; the test reads the date back.
        round.date = "2020-01-04";
        round.firstCount = 5;
        return round;
    }

    // Through the app's own GameRepository.saveGame, off the main thread as Room requires.
    private void save(Game game) throws InterruptedException {
        Thread saving = new Thread(() -> new GameRepository(db, null).saveGame(game));
        saving.start();
        // join waits for the insert, so the LiveData emission it triggers is already in seen
        // before the next read.
        saving.join();
    }

    @Test
    public void savesGamesAndRoundsAndReadsThemBack() throws InterruptedException {
        // The app's own schema check passes on the five tables it created.
        assertTrue(new AppDatabaseOpenHelper((AppDatabase_Impl) db, 1)
                .b(new k.x.a.f.a(db.getOpenHelper().getWritableDatabase())).isValid);

        GameDaoImpl gameDao = (GameDaoImpl) db.gameDao();
        List<List<Game>> seen = new ArrayList<>();
        // seen collects every emitted list: with the inline executors the first, empty list
        // arrives during observeForever, and each later save appends the new table state, so the
        // last element is the current one.
        gameDao.queryGamesByTypes(new int[]{Game.TYPE_MANUAL}).observeForever(seen::add);
        assertEquals(0, seen.get(seen.size() - 1).size());

        save(game(900, 1, 2, 3, 4, 5, 6));
        List<Game> games = seen.get(seen.size() - 1);
        assertEquals(1, games.size());
        assertEquals(900, games.get(0).round);
        assertEquals("[1, 2, 3, 4, 5, 6]", games.get(0).lottoList.get(0).numbers.toString());

        RoundDaoImpl roundDao = (RoundDaoImpl) db.roundDao();
        roundDao.insert(round(899, 7, 3, 11, 24, 31, 38, 45));
        roundDao.insert(round(900, 9, 2, 8, 19, 27, 33, 40));
        // Round 900 comes back with its bonus, numbers and date; prizeList is empty because this
        // test inserts no prize rows.
        RoundWithPrize found = ((RoundWithPrizeDaoImpl) db.roundWithPrizeDao()).findRoundWithPrize(900);
        assertEquals(900, found.round.id);
        assertEquals(9, found.round.lotto.bonus);
        assertEquals("[2, 8, 19, 27, 33, 40]", found.round.lotto.numbers.toString());
        assertEquals("2020-01-04", found.round.date);
        assertEquals(0, found.prizeList.size());

        // The game list LiveData sees a later insert, newest first.
        save(game(901, 10, 20, 30, 40, 41, 42));
        games = seen.get(seen.size() - 1);
        assertEquals(2, games.size());
        assertEquals(901, games.get(0).round);
        assertEquals(900, games.get(1).round);
    }
}
