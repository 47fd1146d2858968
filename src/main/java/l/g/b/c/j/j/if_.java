/*
 * Pairs a bg, which the constructor rejects if null, with the mutable fields a, b and c.
 */
package l.g.b.c.j.j;

public final class if_ {
    public final bg d;
    public int a;
    public long b;
    public Object c;

    public if_(bg d) {
        if (d == null) throw null;
        this.d = d;
    }
}
