/*
 * A single shared instance whose accept casts its argument to Throwable and logs it at error level
 * through Timber.
 */
package app.ui.game;

import n.b.r.b;

import timber.log.Timber;

public final class LogErrorConsumer implements b {
    public static final LogErrorConsumer instance = new LogErrorConsumer();

    @Override
    public final void accept(Object it) {
        Throwable e = (Throwable) it;
        Timber.e(e);
    }

    private LogErrorConsumer() {
    }
}
