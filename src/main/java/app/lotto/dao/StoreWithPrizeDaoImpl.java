package app.lotto.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.jalvorix.lottoplus.repository.model.vo.Prize;

import java.util.ArrayList;

/**
 * The one Store DAO: StoreDaoImpl's queries plus the Prize relation that StoreWithPrize readers
 * fill by store id. AppDatabase_Impl hands the same instance out as storeDao() and storeWithPrizeDao().
 */
public final class StoreWithPrizeDaoImpl extends StoreDaoImpl implements StoreWithPrizeDao {

    public StoreWithPrizeDaoImpl(k.v.h database) {
        super(database);
    }

    /**
     * Fills each list of map with the Prize rows whose storeId is its key. Keys with no prize keep
     * their empty list.
     */
    public void fetchPrizeRelation(ArrayMap<String, ArrayList<Prize>> map) {
        if (map.isEmpty()) {
            return;
        }
        StringBuilder builder = new StringBuilder(
                "SELECT `id`,`no`,`roundId`,`storeId`,`type`,`rank` FROM `Prize` WHERE `storeId` IN (");
        k.v.p.c.a(builder, map.size());
        builder.append(")");
        k.v.j_2 query = k.v.j_2.e(builder.toString(), map.size());
        for (int i = 0; i < map.size(); i++) {
            query.k(i + 1, map.keyAt(i));
        }
        Cursor cursor = k.v.p.b.a(database, query, false, null);
        try {
            while (cursor.moveToNext()) {
                ArrayList<Prize> prizes = map.get(cursor.getString(3));
                if (prizes != null) {
                    Prize prize = new Prize(cursor.getInt(2), cursor.getInt(1), cursor.getString(3),
                            cursor.getInt(4), cursor.getInt(5));
                    prize.id = cursor.getInt(0);
                    prizes.add(prize);
                }
            }
        } finally {
            cursor.close();
            query.l();
        }
    }
}
