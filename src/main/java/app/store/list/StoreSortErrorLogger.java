package app.store.list;

import n.b.r.b;

import timber.log.Timber;

/**
 * Passes each throwable to a.d.c. It is stateless, so the one INSTANCE is shared.
 */
public final class StoreSortErrorLogger implements b<Throwable> {

  public static final StoreSortErrorLogger INSTANCE = new StoreSortErrorLogger();

  @Override
  public final void accept(Throwable t) {
    Timber.e(t);
  }

  private StoreSortErrorLogger() {
  }
}
