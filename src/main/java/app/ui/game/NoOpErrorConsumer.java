/*
 * A single shared instance whose accept casts its argument to Throwable and then discards it.
 */
package app.ui.game;

import n.b.r.b;

public final class NoOpErrorConsumer implements b {
    public static final NoOpErrorConsumer instance = new NoOpErrorConsumer();

    private NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Object it) {
        Throwable e = (Throwable) it;
    }
}
