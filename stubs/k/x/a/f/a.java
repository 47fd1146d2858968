package k.x.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for FrameworkSQLiteDatabase (package-private in the library) under its obfuscated name
 * k.x.a.f.a: the app casts the database to it and calls e.execSQL, e being the database itself.
 */
public final class a extends k.x.a.b {
    public a(SupportSQLiteDatabase db) {
        super(db);
    }
}
