package k.v;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Stand-in for Room's SharedSQLiteStatement under its obfuscated name k.v.m_2: subclasses give the
 * query as b(); a() acquires the statement in a k.x.a.f.f holder and c() releases it.
 */
public abstract class m_2 extends SharedSQLiteStatement {
    public m_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public k.x.a.f.f a() {
        return new k.x.a.f.f(acquire());
    }

    public void c(k.x.a.f.f statement) {
        release(statement.e);
    }
}
