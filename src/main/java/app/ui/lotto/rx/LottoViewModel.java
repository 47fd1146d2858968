/*
 * Holds included and excluded numbers with their chips, a requiredCount and a prizeRank filter,
 * plus small callbacks that use them. createLotto builds a Lotto from the two sets, isNotFull
 * reports whether the game still needs tickets, and hasNoPrize checks a candidate against a list
 * of Round. setGame, postSuccess and logGame store, publish and log the game. Both repositories
 * come from AppUtils in the constructor.
 */
package app.ui.lotto.rx;

import android.app.Application;
import android.util.Pair;

import com.google.android.material.chip.Chip;
import com.jalvorix.lottoplus.repository.model.SingleLIveData;
import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Round;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;


import l.g.b.e.y.AppUtils;
import app.lotto.data.AppRepository;
import app.lotto.data.RoundRepository;
import timber.log.Timber;
import androidx.lifecycle.AndroidViewModel;

public class LottoViewModel extends AndroidViewModel {
    public AppRepository appRepository;
    public RoundRepository roundRepository;
    public Game game;
    public SingleLIveData<Pair<String, Game>> resultEvent = new SingleLIveData<>();
    public SingleLIveData<Void> resetEvent = new SingleLIveData<>();
    public SingleLIveData<Void> savedEvent = new SingleLIveData<>();
    public Set<Integer> includedNumbers = new HashSet<>();
    public Set<Integer> excludedNumbers = new HashSet<>();
    public Map<Integer, Chip> includeChips = new HashMap<>();
    public Map<Integer, Chip> excludeChips = new HashMap<>();
    public int requiredCount;
    public int prizeRank;

    public LottoViewModel(Application application) {
        super(application);

        appRepository = AppUtils.getGameRepository(application);
        roundRepository = AppUtils.getRoundRepository(application);
    }

    public boolean isNotFull(Game game, Lotto lotto) {
        // Counts tickets already in the game, not the Lotto passed in. With requiredCount 0 it is
        // always false; with 5 it turns false once the fifth ticket is added.
        return game.lottoList.size() < requiredCount;
    }

    public Lotto createLotto(Integer butNotUse) {
        // Built from whatever includedNumbers and excludedNumbers hold at call time.
        return Lotto.createWithNumbers(includedNumbers, excludedNumbers);
    }

    public void setGame(Game game, List round) {
        this.game = game;
    }

    // True when none of the rounds reaches the selected prize rank (0 disables the check).
    public boolean hasNoPrize(List round, Lotto lotto) {
        int prizeRank = this.prizeRank;
        // A prizeRank outside 1 to 5 falls to default and never matches, so true is returned; an
        // empty round list also gives true.
        if (prizeRank != 0) {
            Iterator iterator = round.iterator();
            while (iterator.hasNext()) {
                int rank = lotto.getRank(((Round) iterator.next()).lotto);
                boolean matched;
                // prizeRank N accepts ranks 1 through N. For example, with prizeRank 3 a rank of 2
                // matches and the method returns false, while a rank of 0 or 4 does not.
                switch (prizeRank) {
                    case 1:
                        matched = rank == 1;
                        break;
                    case 2:
                        matched = rank > 0 && rank <= 2;
                        break;
                    case 3:
                        matched = rank > 0 && rank <= 3;
                        break;
                    case 4:
                        matched = rank > 0 && rank <= 4;
                        break;
                    case 5:
                        matched = rank > 0 && rank <= 5;
                        break;
                    default:
                        matched = false;
                }
                if (matched) {
                    return false;
                }
            }
        }
        return true;
    }

    public void postSuccess(Game game, List list) {
        // Posts rather than sets, so it can be called off the main thread; observers receive the
        // pair keyed SUCCESS.
        resultEvent.postValue(new Pair<>("SUCCESS", game));
    }

    public static void logGame(Game game, List pairs) {
        String message = "out:" + game;
        Object[] args = new Object[0];
        // The message comes from the game's toString and is logged with an empty argument array.
        Timber.d(message, args);
    }
}
