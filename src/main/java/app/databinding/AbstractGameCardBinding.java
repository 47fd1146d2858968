/*
 * Holds final references to the views of one game card: a card view, a relative layout inside it,
 * a game view and a check box.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.jalvorix.lottoplus.presentation.common.GameView;

public abstract class AbstractGameCardBinding extends ViewDataBinding {

  public final CheckBox checked;

  public final GameView gameView;

  public final CardView cardView;

  public final RelativeLayout layoutSub;

  /**
   * The three leading arguments go unchanged to ViewDataBinding, and the four views are stored as
   * given without null checks.
   */
  public AbstractGameCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checked, GameView gameView, CardView cardView, RelativeLayout layoutSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.gameView = gameView;
    this.cardView = cardView;
    this.layoutSub = layoutSub;
  }
}
