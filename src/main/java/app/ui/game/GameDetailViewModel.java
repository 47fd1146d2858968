package app.ui.game;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalvorix.lottoplus.repository.model.vo.Game;


import app.lotto.data.AppRepository;

import l.g.b.e.y.AppUtils;

/**
 * The repository comes from AppUtils.getGameRepository. game stays null until GameDetailFragment assigns it.
 */
public class GameDetailViewModel extends AndroidViewModel {

    public AppRepository repository;

    public LiveData<Game> game;

    public GameDetailViewModel(Application p) {
        super(p);

        repository = AppUtils.getGameRepository(p);
    }
}
