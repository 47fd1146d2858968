/*
 * Maps any List input to the list fixed at construction; input that is not a List fails the cast
 * with ClassCastException.
 */
package app.lotto.data;

import java.util.List;

import n.b.r.c;

public final class ConstantListMapper implements c {
    public final List list;

    public ConstantListMapper(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object o) {
        List list = this.list;
        List source = (List)o;
        return list;
    }
}
