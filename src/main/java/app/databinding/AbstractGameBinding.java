/*
 * Holds final references to a game view and a frame layout of one screen; a subclass resolves both
 * views and passes them, after the base arguments, to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;


import com.jalvorix.lottoplus.presentation.common.GameView;

public abstract class AbstractGameBinding extends ViewDataBinding {

	public final FrameLayout adHolder;

	public final GameView gameView;

	public AbstractGameBinding(
			Object bindingComponent, View root, int localFieldCount,
			FrameLayout adHolder,
			GameView gameView) {
		super(bindingComponent, root, localFieldCount);
		this.adHolder = adHolder;
		this.gameView = gameView;
	}
}
