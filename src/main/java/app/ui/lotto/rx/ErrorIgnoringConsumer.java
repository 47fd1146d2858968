/*
 * Accepts a Throwable and discards it without logging; any other object throws ClassCastException
 * at the cast.
 */
package app.ui.lotto.rx;

import n.b.r.b;

public final class ErrorIgnoringConsumer implements b {
    public static final ErrorIgnoringConsumer INSTANCE;

    private ErrorIgnoringConsumer() {}

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable)o;
    }
    static {
        INSTANCE = new ErrorIgnoringConsumer();
    }
}
