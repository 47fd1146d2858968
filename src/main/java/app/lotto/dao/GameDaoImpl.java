/*
 * Saves Game rows and reads them back filtered by type. The insertion adapter built in the
 * constructor binds each Game field to the seven columns of an INSERT OR REPLACE, turning
 * lottoList into JSON with Gson. queryGamesByTypes builds an IN query with one argument per
 * requested type and passes the database object a Callable that maps cursor rows back to Game
 * objects. Write and read must agree on column names and on the lottoList JSON, which the read
 * side hands to AppUtils.parseLottoList.
 */
package app.lotto.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;

import com.google.gson.Gson;
import com.jalvorix.lottoplus.repository.model.vo.Game;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import l.g.b.e.y.AppUtils;

public final class GameDaoImpl implements GameDao {
    public final k.v.h database;
    public final k.v.b<Game> __insertionAdapterOfGame;

    public GameDaoImpl(k.v.h database) {
        this.database = database;
        this.__insertionAdapterOfGame = new k.v.b(database) {
            public String b() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT
                // id; any other id, say 5, is stored as given and OR REPLACE overwrites the row
                // already holding id 5.
                return "INSERT OR REPLACE INTO `Game` (`id`,`type`,`url`,`round`,`lottoList`,`roundDate`,`created`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            public void d(k.x.a.f.f stmt, Object o) {
                Game value = (Game) o;
                // Bind positions 1 to 7 follow the column list in b's SQL, so a column change must
                // update both.
                stmt.e.bindLong(1, (long) value.id);
                stmt.e.bindLong(2, (long) value.type);
                if (value.url == null) {
                    stmt.e.bindNull(3);
                } else {
                    stmt.e.bindString(3, value.url);
                }

                stmt.e.bindLong(4, (long) value.round);
                // A new Gson is created for every bound row; the JSON text it yields is what the
                // read side later passes to AppUtils.parseLottoList.
                Gson gson = new Gson();
                String jsonString = gson.toJson(value.lottoList);
                if (jsonString == null) {
                    stmt.e.bindNull(5);
                } else {
                    stmt.e.bindString(5, jsonString);
                }

                stmt.e.bindLong(6, value.roundDate);
                stmt.e.bindLong(7, value.created);
            }
        };
    }

    public LiveData<List<Game>> queryGamesByTypes(int[] types) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM Game WHERE type in (");
        int _inputSize = types.length;
        k.v.p.c.a(_stringBuilder, _inputSize);
        // ORDER BY id DESC lists the highest ids first, which for ids assigned by AUTOINCREMENT
        // are the later inserts.
        _stringBuilder.append(") ORDER BY id DESC");
        String _sql = _stringBuilder.toString();
        final k.v.j_2 _statement = k.v.j_2.e(_sql, 0 + _inputSize);
        int _argIndex = 1;

        // For types {1, 3} the statement has two argument slots, and this loop binds 1 to slot 1
        // and 3 to slot 2, in array order.
        for (int _item : types) {
            _statement.g(_argIndex, (long) _item);
            ++_argIndex;
        }

        // The query does not run here; it runs inside call(), and the table name array {"Game"} is
        // passed alongside the callable.
        return this.database.e.b(new String[]{"Game"}, false, new Callable<List<Game>>() {
            // The same _statement serves every run of call(), so it is not released after a query;
            // l() runs only when the garbage collector finalizes the callable.
            protected void finalize() {
                _statement.l();
            }

            public List<Game> call() throws Exception {
                Cursor _cursor = k.v.p.b.a(database, _statement, false, null);

                List<Game> _result;
                try {
                    // Columns are located by name, and getColumnIndexOrThrow throws if any of them
                    // is absent from the result.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
                    int _cursorIndexOfLottoList = CursorUtil.getColumnIndexOrThrow(_cursor, "lottoList");
                    int _cursorIndexOfRoundDate = CursorUtil.getColumnIndexOrThrow(_cursor, "roundDate");
                    int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    // Sized to the row count; when no row matches, the result is an empty list,
                    // not null.
                    _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        Game _item = new Game();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _item.url = _cursor.getString(_cursorIndexOfUrl);
                        _item.round = _cursor.getInt(_cursorIndexOfRound);
                        String jsonString = _cursor.getString(_cursorIndexOfLottoList);
                        _item.lottoList = AppUtils.parseLottoList(jsonString);
                        _item.roundDate = _cursor.getLong(_cursorIndexOfRoundDate);
                        _item.created = _cursor.getLong(_cursorIndexOfCreated);
                        _result.add(_item);
                    }
                } finally {
                    // The finally closes the cursor even when mapping a row throws.
                    _cursor.close();
                }

                return _result;
            }
        });
    }
}
