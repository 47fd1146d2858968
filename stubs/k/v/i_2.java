package k.v;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for Room's RoomOpenHelper under its obfuscated name k.v.i_2, with its Delegate (a) and
 * ValidationResult (b). The delegate's createAllTables and onValidateSchema reach the app's a()
 * and b() with the database in the k.x.a.f.a holder they cast it to.
 */
public class i_2 extends RoomOpenHelper {
    public i_2(k.v.a config, a delegate, String identityHash, String legacyHash) {
        super(config, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(k.x.a.b db);

        public abstract b b(k.x.a.b db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new k.x.a.f.a(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return b(new k.x.a.f.a(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
        }
    }

    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
