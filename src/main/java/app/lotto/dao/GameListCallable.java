/*
 * Runs a prepared Game query against the owner's database and maps every row of the result to a
 * Game, returning them as a List in cursor order. The column-by-column mapping is the same as in
 * the Callable inside GameDaoImpl.queryGamesByTypes, so a change to the Game columns must be made
 * in both. The statement is held for the object's whole lifetime and released only from finalize.
 */
package app.lotto.dao;

import android.database.Cursor;

import com.jalvorix.lottoplus.repository.model.vo.Game;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import l.g.b.e.y.AppUtils;
import androidx.room.util.CursorUtil;

public class GameListCallable implements Callable {

    public final GameDaoImpl owner;
    public final k.v.j_2 statement;

    public GameListCallable(GameDaoImpl owner, k.v.j_2 statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Released at finalization rather than after call(), so call() can run more than once on
        // the same statement.
        statement.l();
    }

    @Override
    public Object call() {
        // The cursor comes from k.v.p.b.a, given the owner's database field and this statement.
        Cursor _cursor = k.v.p.b.a(owner.database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
            final int _cursorIndexOfLottoList = CursorUtil.getColumnIndexOrThrow(_cursor, "lottoList");
            final int _cursorIndexOfRoundDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roundDate");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            // Capacity equals the row count; an empty result yields an empty list.
            final List<Game> _result = new ArrayList<Game>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Game _item;
                int _tmp;
                _item = new Game();
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfType);
                _item.type = _tmp;
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.url = _tmpUrl;
                final int _tmpRound;
                _tmpRound = _cursor.getInt(_cursorIndexOfRound);
                _item.round = _tmpRound;
                final String _tmpLottoList;
                _tmpLottoList = _cursor.getString(_cursorIndexOfLottoList);
                // lottoList is stored as JSON text and turned back into objects by
                // AppUtils.parseLottoList.
                _item.lottoList = AppUtils.parseLottoList(_tmpLottoList);
                final long _tmpRoundDate;
                _tmpRoundDate = _cursor.getLong(_cursorIndexOfRoundDate);
                _item.roundDate = _tmpRoundDate;
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                _item.created = _tmpCreated;
                _result.add(_item);
            }
            // Returning inside try still runs the finally, so the cursor is closed on both the
            // normal and the throwing path.
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
