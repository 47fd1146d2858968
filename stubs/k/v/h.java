package k.v;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for Room's RoomDatabase under its obfuscated name k.v.h, with the members the app calls
 * under R8 names: b() assertNotMainThread, c() beginTransaction, e() endTransaction,
 * i() setTransactionSuccessful, d(sql) compileStatement, field e the invalidation tracker.
 * AppDatabase.getInstance builds the open helper itself (R8 inlined AppDatabase_Impl's
 * createOpenHelper there) and stores it in d before it calls init(). The generated members that
 * R8 dropped from AppDatabase_Impl live here: createOpenHelper hands d on, createInvalidationTracker
 * tracks the app's five tables, and the opened database is handed to the tracker as the dropped
 * RoomOpenHelper.Delegate.onOpen did.
 */
public abstract class h extends RoomDatabase {
    public k.x.a.c d;
    public final f e = (f) getInvalidationTracker();

    /** Stand-in for RoomDatabase.JournalMode; k.v.a hands it on by name. */
    public enum b { AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING }

    /** Stand-in for RoomDatabase.MigrationContainer. */
    public static class c extends RoomDatabase.MigrationContainer {
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return d;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new f(this, "Round", "RoundExpect", "Game", "Store", "Prize");
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    @Override
    public void init(DatabaseConfiguration config) {
        super.init(config);
        mDatabase = d.getWritableDatabase();
        internalInitInvalidationTracker(mDatabase);
    }

    public void b() {
        assertNotMainThread();
    }

    public void c() {
        beginTransaction();
    }

    public void e() {
        endTransaction();
    }

    public void i() {
        setTransactionSuccessful();
    }

    public k.x.a.f.f d(String sql) {
        return new k.x.a.f.f(compileStatement(sql));
    }
}
