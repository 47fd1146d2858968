package k.v;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/** Stand-in for Room's InvalidationTracker under its obfuscated name k.v.f: b() is createLiveData. */
public class f extends InvalidationTracker {
    public f(RoomDatabase database, String... tableNames) {
        super(database, tableNames);
    }

    public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return createLiveData(tableNames, inTransaction, computeFunction);
    }
}
