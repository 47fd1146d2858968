/*
 * Declares saving a Game; GameRepository is its implementation here.
 */
package app.lotto.data;

import com.jalvorix.lottoplus.repository.model.vo.Game;

/**
 * GameRepository implements it.
 */
public interface AppRepository {
    void saveGame(Game game);
}
