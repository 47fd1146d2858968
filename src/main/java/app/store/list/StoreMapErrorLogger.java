package app.store.list;

import n.b.r.b;

import w.a.a;

/**
 * Passes each throwable to a.d.c. It is stateless, so the one INSTANCE is shared.
 */
public final class StoreMapErrorLogger implements b<Throwable> {

  public static final StoreMapErrorLogger INSTANCE = new StoreMapErrorLogger();

  @Override
  public final void accept(Throwable t) {
    a.d.c(t);
  }

  private StoreMapErrorLogger() {
  }
}
