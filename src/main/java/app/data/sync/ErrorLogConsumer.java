package app.data.sync;

import n.b.r.b;

import timber.log.Timber;

/**
 * Logs each throwable with Timber. It is stateless, so the one INSTANCE is shared.
 */
public final class ErrorLogConsumer implements b<Throwable> {

  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

  @Override
  public final void accept(Throwable t) {
    Timber.e(t);
  }

  private ErrorLogConsumer() {
  }
}
