/*
 * Drops each throwable it receives; loadStoresByDistance passes INSTANCE as the last error handler
 * of its chain.
 */
package app.store.list;

import n.b.r.b;

public final class DistanceErrorIgnorer implements b<Throwable> {

  public static final DistanceErrorIgnorer INSTANCE = new DistanceErrorIgnorer();

  private DistanceErrorIgnorer() {
  }

  @Override
  public final void accept(Throwable t) {
  }
}
