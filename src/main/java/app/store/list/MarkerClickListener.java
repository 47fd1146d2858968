/*
 * Passes the map object fixed at construction and the clicked argument to
 * StoreMapFragment.zoomToCluster, then returns true from a.
 */
package app.store.list;

import com.jalvorix.lottoplus.presentation.stores.StoreMapFragment;

import l.g.b.c.l.b;
import l.g.e.a.f.a;
import l.g.e.a.f.c;

public final class MarkerClickListener implements c.c_2 {

  public MarkerClickListener(b map) {
    this.map = map;
  }


  public final b map;

  @Override
  public final boolean a(a marker) {
    StoreMapFragment.zoomToCluster(map, marker);
    return true;
  }
}
