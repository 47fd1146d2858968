package k.x.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for SupportSQLiteDatabase under its obfuscated name k.x.a.b: a holder of the database e,
 * made by Room's delegate bridge (k.v.i_2.a) as a k.x.a.f.a.
 */
public abstract class b {
    public final SupportSQLiteDatabase e;

    protected b(SupportSQLiteDatabase e) {
        this.e = e;
    }
}
