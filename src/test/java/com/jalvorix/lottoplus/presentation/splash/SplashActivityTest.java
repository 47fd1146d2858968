/*
 * Checks the splash start-up sync. Starting the app must import the bundled store and round files,
 * record their timestamps and the last fetched round in preferences, fetch the later rounds from
 * the rule's server and reach the home screen. The first test reads back the round repository and
 * the Store table to confirm what was stored. The second points the server URL at a loopback port
 * with nothing behind it, and expects the failure toast while the bundled import still counts.
 */
package com.jalvorix.lottoplus.presentation.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.TestSupport;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.vo.Round;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import app.lotto.AppPreferences;
import app.lotto.data.RoundRepositoryImpl;
import l.g.b.e.y.AppUtils;

/** J1: the splash sync from the launcher activity to HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** The created time of the bundled store_list.json and round_list.json. */
    private static final long BUNDLED = 1763164800000L;

    @Rule
    public final TestSupport.Server server = new TestSupport.Server();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void splashImportsBundledFilesFetchesMissingRoundsAndOpensHome() throws Exception {
        TestSupport.startApp();

        // Both bundled files share the one created time, so each timestamp key must equal it.
        assertEquals(BUNDLED, AppPreferences.preferences.getLong("FILE_STORE_LIST_TIMESTAMP", 0));
        assertEquals(BUNDLED, AppPreferences.preferences.getLong("FILE_ROUND_LIST_TIMESTAMP", 0));
        // After a full sync the last fetched round is the latest one.
        assertEquals(AppUtils.latestRound(), AppPreferences.preferences.getInt("LAST_FETCHED_ROUND", 0));
        assertNull(ShadowToast.getLatestToast());
        // The bundled rounds 1248..1250, then the server's up to the latest, each complete.
        RoundRepositoryImpl rounds = AppUtils.getRoundRepository(context);
        // Every round from the first bundled one up to the latest must be complete, bundled and
        // fetched alike.
        for (int id = 1248; id <= AppUtils.latestRound(); id++) {
            assertTrue("round " + id, rounds.getRound(id).isComplete());
        }
        Round latest = rounds.getRound(AppUtils.latestRound());
        // boxed() turns the server's int array into a list comparable with the stored numbers,
        // order included.
        assertEquals(Arrays.stream(server.operator.round(AppUtils.latestRound()).numbers).boxed().collect(Collectors.toList()),
                new ArrayList<>(latest.lotto.numbers));
        // The six bundled stores and the internet seller the corrector adds.
        try (Cursor stores = AppDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT name FROM Store ORDER BY id")) {
            // Seven rows ordered by id, so the store added after the bundled six is the last row.
            assertEquals(7, stores.getCount());
            stores.moveToLast();
            assertEquals("인터넷 복권판매사이트", stores.getString(0));
        }
    }

    @Test
    public void failedFetchShowsToastAndStillOpensHome() throws Exception {
        // commit() writes synchronously, so the URL is in place before start-up reads it; the
        // connection to port 1 is expected to fail.
        AppPreferences.preferences.edit().putString("SERVER_URL", "http://127.0.0.1:1").commit();

        TestSupport.startApp();

        assertEquals(context.getString(R.string.splash_initialize_failed), ShadowToast.getTextOfLatestToast());
        // The bundled files were imported before the fetch failed.
        assertEquals(1250, AppPreferences.preferences.getInt("LAST_FETCHED_ROUND", 0));
    }
}
