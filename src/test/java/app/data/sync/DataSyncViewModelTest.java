/*
 * Robolectric tests of the splash sync rules in DataSyncViewModel. The first checks that a bundled
 * asset list is imported only when its created time is later than the timestamp saved in
 * preferences, and that an import records that time and the last round. The second checks that
 * LAST_FETCHED_ROUND moves only when a round that has numbers is saved. Table sizes are read with
 * raw SQL through AppDatabase.instance.
 */
package app.data.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.database.Cursor;

import com.jalvorix.lottoplus.TestSupport;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.vo.FileRoundList;
import com.jalvorix.lottoplus.repository.model.vo.FileStoreList;
import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lotto.AppPreferences;
import app.lotto.data.RoundRepositoryImpl;
import app.lotto.data.StoreRepository;
import l.g.b.e.y.AppUtils;
import n.b.j_2;

/** The rules the splash sync (J1) rests on. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncViewModelTest {
    /**
     * As a JUnit rule, TestSupport.Server wraps each test in this class.
     */
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void onlyBundledFilesNewerThanTheSavedTimestampsAreImported() throws Exception {
        DataSyncViewModel viewModel = new DataSyncViewModel(context);
        FileStoreList stores = StoreRepository.parseFileStoreList(AppUtils.readAsset(context, "store_list.json"));
        FileRoundList rounds = RoundRepositoryImpl.parseFileRoundList(AppUtils.readAsset(context, "round_list.json"));

        // A file as old as the saved timestamp, and one older, are skipped.
        saveTimestamps(stores.created, rounds.created + 1);
        // The saved store timestamp equals the file's created time and still gives "skip", so only
        // a strictly later time counts as newer.
        assertEquals("skip", ((j_2<?>) viewModel.restoreStoreList(stores)).blockingGet());
        assertEquals("skip", ((j_2<?>) viewModel.restoreRoundList(rounds)).blockingGet());
        assertEquals(0, count("Store"));
        assertEquals(0, count("Round"));
        // A skipped round list leaves the preference at its default of 0.
        assertEquals(0, AppPreferences.preferences.getInt("LAST_FETCHED_ROUND", 0));

        // Newer files fill the tables and record their time and their last round.
        saveTimestamps(stores.created - 1, rounds.created - 1);
        ((j_2<?>) viewModel.restoreStoreList(stores)).blockingGet();
        ((j_2<?>) viewModel.restoreRoundList(rounds)).blockingGet();
        // 7 stores, 3 rounds and 11 prizes are the contents of the bundled asset files.
        assertEquals(7, count("Store"));
        assertEquals(3, count("Round"));
        assertEquals(11, count("Prize"));
        // The saved timestamps become the files' own created times, so a second import of the same
        // files would be skipped.
        assertEquals(stores.created, AppPreferences.preferences.getLong("FILE_STORE_LIST_TIMESTAMP", 0));
        assertEquals(rounds.created, AppPreferences.preferences.getLong("FILE_ROUND_LIST_TIMESTAMP", 0));
        // 1250 is the last round in the bundled round list.
        assertEquals(1250, AppPreferences.preferences.getInt("LAST_FETCHED_ROUND", 0));
    }

    @Test
    public void roundNotDrawnYetLeavesTheLastFetchedRound() {
        // Seeds the last fetched round, so any change caused by the calls below shows up.
        AppPreferences.preferences.edit().putInt("LAST_FETCHED_ROUND", 1250).commit();
        RoundRepositoryImpl repository = AppUtils.getRoundRepository(context);

        // latestRound() + 1 has not been drawn yet; the assertion below expects the fetched round
        // to have no numbers.
        RoundWithPrize notDrawn = repository.fetchRoundWithPrize(AppUtils.latestRound() + 1).blockingGet();
        DataSyncViewModel.saveCompletedRound(notDrawn);
        assertFalse(notDrawn.round.hasNumbers());
        assertEquals(1250, AppPreferences.preferences.getInt("LAST_FETCHED_ROUND", 0));

        // Round 1251 is drawn, so saving it moves the preference up by one.
        DataSyncViewModel.saveCompletedRound(repository.fetchRoundWithPrize(1251).blockingGet());
        assertEquals(1251, AppPreferences.preferences.getInt("LAST_FETCHED_ROUND", 0));
    }

    private static void saveTimestamps(long stores, long rounds) {
        // commit writes synchronously, so the values are in place before the view model reads
        // them.
        AppPreferences.preferences.edit().putLong("FILE_STORE_LIST_TIMESTAMP", stores)
                .putLong("FILE_ROUND_LIST_TIMESTAMP", rounds).commit();
    }

    private static int count(String table) {
        try (Cursor cursor = AppDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
