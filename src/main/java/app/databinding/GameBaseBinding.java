/*
 * Keeps the views of the number-generation screen as final fields, each assigned once from the
 * constructor arguments after the base binding is constructed. A subclass maps the inflated layout
 * into these slots and supplies the view model through setViewModel, which writes the public
 * viewModel field. The subclass click handlers read that field when a click arrives, so it may be
 * null until setViewModel has run.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;
import com.jalvorix.lottoplus.presentation.common.GameView;

import app.ui.lotto.rx.LottoViewModel;

public abstract class GameBaseBinding extends ViewDataBinding {
    public final FrameLayout adHolder;
    public final ChipGroup chipGroup;
    public final GameView gameView;
    public final CardView gameViewLayout;
    public final MaterialButton genCount1Button;
    public final MaterialButton genCount2Button;
    public final MaterialButton genCount3Button;
    public final MaterialButton genCount4Button;
    public final MaterialButton genCount5Button;
    public final MaterialButtonToggleGroup genCountGroup;
    public final ChipGroup exceptNumberGroup;
    public final RelativeLayout includeNumberLayout;
    public final MaterialButton prizeNoneButton;
    public final MaterialButton prizeFirstButton;
    public final MaterialButton prizeSecondButton;
    public final MaterialButtonToggleGroup prizeTypeGroup;
    public final NestedScrollView scrollView;

    /**
     * Null until setViewModel is called; the subclass handlers check it for null on each click
     * before using it.
     */
    public LottoViewModel viewModel;

    /**
     * Arguments are assigned in the order they arrive, with chipGroup3 going to chipGroup and
     * scrollView1 to scrollView, so a subclass must pass its views positionally to match this
     * signature.
     */
    public GameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adHolder, ChipGroup chipGroup3, GameView gameView, CardView gameViewLayout, MaterialButton genCount1Button, MaterialButton genCount2Button, MaterialButton genCount3Button, MaterialButton genCount4Button, MaterialButton genCount5Button, MaterialButtonToggleGroup genCountGroup, ChipGroup exceptNumberGroup, RelativeLayout includeNumberLayout, MaterialButton prizeNoneButton, MaterialButton prizeFirstButton, MaterialButton prizeSecondButton, MaterialButtonToggleGroup prizeTypeGroup, NestedScrollView scrollView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adHolder = adHolder;
        this.chipGroup = chipGroup3;
        this.gameView = gameView;
        this.gameViewLayout = gameViewLayout;
        this.genCount1Button = genCount1Button;
        this.genCount2Button = genCount2Button;
        this.genCount3Button = genCount3Button;
        this.genCount4Button = genCount4Button;
        this.genCount5Button = genCount5Button;
        this.genCountGroup = genCountGroup;
        this.exceptNumberGroup = exceptNumberGroup;
        this.includeNumberLayout = includeNumberLayout;
        this.prizeNoneButton = prizeNoneButton;
        this.prizeFirstButton = prizeFirstButton;
        this.prizeSecondButton = prizeSecondButton;
        this.prizeTypeGroup = prizeTypeGroup;
        this.scrollView = scrollView1;
    }

    /**
     * Implemented by the subclass, which stores the model in viewModel and flags the change for
     * the next binding pass.
     */
    public abstract void setViewModel(LottoViewModel viewModel);
}
