package com.jalvorix.lottoplus.presentation.mygame;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.gamedetail.GameDetailActivity;
import com.jalvorix.lottoplus.repository.model.vo.Game;

import j.a.a.a.a;

import java.util.HashMap;
import java.util.List;

import k.k.f;
import k.u.d.a0;
import k.u.d.b0;
import k.u.d.d0;
import k.u.d.e;
import k.u.d.e0;
import k.u.d.f0;
import k.u.d.g0;
import k.u.d.i0;
import k.u.d.i_2;
import k.u.d.j0;
import k.u.d.j_2;
import k.u.d.l0;
import k.u.d.u_2;
import k.u.d.y;
import k.u.d.z;

import l.g.b.e.y.c0;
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
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.S(inflater, container, savedInstanceState);
        binding = f.c(
                inflater, R.layout.fragment_my_game, container, false);

        binding.m(this);
        viewModel = a.S0(this)
            .a(MyGameViewModel.class);
        binding.setViewModel(viewModel);

        // Both id and URL are sent. GameDetailActivity uses the URL whenever it is non-empty.
        GameAdapter.OnGameClickListener listener = game -> {
            Intent intent = new Intent(m(), GameDetailActivity.class);
            intent.putExtra("EXTRA_ID", game.id);
            intent.putExtra("EXTRA_URL", game.url);
            C0(intent, ActivityOptions.makeSceneTransitionAnimation(m(), null).toBundle());
        };
        gameAdapter = new GameAdapter(listener);
        binding.recycler.setAdapter(gameAdapter);

        // The chip listeners below add and remove their own observers on these lists.
        viewModel.allGames.observe(this, this::submitGames);
        viewModel.deletedCount.observe(this, this::showDeletedSnackbar);
        // Each chip removes this fragment's observers from the other two lists, so the chosen list
        // feeds the adapter. removeObservers(this) drops every observer this fragment registered
        // on that list.
        binding.filter0Chip.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                HashMap<String, Object> values = new HashMap<>();
                values.put("value", 0);
                c0.I0(q(), "action_my_game_filter", values);

                viewModel.pendingGames.removeObservers(this);
                viewModel.resultGames.removeObservers(this);
                viewModel.allGames.observe(this, games -> gameAdapter.setGames(games));
            }
        });
        binding.filter1Chip.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                HashMap<String, Object> values = new HashMap<>();
                values.put("value", 1);
                c0.I0(q(), "action_my_game_filter", values);

                viewModel.allGames.removeObservers(this);
                viewModel.resultGames.removeObservers(this);
                viewModel.pendingGames.observe(this, games -> gameAdapter.setGames(games));
            }
        });
        binding.filter2Chip.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                HashMap<String, Object> values = new HashMap<>();
                values.put("value", 2);
                c0.I0(q(), "action_my_game_filter", values);

                viewModel.allGames.removeObservers(this);
                viewModel.pendingGames.removeObservers(this);
                viewModel.resultGames.observe(this, games -> gameAdapter.setGames(games));
            }
        });

        // Selection tracker with its touch, mouse and band selection handling
        RecyclerView recycler = binding.recycler;
        f0 keyProvider = new f0(recycler);
        GameDetailsLookup detailsLookup = new GameDetailsLookup(binding.recycler);
        g0.a storageStrategy = new g0.a();
        e0.a builder = new e0.a<>("sleection_id", recycler, keyProvider, detailsLookup, storageStrategy);
        y selectionPredicate = new y();
        a.h(true);
        builder.f = selectionPredicate;
        e tracker = new e<>(builder.d, builder.h, selectionPredicate, builder.e);
        RecyclerView.g trackedAdapter = builder.b;
        new k.u.d.f<>(tracker, builder.h, trackedAdapter);
        // The tracker observes the tracked adapter, so adapter data changes reach the selection.
        trackedAdapter.a_5.registerObserver(tracker.f);
        l0 autoScroller = new l0(new l0.a(builder.a_5));
        i_2 gestureRouter = new i_2<>();
        GestureDetector detector = new GestureDetector(builder.c, gestureRouter);
        i0 eventRouter = new i0(detector);
        j_2 gestureHelper = new j_2(tracker, builder.f, new j_2.a(builder.a_5), autoScroller, builder.g);
        builder.a_5.addOnItemTouchListener(eventRouter);
        // A default is created only where the builder field is still null, so preset handlers are
        // kept.
        builder.l = builder.l == null ? new z(builder) : builder.l;
        builder.k_4 = builder.k_4 == null ? new a0(builder) : builder.k_4;
        builder.m = builder.m == null ? new b0(builder) : builder.m;
        j0 touchInputHandler = new j0<>(tracker, builder.h, builder.i, builder.f,
                new k.u.d.c0(builder, gestureHelper), builder.l, builder.k_4, builder.j_3, new d0(builder));
        // Tool types in builder.p go to the touch handler and the gesture helper. Tool types in
        // builder.q get the mouse handler and the drag interceptor below.
        for (int toolType : builder.p) {
            gestureRouter.e.b(toolType, touchInputHandler);
            a.h(true);
            eventRouter.b.b(toolType, gestureHelper);
        }
        k.u.d.o_2 mouseInputHandler = new k.u.d.o_2<>(tracker, builder.h, builder.i, builder.m, builder.k_4, builder.j_3);
        for (int toolType : builder.q) {
            gestureRouter.e.b(toolType, mouseInputHandler);
        }
        k.u.d.c bandHelper = null;
        // The band helper is created only when builder.h.b(0) is true. Otherwise the drag
        // interceptor receives null.
        if (builder.h.b(0)) {
            e0.c predicate = builder.f;
            k.u.d.d bandHost = new k.u.d.d<>(builder.a_5, builder.o, builder.h, predicate);
            bandHelper = new k.u.d.c<>(bandHost, autoScroller, builder.h, tracker, builder.n, builder.j_3, builder.g);
        }
        u_2 dragInterceptor = new u_2(builder.i, builder.l, bandHelper);
        for (int toolType : builder.q) {
            a.h(true);
            eventRouter.b.b(toolType, dragInterceptor);
        }
        // The fragment and the adapter hold the same tracker instance.
        selectionTracker = tracker;
        gameAdapter.selectionTracker = tracker;

        a.h(true);
        tracker.b.add(new e0.b() {
            @Override
            public void a(Object key, boolean selected) {
                // An action mode is started only on a selection while none is open, so repeated
                // selections reuse it.
                if (selected && actionMode == null) {
                    actionMode = m().startActionMode(new MyGameActionCallback(MyGameFragment.this));
                }
            }

            @Override
            public void b() {
                // Zero selected items finishes the action mode. Otherwise the title shows the
                // count, e.g. "3개". That branch calls actionMode without a null check.
                int selectedItemCount = ((e) selectionTracker).a_5.size();
                if (selectedItemCount == 0) {
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                } else {
                    actionMode.setTitle(selectedItemCount + "개");
                }
            }
        });

        return binding.f_3;
    }

    public void submitGames(List<Game> games) {
        // Replaces the whole list and then notifies through a_5.b().
        gameAdapter.games = games;
        gameAdapter.a_5.b();
    }

    public void showDeletedSnackbar(Integer deletedCount) {
        // The deleted count fills the placeholder in R.string.my_game_item_deleted.
        Snackbar.i(binding.snackbarAnchor, String.format(D(R.string.my_game_item_deleted), deletedCount), Snackbar.LENGTH_SHORT)
            .j();
    }

    /**
     * Does nothing when no action mode is open.
     */
    public static void finishActionMode(MyGameFragment fragment) {
        if (fragment.actionMode != null) {
            fragment.actionMode.finish();
        }
    }

    @Override
    public void b0() {
        // lifecycle flag expected by the base class
        H = true;
        // Any open action mode is finished here as well.
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
