/*
 * Robolectric tests of the round screens, run at one fixed screen size. The first opens the app
 * and checks that the page of the latest round shows the next draw's expected prize, its sales and
 * its draw time from the test server. The second checks when a round that is already stored gets
 * fetched again. The third checks that stored prizes survive when store pages cannot be read.
 * storeRound writes rows with sales of 1, which differ from the server's values, so a refetch can
 * be detected.
 */
package app.round.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.TestSupport;
import com.jalvorix.lottoplus.presentation.HomeActivity;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.dto.ResponseRound;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Round;
import com.jalvorix.lottoplus.repository.model.vo.RoundExpect;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.RoundDetailBinding;
import app.lotto.dao.PrizeDaoImpl;
import app.lotto.AppPreferences;
import app.lotto.dao.RoundDaoImpl;
import app.lotto.dao.RoundWithPrizeDaoImpl;
import app.lotto.data.RoundRepositoryImpl;
import app.lotto.data.api.LottoApiClient;
import l.g.b.e.y.AppUtils;
import n.b.j_2;
import operator.OperatorServer;

/** J3, the next draw on the latest round, and the refetch rule for a cached round (J2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RoundViewModelTest {
    /**
     * Provides server.operator, the test server whose round data the assertions compare against.
     */
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void latestRoundShowsTheNextDrawFromTheMainPage() throws Exception {
        HomeActivity home = TestSupport.startApp().get();
        RoundPagerAdapter pages = (RoundPagerAdapter) ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter();
        // Page 0 holds round 1, so the latest round's page sits at index latestRound() - 1.
        RoundFragment latest = (RoundFragment) pages.fragments.get(AppUtils.latestRound() - 1);
        // Waits, up to a bound of 20000, for the view model to publish the next draw's data.
        assertTrue(TestSupport.pumpUntil(() -> latest.viewModel.roundExpect.getValue() != null, 20000));
        // Saved as RoundExpect 0, which the page observes.
        RoundExpect expect = latest.viewModel.roundExpect.getValue();
        OperatorServer.Round next = server.operator.round(AppUtils.latestRound() + 1);
        // The expected first prize must equal the next round's totalFirstAmount on the server. The
        // collection time must be that round's draw date at 20:45.
        assertEquals(next.totalFirstAmount, expect.expect);
        assertTrue(expect.accum > 0);
        assertEquals(OperatorServer.drawTime(AppUtils.latestRound() + 1).toLocalDate() + " 20:45", expect.date);

        ((RoundDetailBinding) latest.binding).mapToggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<String> texts = TestSupport.texts(latest.getView());
        // Grouped digits followed by the rounded 억 amount: 2,345,678,901 becomes "2,345,678,901원
        // (약 23억원)".
        String expectText = String.format("%,d원 (약 %d억원)", expect.expect, Math.round(expect.expect / 1e8));
        String accumText = String.format("%,d원 (약 %d억원)", expect.accum, Math.round(expect.accum / 1e8));
        // The panel's ten texts start at this label and run as label and value pairs.
        int at = texts.indexOf("다음 회차");
        assertEquals(Arrays.asList("다음 회차", String.valueOf(AppUtils.latestRound() + 1), "추첨일", AppUtils.formatDate(AppUtils.nextDrawTime()), "집계 시각",
                expect.date, "예상 1등 당첨금", expectText, "누적 판매금액", accumText), texts.subList(at, at + 10));
        // Above the panel: the countdown, the summary and the toggle, which now hides the panel.
        assertTrue(texts.get(at - 3), texts.get(at - 3).matches("D-\\d+|\\d+시간 \\d+분|\\d+분"));
        assertEquals("다음 회차 정보 닫기", texts.get(at - 1));
    }

    @Test
    public void cachedRoundIsRefetchedWhenMissingWithoutFirstAmountOrWithoutSecondPrizesFrom262() throws Exception {
        // 1200 is complete, 1201 has no first amount, 1202 lacks second prizes, and 261 lacks them
        // too but comes before round 262. 1203 is never stored.
        storeRound(1200, 1000, true);
        storeRound(1201, 0, true);
        storeRound(1202, 1000, false);
        storeRound(261, 1000, false);
        for (int round : new int[] {1200, 1201, 1202, 1203, 261}) {
            RoundViewModel viewModel = new RoundViewModel(context);
            viewModel.loadRound(round);
            // A non-null refreshingEvent marks the end of each load.
            assertTrue(TestSupport.pumpUntil(() -> viewModel.refreshingEvent.getValue() != null, 20000));
        }
        RoundRepositoryImpl repository = AppUtils.getRoundRepository(context);
        // Kept as stored (sales 1): complete from round 262 on, and before 262 without second prizes.
        assertEquals(1, repository.getRound(1200).totalSellAmount);
        assertEquals(1, repository.getRound(261).totalSellAmount);
        // Refetched: no first amount, no second prizes, and missing.
        for (int round : new int[] {1201, 1202, 1203}) {
            // A refetched round carries the server's sales in place of the stored 1.
            assertEquals("round " + round, server.operator.round(round).totalSellAmount, repository.getRound(round).totalSellAmount);
        }
    }

    @Test
    public void storePageThatCannotBeReadKeepsTheStoredPrizes() {
        storeRound(1202, 1000, true);
        ResponseRound json = new LottoApiClient().request("getLottoNumber", 1202).blockingGet();
        // The round's JSON comes through; the store pages are asked for at a path the server lacks.
        AppPreferences.preferences.edit().putString("SERVER_URL", server.operator.baseUrl() + "/gone").commit();
        // Built on AppDatabase.instance, the same database storeRound wrote to.
        RoundRepositoryImpl repository = new RoundRepositoryImpl(AppDatabase.instance, new LottoApiClient() {
            @Override
            public j_2<ResponseRound> request(String method, int drwNo) {
                // Returns the JSON fetched earlier, without a request, so only the store pages
                // fail.
                return j_2.h(json);
            }
        });
        // The failed store pages make the fetch end with a RuntimeException.
        assertThrows(RuntimeException.class, () -> repository.fetchRoundWithPrize(1202).blockingGet());
        // The two prizes stored by storeRound are still there after the failure.
        assertEquals(2, ((RoundWithPrizeDaoImpl) repository.database.roundWithPrizeDao()).findRoundWithPrize(1202).prizeList.size());
    }

    /** A round stored with sales of 1, a first prize, and a second prize when asked. */
    private void storeRound(int id, long firstAmount, boolean secondPrize) {
        // The same repository the view models get, so the rows written here are the ones they
        // read.
        RoundRepositoryImpl repository = AppUtils.getRoundRepository(context);
        Round round = new Round();
        round.id = id;
        round.lotto = new Lotto(new int[] {1, 2, 3, 4, 5, 6}, 7);
        round.date = "2025-01-01";
        round.firstCount = 1;
        round.firstAmount = firstAmount;
        // Sales of 1 differ from the server's values, so a refetch shows up in this column.
        round.totalSellAmount = 1;
        ((RoundDaoImpl) repository.database.roundDao()).insert(round);
        List<Prize> prizes = new ArrayList<>();
        prizes.add(new Prize(id, 1, "11110001", Prize.TYPE_AUTO, Prize.RANK_FIRST));
        // Only rounds asked for with a second prize get the second row; the refetch test depends
        // on this.
        if (secondPrize) {
            prizes.add(new Prize(id, 1, "11140002", Prize.TYPE_NONE, Prize.RANK_SECOND));
        }
        ((PrizeDaoImpl) repository.database.prizeDao()).insertPrizes(prizes);
    }
}
