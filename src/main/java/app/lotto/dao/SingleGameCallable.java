/*
 * Runs a prepared Game query and maps at most one row to a Game, returning null when the result is
 * empty. The mapping matches GameListCallable column for column; the difference is that only the
 * first row is read and any further rows are ignored. The statement is held for the object's
 * lifetime and released from finalize.
 */
package app.lotto.dao;

import android.database.Cursor;

import com.jalvorix.lottoplus.repository.model.vo.Game;

import java.util.concurrent.Callable;

import l.g.b.e.y.AppUtils;
import androidx.room.util.CursorUtil;

public class SingleGameCallable implements Callable {

    public final GameDaoImpl owner;
    public final k.v.j_2 statement;

    public SingleGameCallable(GameDaoImpl owner, k.v.j_2 statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Released at finalization, not after call(), so the statement stays usable for repeated
        // runs.
        statement.l();
    }

    @Override
    public Object call() {
        // Stays null unless moveToFirst finds a row, which is how callers see that nothing
        // matched.
        Game result = null;
        Cursor _cursor = k.v.p.b.a(owner.database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
            final int _cursorIndexOfLottoList = CursorUtil.getColumnIndexOrThrow(_cursor, "lottoList");
            final int _cursorIndexOfRoundDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roundDate");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            // Only the first row is read; a result of three rows still yields a single Game built
            // from row one.
            if (_cursor.moveToFirst()) {
                int _tmp;
                result = new Game();
                _tmp = _cursor.getInt(_cursorIndexOfId);
                result.id = _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfType);
                result.type = _tmp;
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                result.url = _tmpUrl;
                final int _tmpRound;
                _tmpRound = _cursor.getInt(_cursorIndexOfRound);
                result.round = _tmpRound;
                final String _tmpLottoList;
                _tmpLottoList = _cursor.getString(_cursorIndexOfLottoList);
                result.lottoList = AppUtils.parseLottoList(_tmpLottoList);
                final long _tmpRoundDate;
                _tmpRoundDate = _cursor.getLong(_cursorIndexOfRoundDate);
                result.roundDate = _tmpRoundDate;
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                result.created = _tmpCreated;
            }
            return result;
        } finally {
            // Closes the cursor whether the mapping returns or throws.
            _cursor.close();
        }
    }
}
