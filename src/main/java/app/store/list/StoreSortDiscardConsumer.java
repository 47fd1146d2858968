/*
 * Ignores the list it receives; loadStoresByFirstPrize passes INSTANCE with FirstPrizeErrorIgnorer
 * after its own postValue step.
 */
package app.store.list;

import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.util.List;

import n.b.r.b;

public final class StoreSortDiscardConsumer implements b<List<? extends StoreWithPrize>> {

  public static final StoreSortDiscardConsumer INSTANCE = new StoreSortDiscardConsumer();

  private StoreSortDiscardConsumer() {
  }

  @Override
  public final void accept(List<? extends StoreWithPrize> t) {
  }
}
