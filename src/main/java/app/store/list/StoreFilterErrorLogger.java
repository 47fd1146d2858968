package app.store.list;

import n.b.r.b;

import timber.log.Timber;

/**
 * Logs each throwable with Timber. It is stateless, so the one INSTANCE is shared.
 */
public final class StoreFilterErrorLogger implements b<Throwable> {

  public static final StoreFilterErrorLogger INSTANCE = new StoreFilterErrorLogger();

  @Override
  public final void accept(Throwable t) {
    Timber.e(t);
  }

  private StoreFilterErrorLogger() {
  }
}
