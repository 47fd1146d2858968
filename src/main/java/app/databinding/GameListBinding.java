/*
 * Shows either the game list layout or an empty layout, depending on whether the view model's
 * allGames list holds any games. Three things set a dirty bit under the instance lock: the first
 * pass sets 4, setting a view model sets 2, and a change to the observed allGames LiveData sets 1.
 * executeBindings takes and clears those bits, re-registers the LiveData observer and sets the
 * visibility of both layouts. Setters only call requestRebind, so the views change on a later
 * binding pass, not inside the setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.mygame.ui.MyGameViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Game;

import java.util.List;

public class GameListBinding extends GameListBaseBinding {

    /**
     * Maps layout ids to slots in the bindings array; slots 3 to 10 are found by id, while slots 0
     * to 2 are the root and the two tagged layouts read in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.filterLayout, 5);
        sViewsWithIds.put(R.id.filter0, 6);
        sViewsWithIds.put(R.id.filter1, 7);
        sViewsWithIds.put(R.id.filter2, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.empty, 10);
    }

    /**
     * Bit 1 means allGames changed, bit 2 means the view model was set, and bit 4 marks the first
     * pass; the constructor replaces the starting value of -1.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout emptyLayout;
    public final LinearLayout listLayout;
    public final RelativeLayout rootLayout;

    public GameListBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots, one per bound view, matching the highest slot index of 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }

    // The bound views are mapped once and handed on, so the super constructor can use them
    private GameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 matches the single field id 0 handled in onFieldChange().
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[10], (Chip) bindings[6], (Chip) bindings[7], (Chip) bindings[8], (LinearLayout) bindings[5], (RelativeLayout) bindings[4], (RecyclerView) bindings[9], (Toolbar) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.listLayout = (LinearLayout) bindings[1];
        this.listLayout.setTag((Object) null);
        this.emptyLayout = (RelativeLayout) bindings[2];
        this.emptyLayout.setTag((Object) null);
        setRootTag(root);
        synchronized (this) {
            // Bit 4 marks the first pass, so visibility is set on the first executeBindings().
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int changeId) {
        // Only slot 0, the allGames LiveData, is observed; changeId 0 signals a value change, so
        // only that sets bit 1 and reports that a rebind is needed.
        if (fieldId != 0) {
            return false;
        } else {
            LiveData data = (LiveData) object;
            if (changeId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared in one locked step, so a change that arrives while
            // bindings run sets fresh bits and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MyGameViewModel viewModel = this.viewModel;
        int listVisibility = 0;
        int emptyVisibility;
        // Any of bits 1, 2 or 4 triggers a full recompute; with none set, neither layout is
        // touched.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<List<Game>> allGames = null;
            if (viewModel != null) {
                allGames = viewModel.allGames;
            }

            // Points observer slot 0 at the current allGames, so a replaced view model stops
            // feeding onFieldChange and the new one does; with no model, it passes null.
            this.updateLiveDataRegistration(0, allGames);
            List<Game> games = null;
            if (allGames != null) {
                games = allGames.getValue();
            }

            // A null model, a null LiveData or a null value each count as zero games and show the
            // empty layout.
            int gameCount = games != null ? games.size() : 0;

            boolean hasGames = gameCount > 0;
            if ((dirtyFlags & 7L) != 0L) {
                long visibilityFlags;
                if (hasGames) {
                    dirtyFlags |= 16L;
                    visibilityFlags = 64L;
                } else {
                    dirtyFlags |= 8L;
                    visibilityFlags = 32L;
                }

                dirtyFlags |= visibilityFlags;
            }

            // For example, 3 games shows the list and hides the empty layout, and 0 games does the
            // reverse.
            listVisibility = hasGames ? View.VISIBLE : View.GONE;
            emptyVisibility = hasGames ? View.GONE : View.VISIBLE;
        } else {
            emptyVisibility = 0;
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.listLayout.setVisibility(listVisibility);
            this.emptyLayout.setVisibility(emptyVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including the initial bit 4 before the first pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(MyGameViewModel viewModel) {
        // This marks bit 2, so the next executeBindings() recomputes visibility from the new view model's games.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
