/*
 * Holds the state for one round screen. The constructor gets the game, round and store
 * repositories from AppUtils, builds LiveData for the RoundExpect query and posts the first button
 * labels from expectShown and mapShown. loadRound points roundWithPrize at the requested round. It
 * then runs a chain that reads the stored round and refetches it when the test in loadRound fails.
 * For the latest round, the chain also fetches and saves the expectation for the next draw.
 * Results reach the fragment through the text LiveData, roundWithPrize and refreshingEvent.
 */
package app.round.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.SingleLIveData;
import com.jalvorix.lottoplus.repository.model.vo.RoundExpect;
import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import k.v.j_2;

import l.g.b.e.y.AppUtils;

import app.lotto.dao.RoundExpectDaoImpl;
import app.lotto.dao.RoundExpectQuery;
import app.lotto.dao.RoundWithPrizeDaoImpl;
import app.lotto.dao.RoundWithPrizeQuery;
import app.lotto.data.AppRepository;
import app.lotto.data.RoundRepository;
import app.lotto.data.RoundRepositoryImpl;
import app.lotto.data.StoreSource;

import n.b.n_2;
import timber.log.Timber;

public class RoundViewModel extends AndroidViewModel {
    /**
     * Callers cast these to GameRepository, RoundRepositoryImpl and StoreRepository, so they must
     * hold those implementations.
     */
    public AppRepository appRepository;
    public RoundRepository roundRepository;
    public StoreSource storeRepository;
    /**
     * Stored by loadRound before its chain runs. fetchRoundExpect compares it with the latest
     * round.
     */
    public int roundNumber;

    /**
     * These two flags pick the initial button labels in the constructor: expectation hidden, map
     * shown.
     */
    public boolean expectShown = false;
    public boolean mapShown = true;
    public MutableLiveData<String> expectButtonText = new MutableLiveData<>();
    public MutableLiveData<String> mapButtonText = new MutableLiveData<>();
    public MutableLiveData<String> roundNumberText = new MutableLiveData<>();
    public MutableLiveData<String> dateText = new MutableLiveData<>();
    public MutableLiveData<String> remainingText = new MutableLiveData<>();
    /**
     * Replaced with a new instance on every observeRound call, so observers attach to whichever
     * instance is current when they subscribe.
     */
    public LiveData<RoundWithPrize> roundWithPrize;

    public LiveData<RoundExpect> roundExpect;
    public SingleLIveData<Void> vasClickEvent = new SingleLIveData<>();
    public SingleLIveData<Void> qrScanEvent = new SingleLIveData<>();
    public SingleLIveData<Boolean> expandEvent = new SingleLIveData<>();
    public SingleLIveData<Boolean> mapToggleEvent = new SingleLIveData<>();
    public SingleLIveData<Boolean> refreshingEvent = new SingleLIveData<>();
    /**
     * Set to true by RoundFragment when its map callback runs.
     */
    public boolean mapReady;

    public RoundViewModel(@NonNull Application application) {
        super(application);
        appRepository = AppUtils.getGameRepository(application);
        roundRepository = AppUtils.getRoundRepository(application);
        storeRepository = AppUtils.getStoreRepository(application);

        // The cast requires roundRepository to be RoundRepositoryImpl and its DAO to be
        // RoundExpectDaoImpl.
        RoundExpectDaoImpl roundExpectDao =
                (RoundExpectDaoImpl) ((RoundRepositoryImpl) roundRepository).database.roundExpectDao();
        // The query is given 0 through query.g. Only the row it selects feeds roundExpect.
        j_2 query = j_2.e("SELECT * FROM RoundExpect WHERE id IN (?)", 1);
        query.g(1, 0);
        roundExpect = roundExpectDao.database.e.b(new String[]{"RoundExpect"}, false,
                new RoundExpectQuery(roundExpectDao, query.roomQuery));
        // postValue delivers the label on a later main-thread pass and may be called from any
        // thread.
        expectButtonText.postValue(application.getString(expectShown ?
                R.string.round_action_expect_hide :
                R.string.round_action_expect_show
        ));

        mapButtonText.postValue(application.getString(mapShown ?
                R.string.round_action_map_hide : R.string.round_action_map_show
        ));
    }

    public void loadRound(int  round) {
        // Set on the caller's thread, not the io one, so the binding finds both when it first runs.
        this.roundNumber = round;
        this.observeRound(round, "init");
        n.b.j_2.h("init")
                .f(s -> {
                    // Read in this step: a missing row is null, which Rx can't pass on.
                    RoundWithPrize roundWithPrize = this.queryRoundWithPrize(round, (String) s);
                    // Since && binds before ||, a refetch happens when the row is missing, when
                    // firstAmount is 0, or when the round is 262 or later with no second prizes.
                    // For example, round 300 with zero second prizes is refetched, but round 200
                    // with zero second prizes is kept.
                    if (roundWithPrize == null ||
                            roundWithPrize.round.firstAmount == 0 ||
                            round >= 262 && roundWithPrize.getSecondPrizeCount() == 0) {
                        return ((RoundRepositoryImpl) roundRepository).fetchRoundWithPrize(round);
                    }
                    // A stored round that passes the check is not refetched; the chain goes on
                    // with a marker value.
                    return n.b.j_2.h("skip");
                })
                .f(this::fetchRoundExpect)
                .d(ignored -> refreshingEvent.postValue(true))
                .c(error -> refreshingEvent.postValue(false))
                .c(Throwable::printStackTrace)
                .c(LogErrorConsumer.INSTANCE)
                .m(n.b.t.a.b_3)
                .k(NoOpConsumer.INSTANCE, SilentErrorConsumer.INSTANCE);
    }

    /**
     * Builds a Round query for the given id and replaces roundWithPrize with a new LiveData over
     * it. The Prize and Round table names are passed along with it.
     */
    public void observeRound(int round, String profileId) {
        RoundWithPrizeDaoImpl roundDao =
                (RoundWithPrizeDaoImpl) ((RoundRepositoryImpl) roundRepository).database.roundWithPrizeDao();
        j_2 query = j_2.e("SELECT * FROM Round WHERE id IN (?)", 1);
        query.g(1, round);
        roundWithPrize = roundDao.database.e.b(new String[]{"Prize", "Round"}, false,
                new RoundWithPrizeQuery(roundDao, query.roomQuery));
    }

    /**
     * A direct DAO read for the round, called inside loadRound's chain rather than on the caller's
     * thread.
     */
    public RoundWithPrize queryRoundWithPrize(int round, String profileId) {
        return ((RoundWithPrizeDaoImpl) ((RoundRepositoryImpl) roundRepository).database.roundWithPrizeDao())
                .findRoundWithPrize(round);
    }

    /**
     * Only for round AppUtils.latestRound(), where the next round is AppUtils.latestRound() + 1: for 1000, "1001". It requests the
     * expectation and saves it. Other rounds emit a placeholder.
     */
    public n_2 fetchRoundExpect(Object ignored) {
        if (this.roundNumber == AppUtils.latestRound()) {
            // Posts the next round number and its draw date, then the countdown text for that
            // draw.
            roundNumberText.postValue("" + (AppUtils.latestRound() + 1));
            dateText.postValue(AppUtils.formatDate(AppUtils.nextDrawTime()));

            remainingText.postValue(remainingTimeText(AppUtils.nextDrawTime()));
            RoundRepositoryImpl repository = (RoundRepositoryImpl) this.roundRepository;
            Timber.d("fetchRoundExpect");
            // The fetched expectation is saved through the repository as a step of the returned
            // chain.
            return n.b.j_2.h("fetchRoundExpect")
                    .i(RoundRepositoryImpl::fetchRoundExpect)
                    .d(expect -> repository.saveRoundExpect((RoundExpect) expect));
        } else {
            return n.b.j_2.h("skip");
        }
    }

    /**
     * Builds the countdown text. At least one whole day away gives "D-" plus the days: 2 days 3
     * hours away gives "D-2". Otherwise it gives hours and minutes, or minutes alone.
     */
    private static String remainingTimeText(final long targetTimeMillis) {
        final Date nowDate = new Date();
        final Date targetDate = new Date(targetTimeMillis);

        // Because of Math.abs, a target that is days in the past also gives a "D-" value.
        int diffInDays = (int)
                TimeUnit.DAYS.convert(Math.abs(nowDate.getTime() - targetDate.getTime()), TimeUnit.MILLISECONDS);

        if (diffInDays > 0) {
            return "D-" + diffInDays;
        } else {
            final Calendar now = Calendar.getInstance();
            // Recomputed from a fresh clock read, with one millisecond added before conversion.
            final long diff = targetTimeMillis - now.getTimeInMillis() + 1;
            final long millisToMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            final long millisToHours = TimeUnit.MILLISECONDS.toHours(diff);

            // Example: 90 minutes away gives 90 minutes and 1 hour, and 90 % 60 = 30, so the text
            // shows 1 hour and 30 minutes. 150 minutes gives 2 and 150 % 120 = 30.
            if (millisToHours > 0) {
                return String.format("%d시간 %d분",
                        millisToHours,
                        millisToMinutes % (millisToHours * 60)
                );
            } else {
                // Under one hour, only the minute count is shown, for example 45.
                return String.format("%d분", millisToMinutes);
            }
        }
    }
}
