package k.v;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.Callback;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for Room's DatabaseConfiguration under its obfuscated name k.v.a, with short names for
 * the fields the app reads: a the open helper factory, b the context, c the database name.
 */
public class a extends DatabaseConfiguration {
    public final k.x.a.f.d a;
    public final Context b;
    public final String c;

    public a(Context context, String name, k.x.a.f.d factory, h.c migrations, List<Callback> callbacks,
             boolean allowMainThreadQueries, h.b journalMode, Executor queryExecutor,
             Executor transactionExecutor, boolean multiInstanceInvalidation, boolean requireMigration,
             boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom,
             String copyFromAssetPath, File copyFromFile) {
        super(context, name, factory, migrations, callbacks, allowMainThreadQueries,
                RoomDatabase.JournalMode.valueOf(journalMode.name()), queryExecutor, transactionExecutor,
                multiInstanceInvalidation, requireMigration, allowDestructiveMigrationOnDowngrade,
                migrationNotRequiredFrom, copyFromAssetPath, copyFromFile);
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
