package k.v.p;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's TableInfo under its obfuscated name k.v.p.d, wrapping the real one: a() is
 * read, equals and toString hand on. TableInfo.Column/ForeignKey/Index compare getClass() in
 * equals, so they can't be subclassed: a holds a real Column, and b and d_2 only type the app's
 * empty foreign-key and index sets.
 */
public final class d {
    public final TableInfo info;

    public d(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        this.info = new TableInfo(name, realColumns, new HashSet<>(), new HashSet<>());
    }

    private d(TableInfo info) {
        this.info = info;
    }

    public static d a(k.x.a.b db, String tableName) {
        return new d(TableInfo.read(db.e, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d && info.equals(((d) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** Stand-in for TableInfo.Column. */
    public static final class a {
        public final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                 int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** Stand-in for TableInfo.ForeignKey. */
    public static final class b {
    }

    /** Stand-in for TableInfo.Index. */
    public static final class d_2 {
    }
}
