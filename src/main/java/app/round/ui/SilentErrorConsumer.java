/*
 * Final error consumer for loadRound's subscription; it casts the value to Throwable and drops it.
 */
package app.round.ui;

import n.b.r.b;

public final class SilentErrorConsumer implements b {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();
    private SilentErrorConsumer() { }

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
    }
}
