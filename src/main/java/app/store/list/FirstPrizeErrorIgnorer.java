/*
 * Drops each throwable it receives; loadStoresByFirstPrize passes INSTANCE together with
 * StoreSortDiscardConsumer at the end of its chain.
 */
package app.store.list;

import n.b.r.b;

public final class FirstPrizeErrorIgnorer implements b<Throwable> {

  public static final FirstPrizeErrorIgnorer INSTANCE = new FirstPrizeErrorIgnorer();

  private FirstPrizeErrorIgnorer() {
  }

  @Override
  public final void accept(Throwable t) {
  }
}
