/*
 * Shared success consumer that ignores its value; loadRound subscribes with it.
 */
package app.round.ui;

import n.b.r.b;

public final class NoOpConsumer implements b {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() { }

    @Override
    public final void accept(Object obj) { }
}
