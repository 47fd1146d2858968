/*
 * Creates and then checks the schema of five tables: Round, RoundExpect, Game, Store and Prize.
 * Method a runs one CREATE TABLE statement per table plus a write of a single identity row. Method
 * b builds an expected description of each table and compares it with what k.v.p.d.a returns for
 * the same db, stopping at the first difference. Both methods describe the same columns, so a
 * change to a CREATE statement in a needs the matching column entry in b, or b reports a mismatch
 * for that table.
 */
package app.lotto.dao;

import com.jalvorix.lottoplus.repository.local.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseOpenHelper extends k.v.i_2.a {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenHelper(AppDatabase_Impl database, int version) {
        // The version goes to the superclass unchanged; this class keeps only the database
        // reference.
        super(version);
        this.database = database;
    }

    @Override
    public void a(k.x.a.b db) {
        // The cast is needed because execSQL is reached through the field e of k.x.a.f.a; a db of
        // any other type makes this line throw ClassCastException.
        k.x.a.f.a frameworkDb = (k.x.a.f.a) db;
        // IF NOT EXISTS makes each statement do nothing for a table that is already there, so
        // running a again leaves existing tables and their rows as they are. Round and RoundExpect
        // take their id from the caller, while Game and Prize use AUTOINCREMENT ids.
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `Round` (`id` INTEGER NOT NULL, `lotto` TEXT, `date` TEXT, `firstCount` INTEGER NOT NULL, `firstAmount` INTEGER NOT NULL, `totalFirstAmount` INTEGER NOT NULL, `totalSellAmount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `RoundExpect` (`id` INTEGER NOT NULL, `expect` INTEGER NOT NULL, `accum` INTEGER NOT NULL, `date` TEXT, PRIMARY KEY(`id`))");
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `Game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `url` TEXT, `round` INTEGER NOT NULL, `lottoList` TEXT, `roundDate` INTEGER NOT NULL, `created` INTEGER NOT NULL)");
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `Store` (`id` TEXT NOT NULL, `name` TEXT, `city` TEXT, `address1` TEXT, `address2` TEXT, `fullAddress` TEXT, `phone` TEXT, `enabled` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `geoHash` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `Prize` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `no` INTEGER NOT NULL, `roundId` INTEGER NOT NULL, `storeId` TEXT, `type` INTEGER NOT NULL, `rank` INTEGER NOT NULL)");
        frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row under that id: a second run
        // overwrites the stored hash instead of adding a row or failing on the primary key.
        frameworkDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '818e523076f311701be91f0141c99e82')");
    }

    @Override
    public k.v.i_2.b b(k.x.a.b db) {
        // Each entry mirrors a column of the Round CREATE statement in a: the third argument is
        // true exactly for the NOT NULL columns, and the fourth is 1 only for the PRIMARY KEY
        // column and 0 for the rest. The capacity of 7 equals Round's column count.
        final HashMap<String, k.v.p.d.a> _columnsRound = new HashMap<String, k.v.p.d.a>(7);
        _columnsRound.put("id", new k.v.p.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsRound.put("lotto", new k.v.p.d.a("lotto", "TEXT", false, 0, null, 1));
        _columnsRound.put("date", new k.v.p.d.a("date", "TEXT", false, 0, null, 1));
        _columnsRound.put("firstCount", new k.v.p.d.a("firstCount", "INTEGER", true, 0, null, 1));
        _columnsRound.put("firstAmount", new k.v.p.d.a("firstAmount", "INTEGER", true, 0, null, 1));
        _columnsRound.put("totalFirstAmount", new k.v.p.d.a("totalFirstAmount", "INTEGER", true, 0, null, 1));
        _columnsRound.put("totalSellAmount", new k.v.p.d.a("totalSellAmount", "INTEGER", true, 0, null, 1));
        // Both sets stay empty, matching the CREATE statements in a, which declare no foreign keys
        // or indices.
        final HashSet<k.v.p.d.b> _foreignKeysRound = new HashSet<k.v.p.d.b>(0);
        final HashSet<k.v.p.d.d_2> _indicesRound = new HashSet<k.v.p.d.d_2>(0);
        final k.v.p.d _infoRound = new k.v.p.d("Round", _columnsRound, _foreignKeysRound, _indicesRound);
        // The expected description is compared by equals with the one k.v.p.d.a returns for the
        // table in db; the failure message concatenates both, so a mismatch shows Expected and
        // Found together.
        final k.v.p.d _existingRound = k.v.p.d.a(db, "Round");
        if (! _infoRound.equals(_existingRound)) {
            // Returning here skips every later table, so a report names only the first mismatching
            // table in the order Round, RoundExpect, Game, Store, Prize.
            return new k.v.i_2.b(false, "Round(com.jalvorix.lottoplus.repository.model.vo.Round).\n"
                    + " Expected:\n" + _infoRound + "\n"
                    + " Found:\n" + _existingRound);
        }
        final HashMap<String, k.v.p.d.a> _columnsRoundExpect = new HashMap<String, k.v.p.d.a>(4);
        _columnsRoundExpect.put("id", new k.v.p.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsRoundExpect.put("expect", new k.v.p.d.a("expect", "INTEGER", true, 0, null, 1));
        _columnsRoundExpect.put("accum", new k.v.p.d.a("accum", "INTEGER", true, 0, null, 1));
        _columnsRoundExpect.put("date", new k.v.p.d.a("date", "TEXT", false, 0, null, 1));
        final HashSet<k.v.p.d.b> _foreignKeysRoundExpect = new HashSet<k.v.p.d.b>(0);
        final HashSet<k.v.p.d.d_2> _indicesRoundExpect = new HashSet<k.v.p.d.d_2>(0);
        final k.v.p.d _infoRoundExpect = new k.v.p.d("RoundExpect", _columnsRoundExpect, _foreignKeysRoundExpect, _indicesRoundExpect);
        final k.v.p.d _existingRoundExpect = k.v.p.d.a(db, "RoundExpect");
        if (! _infoRoundExpect.equals(_existingRoundExpect)) {
            return new k.v.i_2.b(false, "RoundExpect(com.jalvorix.lottoplus.repository.model.vo.RoundExpect).\n"
                    + " Expected:\n" + _infoRoundExpect + "\n"
                    + " Found:\n" + _existingRoundExpect);
        }
        // Game's id is AUTOINCREMENT in a, yet its entry is built exactly like Round's id: only
        // the NOT NULL flag and the primary-key position differ from the other columns.
        final HashMap<String, k.v.p.d.a> _columnsGame = new HashMap<String, k.v.p.d.a>(7);
        _columnsGame.put("id", new k.v.p.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsGame.put("type", new k.v.p.d.a("type", "INTEGER", true, 0, null, 1));
        _columnsGame.put("url", new k.v.p.d.a("url", "TEXT", false, 0, null, 1));
        _columnsGame.put("round", new k.v.p.d.a("round", "INTEGER", true, 0, null, 1));
        // lottoList is nullable TEXT; GameDaoImpl fills it with JSON produced by Gson.
        _columnsGame.put("lottoList", new k.v.p.d.a("lottoList", "TEXT", false, 0, null, 1));
        _columnsGame.put("roundDate", new k.v.p.d.a("roundDate", "INTEGER", true, 0, null, 1));
        _columnsGame.put("created", new k.v.p.d.a("created", "INTEGER", true, 0, null, 1));
        final HashSet<k.v.p.d.b> _foreignKeysGame = new HashSet<k.v.p.d.b>(0);
        final HashSet<k.v.p.d.d_2> _indicesGame = new HashSet<k.v.p.d.d_2>(0);
        final k.v.p.d _infoGame = new k.v.p.d("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final k.v.p.d _existingGame = k.v.p.d.a(db, "Game");
        if (! _infoGame.equals(_existingGame)) {
            return new k.v.i_2.b(false, "Game(com.jalvorix.lottoplus.repository.model.vo.Game).\n"
                    + " Expected:\n" + _infoGame + "\n"
                    + " Found:\n" + _existingGame);
        }
        // Store is the only table keyed by TEXT; the capacity 11 matches its eleven columns, and
        // latitude and longitude are the only REAL columns in the schema.
        final HashMap<String, k.v.p.d.a> _columnsStore = new HashMap<String, k.v.p.d.a>(11);
        _columnsStore.put("id", new k.v.p.d.a("id", "TEXT", true, 1, null, 1));
        _columnsStore.put("name", new k.v.p.d.a("name", "TEXT", false, 0, null, 1));
        _columnsStore.put("city", new k.v.p.d.a("city", "TEXT", false, 0, null, 1));
        _columnsStore.put("address1", new k.v.p.d.a("address1", "TEXT", false, 0, null, 1));
        _columnsStore.put("address2", new k.v.p.d.a("address2", "TEXT", false, 0, null, 1));
        _columnsStore.put("fullAddress", new k.v.p.d.a("fullAddress", "TEXT", false, 0, null, 1));
        _columnsStore.put("phone", new k.v.p.d.a("phone", "TEXT", false, 0, null, 1));
        _columnsStore.put("enabled", new k.v.p.d.a("enabled", "INTEGER", true, 0, null, 1));
        _columnsStore.put("latitude", new k.v.p.d.a("latitude", "REAL", true, 0, null, 1));
        _columnsStore.put("longitude", new k.v.p.d.a("longitude", "REAL", true, 0, null, 1));
        _columnsStore.put("geoHash", new k.v.p.d.a("geoHash", "INTEGER", true, 0, null, 1));
        final HashSet<k.v.p.d.b> _foreignKeysStore = new HashSet<k.v.p.d.b>(0);
        final HashSet<k.v.p.d.d_2> _indicesStore = new HashSet<k.v.p.d.d_2>(0);
        final k.v.p.d _infoStore = new k.v.p.d("Store", _columnsStore, _foreignKeysStore, _indicesStore);
        final k.v.p.d _existingStore = k.v.p.d.a(db, "Store");
        if (! _infoStore.equals(_existingStore)) {
            return new k.v.i_2.b(false, "Store(com.jalvorix.lottoplus.repository.model.vo.Store).\n"
                    + " Expected:\n" + _infoStore + "\n"
                    + " Found:\n" + _existingStore);
        }
        final HashMap<String, k.v.p.d.a> _columnsPrize = new HashMap<String, k.v.p.d.a>(6);
        _columnsPrize.put("id", new k.v.p.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsPrize.put("no", new k.v.p.d.a("no", "INTEGER", true, 0, null, 1));
        _columnsPrize.put("roundId", new k.v.p.d.a("roundId", "INTEGER", true, 0, null, 1));
        // storeId is TEXT like Store's id, though no foreign key links the two tables.
        _columnsPrize.put("storeId", new k.v.p.d.a("storeId", "TEXT", false, 0, null, 1));
        _columnsPrize.put("type", new k.v.p.d.a("type", "INTEGER", true, 0, null, 1));
        _columnsPrize.put("rank", new k.v.p.d.a("rank", "INTEGER", true, 0, null, 1));
        final HashSet<k.v.p.d.b> _foreignKeysPrize = new HashSet<k.v.p.d.b>(0);
        final HashSet<k.v.p.d.d_2> _indicesPrize = new HashSet<k.v.p.d.d_2>(0);
        final k.v.p.d _infoPrize = new k.v.p.d("Prize", _columnsPrize, _foreignKeysPrize, _indicesPrize);
        final k.v.p.d _existingPrize = k.v.p.d.a(db, "Prize");
        if (! _infoPrize.equals(_existingPrize)) {
            return new k.v.i_2.b(false, "Prize(com.jalvorix.lottoplus.repository.model.vo.Prize).\n"
                    + " Expected:\n" + _infoPrize + "\n"
                    + " Found:\n" + _existingPrize);
        }
        // Reached only when all five tables matched; the true flag comes with a null message.
        return new k.v.i_2.b(true, null);
    }
}
