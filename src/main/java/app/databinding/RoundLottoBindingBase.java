/*
 * Holds the views of a result page for a subclass to bind. The constructor only stores each view
 * it is given, in parameter order, and the two abstract setters leave to a subclass how round and
 * roundViewModel reach those views. Nothing in this base reads the fields after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.game.GameResultViewModel;

import com.jalvorix.lottoplus.presentation.common.GameView;
import com.jalvorix.lottoplus.repository.model.vo.Round;

/**
 * Base for the checked-ticket page: the ad container, the game view, the six number balls, the plus
 * sign (ball7) and the bonus ball, bound to a Round and a GameResultViewModel.
 */
public abstract class RoundLottoBindingBase extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final GameView gameView;
    public final TextView num1View;
    public final TextView num2View;
    public final TextView num3View;
    public final TextView num4View;
    public final TextView num5View;
    public final TextView num6View;
    /**
     * ball7 is the one ImageView among the numbered slots, so a subclass cannot set text on it as
     * on the others.
     */
    public final ImageView ball7;
    public final TextView bonusNumView;
    /**
     * round and roundViewModel start null; this base never assigns them, so whether they hold a
     * value depends on a subclass's setters.
     */
    public Round round;
    public GameResultViewModel roundViewModel;

    public RoundLottoBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
                                 GameView gameView, TextView num1View, TextView num2View, TextView num3View,
                                 TextView num4View, TextView num5View, TextView num6View, ImageView ball7,
                                 TextView bonusNumView) {
        // localFieldCount goes straight to the androidx base, which sizes its tracking of observed
        // fields by it.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.gameView = gameView;
        this.num1View = num1View;
        this.num2View = num2View;
        this.num3View = num3View;
        this.num4View = num4View;
        this.num5View = num5View;
        this.num6View = num6View;
        this.ball7 = ball7;
        this.bonusNumView = bonusNumView;
    }

    public abstract void setRound(Round round);

    public abstract void setRoundViewModel(GameResultViewModel roundViewModel);
}
