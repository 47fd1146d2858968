/*
 * Lists the user's saved games with three filter chips and multi-select. allGames feeds the
 * adapter at first, and each chip, when checked, removes the observers of the other two lists and
 * observes its own. Tapping a game opens GameDetailActivity with its id and URL. Selection goes
 * through a tracker shared with the adapter. The first selected item starts a contextual action
 * mode whose title follows the selection count, and the mode finishes when the count reaches zero,
 * on pause, or through finishActionMode.
 */
package com.jalvorix.lottoplus.presentation.mygame;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.gamedetail.GameDetailActivity;
import com.jalvorix.lottoplus.repository.model.vo.Game;


import java.util.HashMap;
import java.util.List;

import k.u.d.e;
import k.u.d.e0;

import l.g.b.e.y.AppUtils;
import app.databinding.GameListBaseBinding;
import app.ui.base.BaseFragment;
import app.mygame.ui.GameAdapter;
import app.mygame.ui.GameDetailsLookup;
import app.mygame.ui.MyGameActionCallback;
import app.mygame.ui.MyGameViewModel;

public class MyGameFragment extends BaseFragment {

    public GameListBaseBinding binding;
    public GameAdapter gameAdapter;
    public MyGameViewModel viewModel;
    public e0 selectionTracker;
    public ActionMode actionMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_my_game, container, false);

        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this)
            .get(MyGameViewModel.class);
        binding.setViewModel(viewModel);

        // Both id and URL are sent. GameDetailActivity shows the URL-based fragment when the URL
        // is non-empty and uses the id only otherwise.
        GameAdapter.OnGameClickListener listener = game -> {
            Intent intent = new Intent(getActivity(), GameDetailActivity.class);
            intent.putExtra("EXTRA_ID", game.id);
            intent.putExtra("EXTRA_URL", game.url);
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), null).toBundle());
        };
        gameAdapter = new GameAdapter(listener);
        binding.recycler.setAdapter(gameAdapter);

        // These observers use the fragment, not its view lifecycle, as owner, and the
        // removeObservers(this) calls below match that owner.
        viewModel.allGames.observe(this, this::submitGames);
        viewModel.deletedCount.observe(this, this::showDeletedSnackbar);
        binding.filter0Chip.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                HashMap<String, Object> values = new HashMap<>();
                values.put("value", 0);
                AppUtils.logEvent(getContext(), "action_my_game_filter", values);

                viewModel.pendingGames.removeObservers(this);
                viewModel.resultGames.removeObservers(this);
                viewModel.allGames.observe(this, games -> gameAdapter.setGames(games));
            }
        });
        binding.filter1Chip.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                HashMap<String, Object> values = new HashMap<>();
                values.put("value", 1);
                AppUtils.logEvent(getContext(), "action_my_game_filter", values);

                // removeObservers drops every allGames observer owned by this fragment, including
                // the submitGames one. After any switch, the list is fed through setGames by the
                // chip lambdas.
                viewModel.allGames.removeObservers(this);
                viewModel.resultGames.removeObservers(this);
                viewModel.pendingGames.observe(this, games -> gameAdapter.setGames(games));
            }
        });
        binding.filter2Chip.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                HashMap<String, Object> values = new HashMap<>();
                values.put("value", 2);
                AppUtils.logEvent(getContext(), "action_my_game_filter", values);

                viewModel.allGames.removeObservers(this);
                viewModel.pendingGames.removeObservers(this);
                viewModel.resultGames.observe(this, games -> gameAdapter.setGames(games));
            }
        });

        // Selection tracker with its touch selection handling
        RecyclerView recycler = binding.recycler;
        GameDetailsLookup detailsLookup = new GameDetailsLookup(binding.recycler);
        e tracker = new e<>(recycler, detailsLookup);
        // The same tracker instance is stored in the field and handed to the adapter, so both read
        // one selection.
        selectionTracker = tracker;
        gameAdapter.tracker = tracker;

        tracker.b.add(new e0.b() {
            @Override
            public void a(Object key, boolean selected) {
                // An action mode is started only when an item becomes selected and none is open,
                // so further selections reuse the existing mode.
                if (selected && actionMode == null) {
                    actionMode = getActivity().startActionMode(new MyGameActionCallback(MyGameFragment.this));
                }
            }

            @Override
            public void b() {
                // Reads the number of selected keys from the tracker's a_5 collection to decide
                // whether to close the mode or retitle it.
                int selectedItemCount = ((e) selectionTracker).a_5.size();
                if (selectedItemCount == 0) {
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                } else {
                    // The title is the count followed by the Korean counter 개, so three selected
                    // games show 3개.
                    actionMode.setTitle(selectedItemCount + "개");
                }
            }
        });

        return binding.getRoot();
    }

    public void submitGames(List<Game> games) {
        // Replaces the whole list and then notifies through notifyDataSetChanged().
        gameAdapter.games = games;
        gameAdapter.notifyDataSetChanged();
    }

    public void showDeletedSnackbar(Integer deletedCount) {
        // The deleted count is inserted into the my_game_item_deleted format string, for example 2
        // for two removed games.
        Snackbar.make(binding.layout, String.format(getString(R.string.my_game_item_deleted), deletedCount), Snackbar.LENGTH_SHORT)
            .show();
    }

    /**
     * This helper is static and null-safe, so any holder of the fragment can end the mode without
     * checking actionMode itself.
     */
    public static void finishActionMode(MyGameFragment fragment) {
        if (fragment.actionMode != null) {
            fragment.actionMode.finish();
        }
    }

    @Override
    public void onPause() {
        // lifecycle flag expected by the base class
        super.onPause();
        // Ends any open action mode when the fragment pauses, so the mode does not stay over
        // another screen.
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
