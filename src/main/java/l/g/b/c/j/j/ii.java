/*
 * Passes code 4 and two nulls to a message's k; a non-og argument throws ClassCastException.
 */
package l.g.b.c.j.j;

public final class ii implements fi {
    @Override
    public final Object a(Object message) {
        return ((og) message).k(4, (Object) null, (Object) null);
    }
}
