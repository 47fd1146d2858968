/*
 * Returns true only for stores whose enabled flag is set. loadStoresBySecondPrize hands INSTANCE
 * to its chain ahead of the second-prize sort.
 */
package app.store.list;

import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import n.b.r.d;

public final class SecondPrizeEnabledPredicate implements d<StoreWithPrize> {

  public static final SecondPrizeEnabledPredicate INSTANCE = new SecondPrizeEnabledPredicate();

  @Override
  public final boolean test(StoreWithPrize t) {
    return t.store.enabled;
  }

  private SecondPrizeEnabledPredicate() {
  }
}
