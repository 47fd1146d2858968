package k.v;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for Room's RoomSQLiteQuery under its obfuscated name k.v.j_2. RoomSQLiteQuery can't be
 * subclassed (private constructor), so this wraps one: e() acquire, g() bindLong, i() bindNull,
 * k() bindString, l() release. The app's own Query classes take the wrapped roomQuery.
 */
public final class j_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery roomQuery;

    private j_2(RoomSQLiteQuery roomQuery) {
        this.roomQuery = roomQuery;
    }

    public static j_2 e(String sql, int argCount) {
        return new j_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void g(int index, long value) {
        roomQuery.bindLong(index, value);
    }

    public void i(int index) {
        roomQuery.bindNull(index);
    }

    public void k(int index, String value) {
        roomQuery.bindString(index, value);
    }

    public void l() {
        roomQuery.release();
    }

    @Override
    public String getSql() {
        return roomQuery.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        roomQuery.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return roomQuery.getArgCount();
    }
}
