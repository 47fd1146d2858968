/*
 * Callable form of the round-with-prize lookup. It runs a caller-supplied RoomSQLiteQuery on the
 * Round table through RoundWithPrizeDaoImpl's database. It returns the first row as a
 * RoundWithPrize with its Prize list, or null when nothing matches. It follows the same two passes
 * as findRoundWithPrize: round ids are collected first, and dao.loadPrizes fills their lists
 * before the result is built. The statement is kept across calls and released only in finalize, so
 * call can run repeatedly on the same query.
 */
package app.lotto.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Round;
import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import l.g.b.e.y.AppUtils;

@SuppressWarnings("unchecked")
public class RoundWithPrizeQuery implements Callable {

    public final RoomSQLiteQuery statement;

    public final RoundWithPrizeDaoImpl dao;

    public RoundWithPrizeQuery(RoundWithPrizeDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Returns the pooled query once this object is collected; call does not release it,
        // because call may run again.
        statement.release();
    }

    @Override
    public Object call() {
        // The supplied SQL must select all seven Round columns, because each getColumnIndexOrThrow
        // below throws when a column is missing.
        final Cursor _cursor = DBUtil.query(dao.database, statement, true, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLotto = CursorUtil.getColumnIndexOrThrow(_cursor, "lotto");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfFirstCount = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCount");
            final int _cursorIndexOfFirstAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAmount");
            final int _cursorIndexOfTotalFirstAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFirstAmount");
            final int _cursorIndexOfTotalSellAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSellAmount");
            // Keys are gathered from every row, not just the first. A query that matches several
            // rounds therefore loads prizes for all of them, although only the first round is
            // returned.
            final LongSparseArray<ArrayList<Prize>> _collectionPrizeList = new LongSparseArray<ArrayList<Prize>>(10);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<Prize> _tmpPrizeListCollection = _collectionPrizeList.get(_tmpKey);
                    if (_tmpPrizeListCollection == null) {
                        _collectionPrizeList.put(_tmpKey, new ArrayList<Prize>());
                    }
                }
            }
            _cursor.moveToPosition(-1);
            // Fills the map's lists in place, querying at most 999 ids at a time.
            dao.loadPrizes(_collectionPrizeList);
            final RoundWithPrize _result;
            if (_cursor.moveToFirst()) {
                final Round _tmpRound;
                // Round stays null only when all seven columns are NULL; partially NULL rows still
                // build a Round, with 0 for NULL numbers.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLotto) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfFirstCount) && _cursor.isNull(_cursorIndexOfFirstAmount) && _cursor.isNull(_cursorIndexOfTotalFirstAmount) && _cursor.isNull(_cursorIndexOfTotalSellAmount)) {
                    _tmpRound = null;
                } else {
                    _tmpRound = new Round();
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    _tmpRound.id = _tmpId;
                    final Lotto _tmpLotto;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfLotto);
                    // The same JSON-to-Lotto step as in findRoundWithPrize.
                    _tmpLotto = AppUtils.parseLotto(_tmp);
                    _tmpRound.lotto = _tmpLotto;
                    final String _tmpDate;
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                    _tmpRound.date = _tmpDate;
                    final long _tmpFirstCount;
                    _tmpFirstCount = _cursor.getLong(_cursorIndexOfFirstCount);
                    _tmpRound.firstCount = _tmpFirstCount;
                    final long _tmpFirstAmount;
                    _tmpFirstAmount = _cursor.getLong(_cursorIndexOfFirstAmount);
                    _tmpRound.firstAmount = _tmpFirstAmount;
                    final long _tmpTotalFirstAmount;
                    _tmpTotalFirstAmount = _cursor.getLong(_cursorIndexOfTotalFirstAmount);
                    _tmpRound.totalFirstAmount = _tmpTotalFirstAmount;
                    final long _tmpTotalSellAmount;
                    _tmpTotalSellAmount = _cursor.getLong(_cursorIndexOfTotalSellAmount);
                    _tmpRound.totalSellAmount = _tmpTotalSellAmount;
                }
                ArrayList<Prize> _tmpPrizeListCollection = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _tmpPrizeListCollection = _collectionPrizeList.get(_tmpKey_1);
                }
                // An empty list stands in when the id is NULL, so prizeList is not null on any
                // returned result.
                if (_tmpPrizeListCollection == null) {
                    _tmpPrizeListCollection = new ArrayList<Prize>();
                }
                _result = new RoundWithPrize();
                _result.round = _tmpRound;
                _result.prizeList = _tmpPrizeListCollection;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the statement outlives the call.
            _cursor.close();
        }
    }
}
