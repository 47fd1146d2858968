/*
 * Callable that runs a caller-supplied RoomSQLiteQuery on the Store table through the dao's
 * database. It returns the first row as a StoreWithPrize holding the Store and its Prize list, or
 * null when nothing matches. It reads the cursor twice. The first pass gathers text store ids as
 * keys of an ArrayMap. The second pass builds the result after dao.fetchPrizeRelation has been
 * given that map. The statement is held across calls and released only in finalize.
 */
package app.lotto.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class StoreWithPrizeQuery implements Callable {

    /**
     * Kept for repeated calls; it is released in finalize, not in call.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Typed as StoreWithPrizeDaoImpl because the prize loading comes from its fetchPrizeRelation.
     */
    public final StoreWithPrizeDaoImpl dao;

    public StoreWithPrizeQuery (StoreWithPrizeDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public Object call() {
        // The supplied SQL must select all eleven Store columns, since every index lookup below
        // throws when one is missing.
        final Cursor _cursor = DBUtil.query(dao.database, statement, true, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
            final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAddress");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfGeoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "geoHash");
            // Keyed by the text store id, unlike the long keys used for rounds, because Store ids
            // are strings.
            final ArrayMap<String, ArrayList<Prize>> _collectionPrizeList = new ArrayMap<String, ArrayList<Prize>>();
            // First pass: one empty list per distinct non-null store id, all filled afterwards in
            // one call to fetchPrizeRelation.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfId);
                    ArrayList<Prize> _tmpPrizeListCollection = _collectionPrizeList.get(_tmpKey);
                    if (_tmpPrizeListCollection == null) {
                        _collectionPrizeList.put(_tmpKey, new ArrayList<Prize>());
                    }
                }
            }
            _cursor.moveToPosition(-1);
            // Gets lists for every distinct id in the result, not only the first row's, though
            // only the first row's list is used below.
            dao.fetchPrizeRelation(_collectionPrizeList);
            final StoreWithPrize _result;
            // With no rows the result is null, not an empty StoreWithPrize.
            if (_cursor.moveToFirst()) {
                final Store _tmpStore;
                // Store stays null only when all eleven columns are NULL; a row with only some
                // NULL columns still builds a Store, with 0, false or null in those fields.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfAddress2) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfEnabled) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfGeoHash)) {
                    _tmpStore = null;
                } else {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final String _tmpFullAddress;
                    _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
                    final String _tmpPhone;
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                    _tmpStore = new Store(_tmpId,_tmpName,_tmpFullAddress,_tmpPhone);
                    final String _tmpCity;
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                    _tmpStore.city = _tmpCity;
                    final String _tmpAddress1;
                    _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
                    _tmpStore.address1 = _tmpAddress1;
                    final String _tmpAddress2;
                    _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
                    _tmpStore.address2 = _tmpAddress2;
                    final boolean _tmpEnabled;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                    // Any non-zero enabled value counts as true, matching the 1 or 0 written by
                    // StoreDaoImpl's binder.
                    _tmpEnabled = _tmp != 0;
                    _tmpStore.enabled = _tmpEnabled;
                    final double _tmpLatitude;
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    _tmpStore.latitude = _tmpLatitude;
                    final double _tmpLongitude;
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    _tmpStore.longitude = _tmpLongitude;
                    final int _tmpGeoHash;
                    _tmpGeoHash = _cursor.getInt(_cursorIndexOfGeoHash);
                    _tmpStore.geoHash = _tmpGeoHash;
                }
                ArrayList<Prize> _tmpPrizeListCollection = null;
                // A NULL id falls through to a fresh empty list below, so prizeList is not null on
                // any returned result.
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    _tmpPrizeListCollection = _collectionPrizeList.get(_tmpKey_1);
                }
                if (_tmpPrizeListCollection == null) {
                    _tmpPrizeListCollection = new ArrayList<Prize>();
                }
                _result = new StoreWithPrize();
                _result.store = _tmpStore;
                _result.prizeList = _tmpPrizeListCollection;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed; the statement stays held for the next call.
            _cursor.close();
        }
    }
}
