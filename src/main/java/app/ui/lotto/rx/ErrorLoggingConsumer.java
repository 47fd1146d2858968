/*
 * Logs each accepted Throwable through Timber at error level; one shared INSTANCE is created in
 * the static initializer.
 */
package app.ui.lotto.rx;

import n.b.r.b;

import timber.log.Timber;

public final class ErrorLoggingConsumer implements b {
    public static final ErrorLoggingConsumer INSTANCE;

    private ErrorLoggingConsumer() {}

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable)o;
        Timber.e(e);
    }
    static {
        INSTANCE = new ErrorLoggingConsumer();
    }
}
