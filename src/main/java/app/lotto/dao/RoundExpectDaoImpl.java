/*
 * Stores RoundExpect rows in the RoundExpect table through a prepared INSERT OR REPLACE whose
 * binder maps id, expect, accum and date to four parameters. The single insert method runs it
 * inside a transaction on the database field. The transaction ends in a finally block, so an
 * insert that throws is not committed.
 */
package app.lotto.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvorix.lottoplus.repository.model.vo.RoundExpect;


/**
 * # DAO component for Room.
 * ---------------------------------------------------------------------------------------------
 * DAO for RoundExpect
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoundExpectDaoImpl implements RoundExpectDao {
    public final k.v.h database;

    public final EntityInsertionAdapter<RoundExpect> insertionAdapter;

    public RoundExpectDaoImpl(k.v.h database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RoundExpect>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RoundExpect` (`id`,`expect`,`accum`,`date`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoundExpect value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.expect);
                stmt.bindLong(3, value.accum);
                // A null date is written as SQL NULL; the other three fields are primitives bound
                // with bindLong.
                if (value.date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.date);
                }
            }
        };
    }

    public void insert(RoundExpect expect) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(expect);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

}
