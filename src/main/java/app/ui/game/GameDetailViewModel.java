package app.ui.game;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalvorix.lottoplus.repository.model.vo.Game;


import app.lotto.data.AppRepository;

import l.g.b.e.y.c0;

/**
 * The repository comes from c0.K0. game stays null until GameDetailFragment assigns it.
 */
public class GameDetailViewModel extends AndroidViewModel {

    public AppRepository repository;

    public LiveData<Game> game;

    public GameDetailViewModel(Application p) {
        super(p);

        repository = c0.K0(p);
    }
}
