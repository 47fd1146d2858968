/*
 * Saves, clears and looks up Store rows in the Store table. Writes go through a prepared INSERT OR
 * REPLACE whose binder maps a Store to eleven parameters, or through a shared DELETE statement.
 * Each write runs inside a transaction on the database field and is committed only if the
 * statement returns without throwing. findById reads back the first matching row with a pooled
 * query. It rebuilds the Store from its four-argument constructor plus field assignments.
 */
package app.lotto.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvorix.lottoplus.repository.model.vo.Store;

import java.util.List;

/**
 * # DAO component for Room.
 * ---------------------------------------------------------------------------------------------
 * Client side Store DAO Component.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class StoreDaoImpl implements StoreDao {
  public final k.v.h database;

  public final EntityInsertionAdapter<Store> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public StoreDaoImpl(k.v.h database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Store>(database) {
      @Override
      public String createQuery() {
        // A row whose unique key matches an existing one replaces it, so re-inserting a store
        // refreshes its data instead of failing.
        return "INSERT OR REPLACE INTO `Store` (`id`,`name`,`city`,`address1`,`address2`,`fullAddress`,`phone`,`enabled`,`latitude`,`longitude`,`geoHash`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // Each text field is nullable: a null value is bound as SQL NULL, not as an empty string.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.city == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.city);
        }
        if (value.address1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.address1);
        }
        if (value.address2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.address2);
        }
        if (value.fullAddress == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fullAddress);
        }
        if (value.phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phone);
        }
        final int _tmp;
        // SQLite has no boolean type, so enabled is stored as 1 or 0; findById reads any non-zero
        // value back as true.
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Coordinates are bound as doubles and geoHash as an integer, matching the getDouble and
        // getInt reads in findById.
        stmt.bindDouble(9, value.latitude);
        stmt.bindDouble(10, value.longitude);
        stmt.bindLong(11, value.geoHash);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Store";
      }
    };
  }

  public void insert(Store store) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(store);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public void insertAll(List<Store> storeList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row throws, setTransactionSuccessful
      // is skipped and none of the rows are kept; an empty list commits nothing.
      insertionAdapter.insert(storeList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the shared statement is
    // returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  public Store findById(String storeId) {
    final String _sql = "SELECT * FROM Store WHERE id IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and id IN (NULL) matches no row in SQL, so findById(null)
    // returns null.
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name because SELECT * fixes no order; a column missing from the table
      // makes the lookup throw.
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
      final Store _result;
      // Only the first matching row is used; when there is none, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFullAddress;
        _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        // Only id, name, fullAddress and phone go through the constructor; the other seven fields
        // are assigned afterwards.
        _result = new Store(_tmpId,_tmpName,_tmpFullAddress,_tmpPhone);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.city = _tmpCity;
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _result.address1 = _tmpAddress1;
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.address2 = _tmpAddress2;
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _result.enabled = _tmpEnabled;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.latitude = _tmpLatitude;
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.longitude = _tmpLongitude;
        final int _tmpGeoHash;
        _tmpGeoHash = _cursor.getInt(_cursorIndexOfGeoHash);
        _result.geoHash = _tmpGeoHash;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, inside finally, so it is returned
      // even if reading throws.
      _statement.release();
    }
  }
}
