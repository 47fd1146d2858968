/*
 * Exposes game lists from the local database and deletes games by id. The constructor builds three
 * LiveData lists through the GameDaoImpl behind the AppRepository, and allGames holds every row
 * with the newest id first. deleteGames runs a parameterised DELETE straight through the DAO's
 * database, then reports how many ids it was given through deletedCount.
 */
package app.mygame.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalvorix.lottoplus.repository.model.SingleLIveData;
import com.jalvorix.lottoplus.repository.model.vo.Game;

import java.util.List;

import k.v.j_2;
import k.x.a.f.f;

import app.lotto.dao.GameDaoImpl;
import app.lotto.dao.GameListCallable;
import app.lotto.data.AppRepository;
import app.lotto.data.GameRepository;
import l.g.b.e.y.AppUtils;

public class MyGameViewModel extends AndroidViewModel {

    public SingleLIveData<Integer> deletedCount = new SingleLIveData<>();
    public LiveData<List<Game>> allGames;
    public LiveData<List<Game>> pendingGames;
    public LiveData<List<Game>> resultGames;
    public AppRepository gameRepository;

    public MyGameViewModel(Application app) {
        super(app);
        gameRepository = AppUtils.getGameRepository(app);
        // The repository is cast to GameRepository and its DAO to GameDaoImpl, so both must be
        // those concrete types.
        GameDaoImpl gameDao = (GameDaoImpl) ((GameRepository) gameRepository).database.gameDao();
        j_2 query = j_2.e("SELECT * FROM Game ORDER BY id DESC", 0);
        allGames = gameDao.database.e.b(new String[]{"Game"}, false, new GameListCallable(gameDao, query));
        // Pending holds real tickets only; the result list combines auto and manual games.
        pendingGames = ((GameDaoImpl) ((GameRepository) gameRepository).database.gameDao())
                .queryGamesByTypes(new int[]{Game.TYPE_REAL});
        resultGames = ((GameDaoImpl) ((GameRepository) gameRepository).database.gameDao())
                .queryGamesByTypes(new int[]{Game.TYPE_AUTO, Game.TYPE_MANUAL});
    }

    public void deleteGames(List<Integer> ids) {
        GameDaoImpl gameDao = (GameDaoImpl) ((GameRepository) gameRepository).database.gameDao();
        gameDao.database.b();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM Game WHERE id IN (");
        // one placeholder per id
        k.v.p.c.a(builder, ids.size());
        String sql = builder.append(")").toString();
        f statement = gameDao.database.d(sql);
        // Bind indices start at 1. For ids [7, 9], the value 7 goes to index 1 and the value 9 to
        // index 2.
        int index = 1;
        for (Integer id : ids) {
            // A null id is bound as SQL NULL, which an IN comparison never matches, so that entry
            // deletes nothing.
            if (id == null) {
                statement.e.bindNull(index);
            } else {
                long value = id.intValue();
                statement.e.bindLong(index, value);
            }
            index++;
        }
        gameDao.database.c();
        try {
            statement.a();
            gameDao.database.i();
        } finally {
            // This runs even when statement.a() or database.i() throws, so database.e() follows
            // database.c() on every path.
            gameDao.database.e();
        }
        // Posts the number of ids requested, not a count read from the statement. postValue may be
        // called off the main thread.
        this.deletedCount.postValue(ids.size());
    }
}
