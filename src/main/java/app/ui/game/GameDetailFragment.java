/*
 * Shows one stored game, plus a banner ad sized to the screen width whenever
 * AdQuota.tryConsumeQuota returns false. onCreate takes the game id from the EXTRA_ID argument.
 * onCreateView runs BaseFragment's status bar and analytics step, builds a one-parameter query for
 * that id, and stores the resulting LiveData in the view model. Each game it emits is then bound
 * to gameView.
 */
package app.ui.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.jalvorix.lottoplus.R;



import app.ads.AdQuota;
import app.databinding.AbstractGameBinding;
import app.lotto.dao.GameDaoImpl;
import app.lotto.dao.SingleGameCallable;
import app.lotto.data.GameRepository;
import app.ui.base.BaseFragment;

public class GameDetailFragment extends BaseFragment {

    public int gameId;

    public AbstractGameBinding binding;
    public GameDetailViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt gives 0 when EXTRA_ID is missing, and gameId also stays 0 when there are no
            // arguments at all.
            gameId = arguments.getInt("EXTRA_ID");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called only for its status bar and analytics side effects; the view it returns is
        // discarded.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_gen_game_detail, container, false);
        binding.setLifecycleOwner(this);

        viewModel = new ViewModelProvider(this).get(GameDetailViewModel.class);

        // query the game with this id
        int id = gameId;
        // The casts require the repository to be a GameRepository and its DAO a GameDaoImpl;
        // anything else throws ClassCastException. The SQL has one placeholder, and id is set for
        // position 1.
        GameDaoImpl gameDao = (GameDaoImpl) ((GameRepository) viewModel.repository).database.gameDao();
        k.v.j_2 query = k.v.j_2.e("SELECT * FROM Game WHERE id IN (?)", 1);
        query.g(1, id);
        // viewModel.game is replaced on every view creation and must be assigned before the
        // observe call below, which would otherwise be made on null.
        viewModel.game = gameDao.database.e.b(new String[]{"Game"}, false, new SingleGameCallable(gameDao, query));
        // The observer is tied to the view, so it goes with the view and its binding.
        viewModel.game.observe(getViewLifecycleOwner(), game -> binding.gameView.setGame(game));

        //show banner ad
        Activity activity = getActivity();
        ViewGroup adHolder = binding.adHolder;
        if (!AdQuota.instance.tryConsumeQuota()) {
            l.g.b.c.a.f adMobBannerView = new l.g.b.c.a.f(activity);
            adMobBannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPx = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Converts pixels to dp by truncation; for example, 1080 px at density 2.75 gives 392
            // dp.
            int adWidth = (int) (widthPx / density);
            // Return an ad size corresponding to the full width of the device in dp
            adMobBannerView.setAdSize(l.g.b.c.a.e.a(activity, adWidth));
            adHolder.addView(adMobBannerView);
            adMobBannerView.a(
                    new l.g.b.c.a.d.a().a());
        }

        return binding.getRoot();
    }


}
