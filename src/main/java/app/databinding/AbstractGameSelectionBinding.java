/*
 * Holds final references to a selection screen's views: five numbered sections, each paired with a
 * chip group, a game view inside a card, five material buttons, a toggle group, a relative layout
 * and a nested scroll view under a frame layout. It also carries a mutable GameViewModel field
 * that the constructor leaves null and subclasses fill through setViewModel. A subclass resolves
 * the views from the inflated root and must pass them in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;
import com.jalvorix.lottoplus.presentation.common.GameView;

import app.ui.lotto.game.GameViewModel;

public abstract class AbstractGameSelectionBinding extends ViewDataBinding {

	public final FrameLayout frameLayout;

	public final LinearLayout section1;

	public final ChipGroup chipGroup1;

	public final LinearLayout section2;

	public final ChipGroup chipGroup2;

	public final LinearLayout section3;

	public final ChipGroup chipGroup3;

	public final LinearLayout section4;

	public final ChipGroup chipGroup4;

	public final LinearLayout section5;

	public final ChipGroup chipGroup5;

	public final GameView gameView;

	public final CardView cardView;

	public final MaterialButton button1;

	public final MaterialButton button2;

	public final MaterialButton button3;

	public final MaterialButton button4;

	public final MaterialButton button5;

	public final MaterialButtonToggleGroup toggleGroup;

	public final RelativeLayout relativeLayout;

	public final NestedScrollView scrollView;

	/**
	 * Not final and not assigned by the constructor, so it is null until a subclass sets it, and
	 * any code reading it must allow for that.
	 */
	public GameViewModel viewModel;

	/**
	 * Sections and chip groups alternate in this list, and button1 to button5 share one type, so
	 * swapping two same-typed arguments still compiles but wires the wrong view to the field.
	 */
	public AbstractGameSelectionBinding(
			Object bindingComponent, View root, int localFieldCount,
			FrameLayout frameLayout,
			LinearLayout section1,
			ChipGroup chipGroup1,
			LinearLayout section2,
			ChipGroup chipGroup2,
			LinearLayout section3,
			ChipGroup chipGroup3,
			LinearLayout section4,
			ChipGroup chipGroup4,
			LinearLayout section5,
			ChipGroup chipGroup5,
			GameView gameView,
			CardView cardView,
			MaterialButton button1,
			MaterialButton button2,
			MaterialButton button3,
			MaterialButton button4,
			MaterialButton button5,
			MaterialButtonToggleGroup toggleGroup,
			RelativeLayout relativeLayout,
			NestedScrollView scrollView) {
		super(bindingComponent, root, localFieldCount);
		this.frameLayout = frameLayout;
		this.section1 = section1;
		this.chipGroup1 = chipGroup1;
		this.section2 = section2;
		this.chipGroup2 = chipGroup2;
		this.section3 = section3;
		this.chipGroup3 = chipGroup3;
		this.section4 = section4;
		this.chipGroup4 = chipGroup4;
		this.section5 = section5;
		this.chipGroup5 = chipGroup5;
		this.gameView = gameView;
		this.cardView = cardView;
		this.button1 = button1;
		this.button2 = button2;
		this.button3 = button3;
		this.button4 = button4;
		this.button5 = button5;
		this.toggleGroup = toggleGroup;
		this.relativeLayout = relativeLayout;
		this.scrollView = scrollView;
	}

	/**
	 * Abstract, so each subclass decides how the model is stored in viewModel and when its views
	 * are refreshed from it.
	 */
	public abstract void setViewModel(GameViewModel viewModel);
}
