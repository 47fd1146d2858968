/*
 * Accepts any value and does nothing; the private constructor makes INSTANCE the sole instance.
 */
package app.data.sync;

import n.b.r.b;

public final class NoOpConsumer implements b<Object> {

  public static final NoOpConsumer INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {
  }

  @Override
  public final void accept(Object t) {
  }
}
