package com.jalvorix.lottoplus.repository.model.vo;

import com.jalvorix.lottoplus.repository.model.dto.ResponseStore;

/**
 * A lottery store, one row of the Store table.
 */
public class Store {

    public String id;
    public String name;
    public String city;
    public String address1;
    public String address2;
    public String fullAddress;
    public String phone;
    public boolean enabled;
    public double latitude;
    public double longitude;
    public int geoHash;

    public Store() {
    }

    public Store(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Store(String id, String name, String fullAddress, String phone) {
        this.id = id;
        this.name = name;
        this.fullAddress = fullAddress;
        this.phone = phone;
    }

    /**
     * A store of the operator's store list: BPLCLOCPLC1 is the city, BPLCLOCPLC2 the district and
     * BPLCLOCPLC3 the rest of the address. Every listed store sells.
     */
    public Store(ResponseStore store) {
        this(store.RTLRID, store.FIRMNM, null, store.RTLRSTRTELNO);
        this.city = store.BPLCLOCPLC1;
        this.address1 = store.BPLCLOCPLC2;
        this.address2 = store.BPLCLOCPLC3;
        this.enabled = true;
        this.latitude = store.LATITUDE;
        this.longitude = store.LONGITUDE;
        setFullAddress();
        setGeoHash();
    }

    public void setFullAddress() {
        fullAddress = city + " " + address1 + " " + address2;
    }

    /**
     * The 30-bit geohash of the position: longitude and latitude ranges are halved in turn, one
     * bit each, starting with longitude.
     */
    public void setGeoHash() {
        double[] lngRange = {-180, 180};
        double[] latRange = {-90, 90};
        int hash = 0;
        for (int i = 0; i < 30; i++) {
            double[] range = i % 2 == 0 ? lngRange : latRange;
            double value = i % 2 == 0 ? longitude : latitude;
            double mid = (range[0] + range[1]) / 2;
            hash <<= 1;
            if (value >= mid) {
                hash |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
        }
        geoHash = hash;
    }
}
