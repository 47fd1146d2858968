package app.round.ui;

import n.b.r.b;

import timber.log.Timber;

/**
 * Shared singleton that logs each error with Timber. loadRound uses it in its error chain.
 */
public final class LogErrorConsumer implements b {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        Timber.e(it);
    }

    private LogErrorConsumer() {}
}
