/*
 * A single shared instance. accept only casts its argument to Game, so any other type throws
 * ClassCastException.
 */
package app.ui.game;

import com.jalvorix.lottoplus.repository.model.vo.Game;

import n.b.r.b;

public final class GameConsumer implements b {
    public static final GameConsumer instance = new GameConsumer();

    private GameConsumer() {
    }

    @Override
    public final void accept(Object it) {
        Game game = (Game) it;
    }
}
