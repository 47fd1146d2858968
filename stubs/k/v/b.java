package k.v;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for Room's EntityInsertionAdapter under its obfuscated name k.v.b: subclasses give the
 * query as b() and bind a row in d() through the k.x.a.f.f holder; e() and f() insert.
 */
public abstract class b<T> extends EntityInsertionAdapter<T> {
    public b(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(k.x.a.f.f statement, T entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new k.x.a.f.f(statement), entity);
    }

    public void e(Iterable<? extends T> entities) {
        insert(entities);
    }

    public void f(T entity) {
        insert(entity);
    }
}
