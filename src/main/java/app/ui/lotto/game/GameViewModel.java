/*
 * Holds state for a game-entry screen: the current Game, result, reset and saved events, five
 * number sets named line1 to line5, and a requiredCount. Only the constructor acts, fetching the
 * repository from AppUtils; requiredCount stays 0 until it is set.
 */
package app.ui.lotto.game;

import android.app.Application;
import android.util.Pair;

import com.jalvorix.lottoplus.repository.model.SingleLIveData;
import com.jalvorix.lottoplus.repository.model.vo.Game;

import java.util.HashSet;
import java.util.Set;


import l.g.b.e.y.AppUtils;
import app.lotto.data.AppRepository;
import androidx.lifecycle.AndroidViewModel;

public class GameViewModel extends AndroidViewModel {
    public AppRepository appRepository;
    public Game game;
    public SingleLIveData<Pair<String, Game>> resultEvent = new SingleLIveData<>();
    public SingleLIveData<Void> resetEvent = new SingleLIveData<>();
    public SingleLIveData<Void> savedEvent = new SingleLIveData<>();
    public Set<Integer> line1Numbers = new HashSet<>();
    public Set<Integer> line2Numbers = new HashSet<>();
    public Set<Integer> line3Numbers = new HashSet<>();
    public Set<Integer> line4Numbers = new HashSet<>();
    public Set<Integer> line5Numbers = new HashSet<>();
    public int requiredCount;

    public GameViewModel(Application application) {
        super(application);

        // The repository is typed as AppRepository, so only saveGame can be called through it.
        appRepository = AppUtils.getGameRepository(application);
    }
}
