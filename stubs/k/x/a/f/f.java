package k.x.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for FrameworkSQLiteStatement (package-private in the library) under its obfuscated name
 * k.x.a.f.f: a holder of the statement e, whose bind methods the app calls; a() is
 * executeUpdateDelete.
 */
public final class f {
    public final SupportSQLiteStatement e;

    public f(SupportSQLiteStatement e) {
        this.e = e;
    }

    public int a() {
        return e.executeUpdateDelete();
    }
}
