/*
 * Creates framework SQLite open helpers; a() builds one from the configuration held in c.b and
 * returns a c whose methods all forward to that helper.
 */
package k.x.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stand-in for FrameworkSQLiteOpenHelperFactory (final in the library) under its obfuscated name
 * k.x.a.f.d, wrapping the real factory: a() is create, and returns the helper as a k.x.a.c.
 */
public final class d implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return factory.create(configuration);
    }

    public k.x.a.c a(k.x.a.c.b configuration) {
        final SupportSQLiteOpenHelper helper = create(configuration.configuration);
        return new k.x.a.c() {
            @Override
            public String getDatabaseName() {
                return helper.getDatabaseName();
            }

            @Override
            public void setWriteAheadLoggingEnabled(boolean enabled) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }

            @Override
            public SupportSQLiteDatabase getWritableDatabase() {
                return helper.getWritableDatabase();
            }

            @Override
            public SupportSQLiteDatabase getReadableDatabase() {
                return helper.getReadableDatabase();
            }

            @Override
            public void close() {
                helper.close();
            }
        };
    }
}
