/*
 * Shows the fetched result of one game identified by a URL, with its round and numbered balls.
 * onCreate copies the URL and flags from the arguments. onCreateView inflates the binding, hands
 * those values to a fragment-scoped GameResultViewModel, sizes the ball views and wires four
 * view-model events to the handler methods below. It then starts the fetch, whose result reaches
 * showGameResult through gameResult, and when tools are disabled it may also add a view into the
 * ad container. The handlers open the official page, navigate to the saved-games list, or start
 * the scanner and pop this screen.
 */
package com.jalvorix.lottoplus.presentation.gamedetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.camera.LiveBarcodeScanningActivity;
import com.jalvorix.lottoplus.repository.model.vo.Game;


import l.g.b.c.a.e;
import l.g.b.e.y.AppUtils;
import app.databinding.RoundLottoBindingBase;
import app.ads.AdQuota;
import app.ui.base.BaseFragment;
import app.ui.game.LogErrorConsumer;
import app.ui.game.GameConsumer;
import app.ui.game.GameResultViewModel;
import app.ui.game.NoOpErrorConsumer;
import app.lotto.data.GameRepository;
import app.lotto.data.RoundRepositoryImpl;

import timber.log.Timber;

public class RealGameDetailFragment extends BaseFragment {

    public RoundLottoBindingBase binding;
    public GameResultViewModel viewModel;
    public String officialUrl;
    public boolean saveResult = false;
    public boolean toolsEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            officialUrl = getArguments().getString("EXTRA_URL");
            // Missing keys default to saving and to tools on; GameDetailActivity always supplies
            // both keys, with tools off.
            saveResult = getArguments().getBoolean("EXTRA_SAVE_RESULT", true);
            toolsEnabled = getArguments().getBoolean("EXTRA_TOOLS_ENABLED", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_real_game_detail, container, false);
        binding.setLifecycleOwner(this);

        // The view model is scoped to this fragment, so it survives view recreation. Its fields
        // are reassigned on every onCreateView before the fetch below reads model.url.
        viewModel = new ViewModelProvider(this)
                .get(GameResultViewModel.class);
        viewModel.url = officialUrl;
        viewModel.saveResult = saveResult;
        viewModel.toolsEnabled = toolsEnabled;
        binding.setRoundViewModel(viewModel);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int margins = getResources().getDimensionPixelSize(R.dimen.side_margin);
        // Each ball gets an eighth of the screen width left after six side margins. For example, a
        // 1080 px screen with a 16 px margin gives (1080 - 96) / 8 = 123 px, and integer division
        // drops any remainder.
        int size = (metrics.widthPixels - margins * 6) / 8;

        // Width and height are set alike, so every ball view, including ball7 and the bonus view,
        // is square.
        binding.num1View.getLayoutParams().width = size;
        binding.num1View.getLayoutParams().height = size;
        binding.num2View.getLayoutParams().width = size;
        binding.num2View.getLayoutParams().height = size;
        binding.num3View.getLayoutParams().width = size;
        binding.num3View.getLayoutParams().height = size;
        binding.num4View.getLayoutParams().width = size;
        binding.num4View.getLayoutParams().height = size;
        binding.num5View.getLayoutParams().width = size;
        binding.num5View.getLayoutParams().height = size;
        binding.num6View.getLayoutParams().width = size;
        binding.num6View.getLayoutParams().height = size;
        binding.ball7.getLayoutParams().width = size;
        binding.ball7.getLayoutParams().height = size;
        binding.bonusNumView.getLayoutParams().width = size;
        binding.bonusNumView.getLayoutParams().height = size;

        // These observers use the view lifecycle, so they are dropped when the view is destroyed
        // and registered again on the next onCreateView.
        viewModel.gameResult.observe(getViewLifecycleOwner(), this::showGameResult);
        viewModel.navigateEvent.observe(getViewLifecycleOwner(), this::openOfficialWeb);
        viewModel.closeEvent.observe(getViewLifecycleOwner(), this::navigateToMyGame);
        viewModel.rescanEvent.observe(getViewLifecycleOwner(), this::openBarcodeScanner);

        // Fetches the game result for the given URL
        GameResultViewModel model = viewModel;
        // The result passes through logGame, updateStatus, saveGame and publishGame in
        // that order. Errors are printed, handed to LogErrorConsumer, then to publishError.
        Timber.i("onFetchGameResult " + model.url);
        ((GameRepository) model.gameRepository).retrieveGame(model.url)
                .d(GameResultViewModel::logGame)
                .d(result -> model.updateStatus(result))
                .d(result -> model.saveGame(result))
                .d(result -> model.publishGame(result))
                .c(Throwable::printStackTrace)
                .c(LogErrorConsumer.instance)
                .c(error -> model.publishError(error))
                .m(n.b.t.a.b_3)
                .k(GameConsumer.instance, NoOpErrorConsumer.instance);

        // The GameDetailActivity path reaches this block because it passes tools disabled. Inside,
        // the view is built only when tryConsumeQuota() returns false.
        if (!toolsEnabled) {
            Activity activity = getActivity();
            ViewGroup viewGroup = binding.adContainer;
            if (!AdQuota.instance.tryConsumeQuota()) {
                l.g.b.c.a.f mAdView = new l.g.b.c.a.f(activity);
                mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                int widthPixels = outMetrics.widthPixels;
                // Converts pixels to density-independent units and truncates: 1080 px at density
                // 2.75 gives 392.
                int adWidth = (int) (widthPixels / density);

                mAdView.setAdSize(e.a(activity, adWidth));
                viewGroup.addView(mAdView);

                mAdView.a(new l.g.b.c.a.d.a().a());
            }
        }

        return binding.getRoot();
    }

    public void showGameResult(Game game) {
        // A null game is ignored, leaving the bound round and gameView as they were.
        if (game != null) {
            Timber.i("onFetchGameResultComplete " + game);
            // The round is looked up by the game's round number and bound before the game is set
            // and made visible.
            binding.setRound(((RoundRepositoryImpl) viewModel.roundRepository).getRound(game.round));
            binding.gameView.setGame(game);
            binding.gameView.setVisibility(View.VISIBLE);
        }
    }

    public void openOfficialWeb(Void v) {
        AppUtils.logEvent(getContext(), "action_official_web");
        // Uses the URL from the arguments, the same value copied into viewModel.url, and hands it
        // to whichever app handles ACTION_VIEW for that URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(officialUrl));
        startActivity(intent, null);
    }

    public void navigateToMyGame(Void v) {
        // Needs this fragment to sit in a navigation graph that defines this action; no arguments
        // are passed to the target.
        NavHostFragment.findNavController(this).navigate(R.id.action_gameResultFragment_to_myGameFragment, null, null);
    }

    /**
     * Starts the scanner with request code 9999. After 300 ms it runs
     * NavHostFragment.findNavController(this).popBackStack().
     */
    public void openBarcodeScanner(Void v) {
        Intent intent = new Intent(getActivity(), LiveBarcodeScanningActivity.class);
        startActivityForResult(intent, 9999);
        // The no-argument Handler posts to the looper of the calling thread, which here is the
        // main thread that delivers the LiveData event.
        new Handler().postDelayed(() -> {
            NavHostFragment.findNavController(this).popBackStack();
        }, 300);
    }
}
