/*
 * Reads one Round together with its Prize rows using two queries. findRoundWithPrize selects the
 * round by id, records each round id it sees as a key mapped to an empty list, and hands that map
 * to loadPrizes. loadPrizes fetches every Prize whose roundId is among the keys and appends it to
 * the list stored under that key. It fills the caller's lists in place and returns nothing, so the
 * shared map is the only link between the two steps. RoundWithPrizeQuery reuses the public
 * database field and loadPrizes in the same way.
 */
package app.lotto.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.jalvorix.lottoplus.repository.model.vo.Lotto;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Round;
import com.jalvorix.lottoplus.repository.model.vo.RoundWithPrize;

import java.util.ArrayList;

import l.g.b.e.y.AppUtils;

/**
 * # DAO component for Room.
 * ---------------------------------------------------------------------------------------------
 * Joined (Round&Prize)
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoundWithPrizeDaoImpl implements RoundWithPrizeDao {
  // Public so RoundWithPrizeQuery can run its own statement against the same database.
  public final k.v.h database;

  public RoundWithPrizeDaoImpl(k.v.h database) {
    this.database = database;
  }


  public RoundWithPrize findRoundWithPrize(int round) {
    // IN with a single placeholder matches the same rows as id = ?; the int round number is bound
    // as a long at parameter 1.
    final String _sql = "SELECT * FROM Round WHERE id IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, round);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLotto = CursorUtil.getColumnIndexOrThrow(_cursor, "lotto");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFirstCount = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCount");
      final int _cursorIndexOfFirstAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAmount");
      final int _cursorIndexOfTotalFirstAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFirstAmount");
      final int _cursorIndexOfTotalSellAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSellAmount");
      // Maps round id to the list that loadPrizes will fill; 10 is only an initial capacity. An id
      // seen on several rows keeps the first list created for it.
      final LongSparseArray<ArrayList<Prize>> _collectionPrizeList = new LongSparseArray<ArrayList<Prize>>(10);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Prize> _tmpPrizeListCollection = _collectionPrizeList.get(_tmpKey);
          if (_tmpPrizeListCollection == null) {
            _tmpPrizeListCollection = new ArrayList<Prize>();
            _collectionPrizeList.put(_tmpKey, _tmpPrizeListCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Runs the Prize query at this point so the lists in the map are already filled when the
      // result object takes one of them.
      loadPrizes(_collectionPrizeList);
      final RoundWithPrize _result;
      // Only the first row becomes the result; when no round matches, the method returns null
      // rather than an empty RoundWithPrize.
      if (_cursor.moveToFirst()) {
        final Round _tmpRound;
        // Round is left null only when all seven columns are NULL; otherwise NULL numeric columns
        // read as 0 and NULL text columns as null.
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
          // The lotto column holds the JSON written by RoundDaoImpl's binder, and
          // AppUtils.parseLotto turns that string back into a Lotto.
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
        // A round with a NULL id, or with no Prize rows, still gets an empty list, so prizeList is
        // non-null on every returned result.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpPrizeListCollection = _collectionPrizeList.get(_tmpKey_1);
        }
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
      // The pooled query is released after the cursor closes, inside finally, so it is returned
      // even when a column lookup or parsing throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Load Prize List for Round ID 
   *
   */
  public final void loadPrizes(LongSparseArray<ArrayList<Prize>> map) {
    // An empty map means there are no rounds to look up, so no query is issued and nothing
    // changes.
    if (map.isEmpty()) {
      return;
    }
    // query in batches of at most 999 keys
    if (map.size() > 999) {
      // Worked example: 2500 keys are sent as three recursive calls of 999, 999 and 502 keys. The
      // inner maps hold the same list objects as map, so prizes added during each sub-call land in
      // the caller's lists.
      LongSparseArray<ArrayList<Prize>> _tmpInnerMap = new LongSparseArray<ArrayList<Prize>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadPrizes(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Prize>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of 999, this is
      // skipped because the counter was just reset to 0.
      if (_tmpIndex > 0) {
        loadPrizes(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`no`,`roundId`,`storeId`,`type`,`rank` FROM `Prize` WHERE `roundId` IN (");
    final int _inputSize = map.size();
    // Appends one comma-separated ? per key, so 3 keys give IN (?,?,?) with three arguments to
    // bind.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order starting at parameter 1, one per placeholder.
    for (int i = 0; i < map.size(); i++) {
      long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "roundId");
      // Without a roundId column, prizes cannot be matched to rounds, so the lists are left as
      // they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfRoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "roundId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      while(_cursor.moveToNext()) {
        // Rows with a NULL roundId, or with a roundId that is not a key in this batch, are
        // skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Prize> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Prize _item_1;
            final int _tmpNo;
            _tmpNo = _cursor.getInt(_cursorIndexOfNo);
            final int _tmpRoundId;
            _tmpRoundId = _cursor.getInt(_cursorIndexOfRoundId);
            final String _tmpStoreId;
            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            // The constructor takes roundId before no, unlike the selected column order, and the
            // primary key id is set separately afterwards.
            _item_1 = new Prize(_tmpRoundId,_tmpNo,_tmpStoreId,_tmpType,_tmpRank);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.id = _tmpId;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
