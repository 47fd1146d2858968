/*
 * Writes Round rows to the Round table and clears it. Writes use a prepared insert whose binder
 * turns each Round into seven column values; clears use a shared delete statement. Each public
 * method runs its one statement inside a transaction on the database field. The transaction ends
 * in a finally block, so a thrown exception leaves it unmarked as successful and the change is
 * rolled back.
 */
package app.lotto.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.jalvorix.lottoplus.repository.model.vo.Round;

/**
 * ## DAO component for Room.
 * ---------------------------------------------------------------------------------------------
 * DAO for Round
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoundDaoImpl implements RoundDao {
  public final k.v.h database;

  public final EntityInsertionAdapter<Round> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public RoundDaoImpl(k.v.h database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Round>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose unique key already exists overwrite the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `Round` (`id`,`lotto`,`date`,`firstCount`,`firstAmount`,`totalFirstAmount`,`totalSellAmount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Round value) {
        // Parameters are 1-based and follow the column order of the query above: id first, then
        // lotto and date, then the four amounts.
        stmt.bindLong(1, value.id);

        final String __tmp;
        Gson gson = new Gson();
        // The lotto value is stored as a JSON string, built with a new Gson on every bind; the
        // round-with-prize readers turn it back into a Lotto with AppUtils.parseLotto.
        __tmp = gson.toJson(value.lotto);

        if (__tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __tmp);
        }

        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }

        stmt.bindLong(4, value.firstCount);

        stmt.bindLong(5, value.firstAmount);

        stmt.bindLong(6, value.totalFirstAmount);

        stmt.bindLong(7, value.totalSellAmount);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Round";
      }
    };
  }

  public void insert(Round round) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(round);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, in
    // the finally block, so it is returned for reuse even when the delete throws.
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
}
