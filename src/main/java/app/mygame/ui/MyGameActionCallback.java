/*
 * Drives the contextual action mode of MyGameFragment. It inflates the delete menu, turns the
 * tracker's a_5 entries into game ids, and asks a DeleteDialogFragment to confirm before calling
 * the view model's deleteGames. The mode is finished whatever the answer, and tearing it down
 * calls the tracker's c() and clears the fragment's actionMode reference.
 */
package app.mygame.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.presentation.mygame.MyGameFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.DeleteDialogFragment;
import k.u.d.e;
import k.u.d.x;

public class MyGameActionCallback implements ActionMode.Callback {
    public final MyGameFragment fragment;

    public MyGameActionCallback(MyGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater menuInflater = mode.getMenuInflater();
        menuInflater.inflate(R.menu.menu_action_my_game, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            x<Long> selection = ((e)fragment.selectionTracker).a_5;
            final List<Integer> toDeleteIds = new ArrayList<>();
            // Each entry is a GameAdapter item id, which equals a position, so it is narrowed to
            // int and used as an index. The ids are collected now, so a later change to the games
            // list doesn't alter what gets deleted.
            for (long itemId: selection) {
                toDeleteIds.add(fragment.gameAdapter.games.get((int)itemId /*position*/).id);
            }
            final DeleteDialogFragment dialog = new DeleteDialogFragment();
            dialog.confirmListener = confirmed -> {
                if (confirmed) {
                    fragment.viewModel.deleteGames(toDeleteIds);
                }
                MyGameFragment.finishActionMode(fragment);
            };
            dialog.show(fragment.getParentFragmentManager(), DeleteDialogFragment.class.getSimpleName());
        }
        // Returning true marks every item as handled, including items other than delete.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        fragment.selectionTracker.c();
        fragment.actionMode = null;
    }
}
