/*
 * Writes and deletes Prize rows. The constructor builds one insertion adapter and two statement
 * holders. Each public method keeps the same order on the shared database: b(), then c(), then the
 * work, then i() only if the work did not throw, with e() run in finally on every path.
 * insertPrizes writes a whole list, deleteAllPrizes empties the table, and deletePrizesByRoundId
 * removes the rows of one roundId.
 */
package app.lotto.dao;

import com.jalvorix.lottoplus.repository.model.vo.Prize;

import java.util.List;

public final class PrizeDaoImpl implements PrizeDao {
    public final k.v.h database;
    public final k.v.b<Prize> prizeInsertionAdapter;
    public final k.v.m_2 deleteAllPrizesStatement;
    public final k.v.m_2 deletePrizesByRoundStatement;

    public PrizeDaoImpl(k.v.h database) {
        this.database = database;
        this.prizeInsertionAdapter = new k.v.b(database) {
            public String b() {
                // As with Game, an id of 0 becomes NULL through nullif so SQLite assigns a new
                // one, while a nonzero id replaces the row holding it.
                return "INSERT OR REPLACE INTO `Prize` (`id`,`no`,`roundId`,`storeId`,`type`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            public void d(k.x.a.f.f stmt, Object o) {
                Prize value = (Prize) o;
                stmt.e.bindLong(1, value.id);
                stmt.e.bindLong(2, (long)value.no);
                stmt.e.bindLong(3, (long)value.roundId);
                if (value.storeId == null) {
                    stmt.e.bindNull(4);
                } else {
                    stmt.e.bindString(4, value.storeId);
                }

                stmt.e.bindLong(5, (long)value.type);
                stmt.e.bindLong(6, (long)value.rank);
            }
        };
        this.deleteAllPrizesStatement = new k.v.m_2(database) {
            public String b() {
                return "DELETE FROM Prize";
            }
        };
        this.deletePrizesByRoundStatement = new k.v.m_2(database) {
            public String b() {
                // The single placeholder means one roundId per call, even though the clause uses
                // IN.
                return "DELETE FROM Prize WHERE roundId IN (?)";
            }
        };
    }

    public void insertPrizes(List<Prize> prizes) {
        this.database.b();
        this.database.c();

        try {
            // The whole list goes through one adapter call between c() and i(), so a throw on any
            // element skips i() for all of them.
            this.prizeInsertionAdapter.e(prizes);
            this.database.i();
        } finally {
            this.database.e();
        }

    }

    public void deleteAllPrizes() {
        this.database.b();
        k.x.a.f.f _stmt = this.deleteAllPrizesStatement.a();
        this.database.c();

        try {
            _stmt.a();
            this.database.i();
        } finally {
            this.database.e();
            // The statement obtained from the holder by a() is passed back through c(_stmt) here,
            // whether or not execution threw.
            this.deleteAllPrizesStatement.c(_stmt);
        }

    }

    public void deletePrizesByRoundId(int roundId) {
        this.database.b();
        k.x.a.f.f _stmt = this.deletePrizesByRoundStatement.a();
        // roundId fills the only placeholder; Prize rows with any other roundId are left in place.
        _stmt.e.bindLong(1, (long)roundId);
        this.database.c();

        try {
            _stmt.a();
            this.database.i();
        } finally {
            this.database.e();
            this.deletePrizesByRoundStatement.c(_stmt);
        }

    }
}
