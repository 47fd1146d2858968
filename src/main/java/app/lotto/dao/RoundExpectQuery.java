/*
 * Callable that runs a caller-supplied RoomSQLiteQuery against RoundExpectDaoImpl's database. It
 * maps the first result row to a RoundExpect, or returns null when there is no row. The query
 * object is kept in a field so call can run more than once, and it is released back to Room only
 * in finalize.
 */
package app.lotto.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalvorix.lottoplus.repository.model.vo.RoundExpect;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class RoundExpectQuery implements Callable {

    public final RoomSQLiteQuery statement;

    public final RoundExpectDaoImpl dao;

    public RoundExpectQuery(RoundExpectDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public Object call() {
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Each lookup throws if the query result lacks that column, so the supplied SQL must
            // select all four columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExpect = CursorUtil.getColumnIndexOrThrow(_cursor, "expect");
            final int _cursorIndexOfAccum = CursorUtil.getColumnIndexOrThrow(_cursor, "accum");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final RoundExpect _result;
            // Only the first row is read and any further rows are ignored; a NULL in a numeric
            // column comes back from the cursor as 0.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpExpect;
                _tmpExpect = _cursor.getLong(_cursorIndexOfExpect);
                final long _tmpAccum;
                _tmpAccum = _cursor.getLong(_cursorIndexOfAccum);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _result = new RoundExpect(_tmpId,_tmpExpect,_tmpAccum,_tmpDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
