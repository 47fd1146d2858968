/*
 * Adapts a StoreWithPrize into a ClusterItem, reading position and title from its store on every
 * call.
 */
package com.jalvorix.lottoplus.repository.model.vo;

import com.google.android.gms.maps.model.LatLng;

import l.g.e.a.f.ClusterItem;

public class ClusteredStore implements ClusterItem {

    public StoreWithPrize storeWithPrize;

    public ClusteredStore(StoreWithPrize storeWithPrize) {
        this.storeWithPrize = storeWithPrize;
    }

    @Override
    public LatLng getPosition() {
        // storeWithPrize and its store must be non-null here and in getTitle; a new LatLng is
        // built on each call.
        return new LatLng(storeWithPrize.store.latitude, storeWithPrize.store.longitude);
    }

    @Override
    public String getTitle() {
        return storeWithPrize.store.name;
    }

    @Override
    public String getSnippet() {
        return null;
    }

}
