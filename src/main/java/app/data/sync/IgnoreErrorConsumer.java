/*
 * Swallows each throwable without logging it; the private constructor makes INSTANCE the only
 * instance.
 */
package app.data.sync;

import n.b.r.b;

public final class IgnoreErrorConsumer implements b<Throwable> {

  public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

  private IgnoreErrorConsumer() {
  }

  @Override
  public final void accept(Throwable t) {
  }
}
