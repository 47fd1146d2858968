package k.v;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Stand-in for Room's InvalidationTracker under its obfuscated name k.v.f: b() is createLiveData.
 * Observers are added one at a time: when two LiveData queries start together, Room
 * 2.2.5 returns from the second one's trigger sync while the first is still running, and a write to
 * its table in that gap never reaches it (a page's next-draw panel stayed empty).
 */
public class f extends InvalidationTracker {
    public f(RoomDatabase database, String... tableNames) {
        super(database, tableNames);
    }

    @Override
    public synchronized void addObserver(Observer observer) {
        super.addObserver(observer);
    }

    public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return createLiveData(tableNames, inTransaction, computeFunction);
    }
}
