/*
 * Declares the views and view model slot for a game list screen: a row of three filter chips, a
 * recycler, a toolbar and an empty-state animation. The concrete binding implements setViewModel,
 * which stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.mygame.ui.MyGameViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;

public abstract class GameListBaseBinding extends ViewDataBinding {
    public final LottieAnimationView emptyView;
    public final Chip filter0Chip;
    public final Chip filter1Chip;
    public final Chip filter2Chip;
    public final LinearLayout filterLayout;
    public final RelativeLayout layout;
    public final RecyclerView recycler;
    public final Toolbar toolbar;
    /**
     * Not final, so the concrete setViewModel can assign it after construction; executeBindings
     * reads it and treats null as having no games.
     */
    public MyGameViewModel viewModel;

    /**
     * Every view arrives already resolved by the concrete constructor's mapping step, so this
     * constructor only stores them.
     */
    public GameListBaseBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView emptyView, Chip filter0Chip, Chip filter1Chip, Chip filter2Chip, LinearLayout filterLayout, RelativeLayout layout, RecyclerView recycler, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.filter0Chip = filter0Chip;
        this.filter1Chip = filter1Chip;
        this.filter2Chip = filter2Chip;
        this.filterLayout = filterLayout;
        this.layout = layout;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MyGameViewModel viewModel);
}
