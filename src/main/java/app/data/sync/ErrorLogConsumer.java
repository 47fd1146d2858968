package app.data.sync;

import n.b.r.b;

import w.a.a;

/**
 * Passes each throwable to a.d.c. It is stateless, so the one INSTANCE is shared.
 */
public final class ErrorLogConsumer implements b<Throwable> {

  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

  @Override
  public final void accept(Throwable t) {
    a.d.c(t);
  }

  private ErrorLogConsumer() {
  }
}
