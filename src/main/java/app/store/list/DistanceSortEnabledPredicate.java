/*
 * Returns true only for stores whose enabled flag is set. StoreListViewModel.loadStoresByDistance
 * hands INSTANCE to its chain ahead of the distance step.
 */
package app.store.list;

import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import n.b.r.d;

public final class DistanceSortEnabledPredicate implements d<StoreWithPrize> {

  public static final DistanceSortEnabledPredicate INSTANCE = new DistanceSortEnabledPredicate();

  @Override
  public final boolean test(StoreWithPrize t) {
    return t.store.enabled;
  }

  private DistanceSortEnabledPredicate() {
  }
}
