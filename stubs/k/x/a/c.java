package k.x.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for SupportSQLiteOpenHelper under its obfuscated name k.x.a.c, with its Configuration
 * (b), whose constructor is package-private in the library: b builds the real one.
 */
public interface c extends SupportSQLiteOpenHelper {

    final class b {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            this.configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
                    .callback(callback).build();
        }
    }
}
