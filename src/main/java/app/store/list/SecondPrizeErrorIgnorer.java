/*
 * Drops each throwable it receives; loadStoresBySecondPrize passes INSTANCE together with
 * StoreMapDiscardConsumer at the end of its chain.
 */
package app.store.list;

import n.b.r.b;

public final class SecondPrizeErrorIgnorer implements b<Throwable> {

  public static final SecondPrizeErrorIgnorer INSTANCE = new SecondPrizeErrorIgnorer();

  private SecondPrizeErrorIgnorer() {
  }

  @Override
  public final void accept(Throwable t) {
  }
}
