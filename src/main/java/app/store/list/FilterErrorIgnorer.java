/*
 * Drops each throwable it receives; StoreFilterViewModel.applyFilter passes INSTANCE alongside
 * StoreListDiscardConsumer.
 */
package app.store.list;

import n.b.r.b;

public final class FilterErrorIgnorer implements b<Throwable> {

  public static final FilterErrorIgnorer INSTANCE = new FilterErrorIgnorer();

  private FilterErrorIgnorer() {
  }

  @Override
  public final void accept(Throwable t) {
  }
}
