/*
 * Ignores the list it receives; loadStoresBySecondPrize passes INSTANCE with
 * SecondPrizeErrorIgnorer after its own postValue step.
 */
package app.store.list;

import com.jalvorix.lottoplus.repository.model.vo.StoreWithPrize;

import java.util.List;

import n.b.r.b;

public final class StoreMapDiscardConsumer implements b<List<? extends StoreWithPrize>> {

  public static final StoreMapDiscardConsumer INSTANCE = new StoreMapDiscardConsumer();

  private StoreMapDiscardConsumer() {
  }

  @Override
  public final void accept(List<? extends StoreWithPrize> t) {
  }
}
