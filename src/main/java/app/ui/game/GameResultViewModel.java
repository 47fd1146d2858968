/*
 * Holds state for a game result screen: the round and game repositories from AppUtils, one-shot
 * LiveData events for the result, rescan, navigation and close, and a status text. publishGame and
 * publishError both post to gameResult, so observers receive null on failure. updateStatus looks
 * up the game's round, finds the best positive rank across the game's lotto entries, and posts the
 * string that matches it.
 */
package app.ui.game;

import android.app.Application;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.SingleLIveData;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Round;


import app.lotto.data.AppRepository;
import app.lotto.data.GameRepository;
import app.lotto.data.RoundRepository;
import app.lotto.data.RoundRepositoryImpl;

import l.g.b.e.y.AppUtils;
import timber.log.Timber;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class GameResultViewModel extends AndroidViewModel {

    public boolean toolsEnabled;
    public String url;
    public boolean saveResult = true;

    public SingleLIveData<Game> gameResult = new SingleLIveData<>();
    public SingleLIveData<Void> rescanEvent = new SingleLIveData<>();
    public SingleLIveData<Void> navigateEvent = new SingleLIveData<>();
    public SingleLIveData<Void> closeEvent = new SingleLIveData<>();

    public RoundRepository roundRepository;
    public AppRepository gameRepository;

    public MutableLiveData<String> statusText = new MutableLiveData<>();

    public GameResultViewModel(Application p) {
        super(p);

        roundRepository = AppUtils.getRoundRepository(p);
        gameRepository = AppUtils.getGameRepository(p);
    }

    public void saveGame(Game game) {
        // Saves only while saveResult is true, which is the default. The cast requires a
        // GameRepository.
        if (saveResult) {
            ((GameRepository) gameRepository).saveGame(game);
        }
    }

    public void publishGame(Game game) {
        // postValue hands the value to the main thread, so these methods can be called from a
        // background thread. Several posts before delivery leave only the last value.
        gameResult.postValue(game);
    }

    public void publishError(Throwable e) {
        // The throwable itself is not kept or logged here; observers see only the null.
        gameResult.postValue(null);
    }

    /**
     * Writes the game's toString at debug level through Timber.
     */
    public static void logGame(Game game) {
        Timber.d(game.toString());
    }

    public void updateStatus(Game game) {
        // The cast requires a RoundRepositoryImpl. If no round is found, the "before" status is
        // posted unchanged.
        Round round = ((RoundRepositoryImpl) roundRepository).getRound(game.round);
        String status = getApplication().getString(R.string.game_result_status_before);

        if (round != null) {

            // 99 means no positive rank was found, and a lower rank number is better. For example,
            // ranks 0, 4 and 2 leave 2, while all zeros leave 99, which falls to the default case
            // and picks status_0.
            int highestRank = 99;
            for (Lotto item : game.lottoList) {
                //update game status
                int rank = item.getRank(round.lotto);
                if (rank > 0 && rank < highestRank) {
                    highestRank = rank;
                }
            }

            // If the round has no numbers yet, the "before" status stays even though ranks were
            // computed.
            if (round.hasNumbers()) {
                switch (highestRank) {
                    case 1:
                        status = getApplication().getString(R.string.game_result_status_1);
                        break;
                    case 2:
                        status = getApplication().getString(R.string.game_result_status_2);
                        break;
                    case 3:
                        status = getApplication().getString(R.string.game_result_status_3);
                        break;
                    case 4:
                        status = getApplication().getString(R.string.game_result_status_4);
                        break;
                    case 5:
                        status = getApplication().getString(R.string.game_result_status_5);
                        break;
                    default:
                        status = getApplication().getString(R.string.game_result_status_0);
                }
            }
        }
        statusText.postValue(status);
    }
}
