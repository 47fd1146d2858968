/*
 * Accepts a List and does nothing with it; input that is not a List throws ClassCastException.
 */
package app.ui.lotto.rx;

import java.util.List;

import n.b.r.b;

public final class ListConsumer implements b {
    public static final ListConsumer INSTANCE = new ListConsumer();

    private ListConsumer() {}

    @Override
    public final void accept(Object o) {
        List list = (List)o;
    }
}
