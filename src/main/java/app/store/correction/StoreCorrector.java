/*
 * Patches stored Store rows with fixed coordinates and writes one extra fixed store. The
 * constructor fills storeLocations with (store id, LatLng) pairs. correctAllStores walks that
 * list, looks each id up through the store DAO, overwrites the coordinates, calls setGeoHash,
 * clears suspect phone numbers and writes the store back, then builds and inserts the fixed store.
 * Ids with no stored row are skipped without error.
 */
package app.store.correction;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.maps.model.LatLng;
import com.jalvorix.lottoplus.repository.local.AppDatabase;
import com.jalvorix.lottoplus.repository.model.vo.Store;

import java.util.ArrayList;
import java.util.List;

import app.lotto.dao.StoreDaoImpl;
import timber.log.Timber;

public class StoreCorrector {

    /**
     * Public and mutable; correctAllStores processes it in list order.
     */
    public List<Pair<String, LatLng>> storeLocations;

    public void correctAllStores(AppDatabase db) {
        Timber.d("correctStoreInfoBatch");

        // Each p.first is a store id and p.second holds latitude then longitude, the order LatLng
        // takes them in.
        for (Pair<String, LatLng> p : storeLocations) {
            Store store = ((StoreDaoImpl)db.storeDao()).findById(p.first);
            if (store != null) {
                Timber.d("correctStoreInfoBatch for " + store);
                store.latitude = p.second.latitude;
                store.longitude = p.second.longitude;
                // setGeoHash is called only after both coordinates are replaced, so it works from
                // the new values.
                store.setGeoHash();
                // The return value is ignored because sanitizePhone changes store in place.
                sanitizePhone(store);
                ((StoreDaoImpl)db.storeDao()).insert(store);
            }
        }

        // for store 51100000
        Store store = new Store("51100000", "인터넷 복권판매사이트");
        // This store is built from scratch rather than looked up, so it is inserted on every call
        // regardless of what the database holds.
        store.address1 = "서초구";
        store.address2 = "서초동 1449-6 4층 동행복권본사";
        store.city = "서울";
        store.enabled = true;
        // setFullAddress runs only after address1, address2 and city are set.
        store.setFullAddress();
        store.latitude = 37.4817993;
        store.longitude = 127.0132439;
        store.phone = "1588-6450";
        store.setGeoHash();
        ((StoreDaoImpl)db.storeDao()).insert(store);
    }

    public Store sanitizePhone(Store store) {
        // TextUtils.isEmpty covers both null and the empty string, so those pass through
        // unchanged; a phone containing 0000 anywhere, such as 1-0000-2, becomes null, while
        // 1-234-5 is kept.
        if (!TextUtils.isEmpty(store.phone) && store.phone.contains("0000")) {
            Timber.d("correctStoreInfo phone : " + store);
            store.phone = null;
        }
        return store;
    }

    public StoreCorrector() {
        // Corrected coordinates keyed by store id
        storeLocations = new ArrayList<>();
        // Every id here is looked up on each correctAllStores call, and one missing from the
        // database is skipped.
        storeLocations.add(new Pair<>("14440071", new LatLng(36.902922, 126.687937)));
        storeLocations.add(new Pair<>("12640015", new LatLng(35.1513824, 129.02209)));
        storeLocations.add(new Pair<>("14430049", new LatLng(36.01411, 126.67467)));
        storeLocations.add(new Pair<>("14730005", new LatLng(35.9611677, 128.9271222)));
        storeLocations.add(new Pair<>("14130123", new LatLng(37.3521119, 126.7121181)));
        storeLocations.add(new Pair<>("12630007", new LatLng(35.1592962, 129.0521901)));
        storeLocations.add(new Pair<>("14130111", new LatLng(37.1665033, 127.066183)));
        storeLocations.add(new Pair<>("22700094", new LatLng(35.8850449, 128.6117434)));
        storeLocations.add(new Pair<>("12920004", new LatLng(35.173889, 126.8038948)));
        storeLocations.add(new Pair<>("12830011", new LatLng(37.4448371, 126.7051679)));
        storeLocations.add(new Pair<>("12830028", new LatLng(37.5472778, 126.6658154)));
    }
}
