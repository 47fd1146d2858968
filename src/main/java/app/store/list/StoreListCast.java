/*
 * Casts an untyped value to a list of StoreWithPrize without checking its elements.
 * loadStoresByDistance applies it to the repository result before the enabled test.
 */
package app.store.list;

import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.util.List;

import n.b.r.c;

public final class StoreListCast implements c<Object, List<? extends StoreWithPrize>> {

  public static final StoreListCast INSTANCE = new StoreListCast();

  private StoreListCast() {
  }

  @Override
  public final List<? extends StoreWithPrize> apply(Object t) {
    return (List<? extends StoreWithPrize>) t;
  }
}
