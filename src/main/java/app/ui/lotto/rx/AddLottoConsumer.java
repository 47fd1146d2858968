/*
 * Appends each Lotto it accepts to the held Game's lottoList, changing that Game in place; input
 * that is not a Lotto throws ClassCastException.
 */
package app.ui.lotto.rx;

import com.jalvorix.lottoplus.repository.model.vo.Game;
import com.jalvorix.lottoplus.repository.model.vo.Lotto;

import n.b.r.b;

public final class AddLottoConsumer implements b {
    public final Game game;

    @Override
    public final void accept(Object o) {
        Game game = this.game;
        Lotto lotto = (Lotto)o;
        game.lottoList.add(lotto);
    }

    public AddLottoConsumer(Game game) {
        this.game = game;
    }
}
