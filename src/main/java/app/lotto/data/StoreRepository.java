/*
 * Loads, imports and fetches lottery sales stores. getStoreWithPrizeList reads every Store row
 * with a raw query and attaches each store's prizes, which are gathered through the
 * store-with-prize DAO. insertFileStoreList replaces the store table with a file's list, passing
 * each store to sanitizePhone first and running StoreCorrector over the database afterwards.
 * fetchStoreList pages through the store-list API for one region. fetchStoreListBatch reads region
 * pairs from an asset, calls fetchStoreList for them and gathers every store into one list.
 */
package app.lotto.data;

import android.content.Context;
import android.database.Cursor;
import android.util.Pair;

import com.google.gson.Gson;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.dto.ResponseStoreList;
import com.jalvorix.lottoplus.repository.model.vo.FileStoreList;
import com.jalvorix.lottoplus.repository.model.vo.Prize;
import com.jalvorix.lottoplus.repository.model.vo.Store;
import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import k.v.j_2;
import k.v.p.b;

import app.lotto.data.api.LottoApiClient;
import app.store.correction.StoreCorrector;
import app.lotto.dao.StoreWithPrizeDaoImpl;
import app.lotto.dao.StoreDaoImpl;

import l.g.b.e.y.AppUtils;

import n.b.f;

import org.json.JSONArray;
import org.json.JSONObject;
import timber.log.Timber;
import androidx.collection.ArrayMap;
import androidx.room.util.CursorUtil;

public class StoreRepository
        implements StoreSource {

    public AppDatabase database;
    public LottoApiClient apiService;

    public StoreRepository(AppDatabase database, LottoApiClient apiService) {
        this.database = database;
        this.apiService = apiService;
    }

    /**
     * Makes two passes over one cursor. The first pass keys an empty list by each non-null id; the
     * cursor is then rewound and fetchPrizeRelation fills those lists; the second pass builds one
     * StoreWithPrize per row. A row whose columns are all null gets a null store, and a store
     * without prizes gets an empty list, never null.
     */
    public List<StoreWithPrize> getStoreWithPrizeList() {
        StoreWithPrizeDaoImpl storeWithPrizeDao = (StoreWithPrizeDaoImpl) database.storeWithPrizeDao();
        j_2 query = j_2.e("SELECT * FROM Store", 0);
        storeWithPrizeDao.database.b();
        Cursor cursor = b.a(storeWithPrizeDao.database, query, true, null);
        ArrayList<StoreWithPrize> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int address1Index = CursorUtil.getColumnIndexOrThrow(cursor, "address1");
            int address2Index = CursorUtil.getColumnIndexOrThrow(cursor, "address2");
            int fullAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullAddress");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int geoHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geoHash");
            // prize lists keyed by store id, filled by the relation query
            ArrayMap<String, ArrayList<Prize>> prizeMap = new ArrayMap<>();
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    String id = cursor.getString(idIndex);
                    // A repeated id reuses the list already keyed, so both rows later share the
                    // same prize list.
                    if (prizeMap.get(id) == null) {
                        prizeMap.put(id, new ArrayList<>());
                    }
                }
            }
            // Rewinding to -1 lets the second loop's first moveToNext land on row 0 again; without
            // it, the second loop would see no rows.
            cursor.moveToPosition(-1);
            storeWithPrizeDao.fetchPrizeRelation(prizeMap);
            // The list is sized to the row count, since every row, including an all-null one, adds
            // exactly one entry.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Store store;
                if (cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(cityIndex)
                        && cursor.isNull(address1Index) && cursor.isNull(address2Index)
                        && cursor.isNull(fullAddressIndex) && cursor.isNull(phoneIndex)
                        && cursor.isNull(enabledIndex) && cursor.isNull(latitudeIndex)
                        && cursor.isNull(longitudeIndex) && cursor.isNull(geoHashIndex)) {
                    store = null;
                } else {
                    String id = cursor.getString(idIndex);
                    String name = cursor.getString(nameIndex);
                    String fullAddress = cursor.getString(fullAddressIndex);
                    String phone = cursor.getString(phoneIndex);
                    store = new Store(id, name, fullAddress, phone);
                    store.city = cursor.getString(cityIndex);
                    store.address1 = cursor.getString(address1Index);
                    store.address2 = cursor.getString(address2Index);
                    // enabled is stored as an integer, and any nonzero value reads as true.
                    store.enabled = cursor.getInt(enabledIndex) != 0;
                    store.latitude = cursor.getDouble(latitudeIndex);
                    store.longitude = cursor.getDouble(longitudeIndex);
                    store.geoHash = cursor.getInt(geoHashIndex);
                }
                ArrayList<Prize> prizeList;
                if (!cursor.isNull(idIndex)) {
                    prizeList = prizeMap.get(cursor.getString(idIndex));
                } else {
                    prizeList = null;
                }
                // Covers both a null id and an id that got no map entry, so callers can iterate
                // prizeList without a null check.
                if (prizeList == null) {
                    prizeList = new ArrayList<>();
                }
                StoreWithPrize storeWithPrize = new StoreWithPrize();
                storeWithPrize.store = store;
                storeWithPrize.prizeList = prizeList;
                list.add(storeWithPrize);
            }
        } finally {
            // Cursor and query are released in finally, even when a column lookup throws.
            cursor.close();
            query.l();
        }
        return list;
    }

    /**
     * The hooks are chained in this order: sanitize the phone of each in-memory store, empty the
     * store table, insert the whole list, then run correctAllStores against the database. The
     * result comes from StoreListMapper applied to the same storeList.
     */
    public n.b.j_2<FileStoreList> insertFileStoreList(FileStoreList storeList) {
        Timber.d("insertFileStoreList " + storeList.data.size());
        StoreCorrector storeCorrector = new StoreCorrector();
        return n.b.j_2.h("insertFileStoreList").d(t -> {
            for (Store store : storeList.data) {
                storeCorrector.sanitizePhone(store);
            }
        }).d(t -> ((StoreDaoImpl) database.storeDao()).deleteAll())
                .d(t -> {
                    ((StoreDaoImpl) database.storeDao()).insertAll(storeList.data);
                })
                .d(t->{
                    storeCorrector.correctAllStores(database);

                })
                .i(new StoreListMapper(storeList));
    }

    /**
     * Both region names are URL-encoded as UTF-8 and held in AtomicReferences that the page lambda
     * reads. Each page response is logged, its arr entries become Store objects appended to the
     * shared list, and the predicate nowPage < totalPage decides when paging ends. For example,
     * with totalPage 3, pages 1 and 2 pass the test and page 3 fails it.
     */
    public n.b.j_2<List<Store>> fetchStoreList(String addr1, String addr2) {
        Timber.d("retrieveStoreList " + addr1 + ", " + addr2);

        AtomicReference<String> addr1_in_temp = new AtomicReference<>();
        AtomicReference<String> addr2_in_temp = new AtomicReference<>();
        try {
            addr1_in_temp.set(URLEncoder.encode(addr1, "utf-8"));
            addr2_in_temp.set(URLEncoder.encode(addr2, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the references keep their initial null and null is sent for that
            // address.
            e.printStackTrace();
        }

        // list is captured by every page lambda and handed to ListHolderMapper, so one call's
        // pages all fill the same fresh list.
        List<Store> list = new ArrayList<>();

        n.b.r.b<ResponseStoreList> logger = StoreRepository::logStoreList;
        n.b.r.b<Object> onError = n.b.s.b.a.c;
        n.b.r.a onComplete = n.b.s.b.a.b;
        return f.i(1, 1000)
        .d(page -> apiService.requestStoreList("sellerInfo645Result", 1, page,
                                        addr1_in_temp.get(), addr2_in_temp.get()))
            .a(logger, onError, onComplete, onComplete)

            .d(it -> n.b.j_2.h(it.arr.stream()
                .map(Store::new)
                .collect(Collectors.toList()))
                .d(given -> list.addAll(given))
                .i(new ResponseStoreListMapper(it))
            )
            .n(res -> ((ResponseStoreList) res).nowPage < ((ResponseStoreList) res).totalPage)
            .o()
            .i(new ListHolderMapper(list));
    }

    public static FileStoreList parseFileStoreList(String str) {
        Gson gson = new Gson();
        FileStoreList storeList = gson.fromJson(str, FileStoreList.class);

        return storeList;
    }

    /**
     * Reads the asset named by addr as JSON and takes each "stores" entry's city and gugun as a
     * region pair, then fetches the stores for those pairs and collects them all into arr. A read
     * or parse failure is only printed, so a bad asset yields an empty or partial set of pairs.
     */
    public n.b.j_2<List<Store>> fetchStoreListBatch(Context context, String addr) {
        Timber.d("retrieveStoreListBatch " + addr);
        List<Pair<String, String>> results = new ArrayList<>();

        try {
            String jsonString = AppUtils.readAsset(context, addr);
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray("stores");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjStore = jsonArray.getJSONObject(i);

                // The cast throws if city or gugun is not a JSON string, which ends the loop
                // through the catch below with the pairs read so far.
                String address1 = (String) jsonObjStore.get("city");
                String address2 = (String) jsonObjStore.get("gugun");

                Timber.d("STORE : " + address1 + ", " + address2);
                results.add(new Pair<>(address1, address2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<Store> arr = new ArrayList<>();
        f batches = f.g(results)
                .c(StoreLambdas.REGION_PAIR_STEP)
                .d(item -> fetchStoreList((String) item.first, (String) item.second));
        // arr::addAll appends each region's store list to the one shared list that
        // ListHolderMapper receives.
        n.b.r.b<List<Store>> collector = arr::addAll;
        n.b.r.b<Object> onError = n.b.s.b.a.c;
        n.b.r.a onComplete = n.b.s.b.a.b;
        return batches.a(collector, onError, onComplete, onComplete)
                .o()
                .i(new ListHolderMapper(arr));
    }

    public static void logStoreList(ResponseStoreList it) {
        Timber.d(it.toString());
    }
}
