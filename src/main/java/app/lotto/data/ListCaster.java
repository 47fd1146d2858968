/*
 * Passes a List through unchanged, typed as List; any other object throws ClassCastException.
 */
package app.lotto.data;

import java.util.List;

import n.b.r.c;

public final class ListCaster implements c {
    public static final ListCaster INSTANCE = new ListCaster();

    private ListCaster() {}

    @Override
    public final Object apply(Object o) {
        return (List)o;
    }
}
