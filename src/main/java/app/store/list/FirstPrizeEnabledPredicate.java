/*
 * Returns true only for stores whose enabled flag is set. loadStoresByFirstPrize hands INSTANCE to
 * its chain ahead of the first-prize sort.
 */
package app.store.list;

import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import n.b.r.d;

public final class FirstPrizeEnabledPredicate implements d<StoreWithPrize> {

  public static final FirstPrizeEnabledPredicate INSTANCE = new FirstPrizeEnabledPredicate();

  @Override
  public final boolean test(StoreWithPrize t) {
    return t.store.enabled;
  }

  private FirstPrizeEnabledPredicate() {
  }
}
