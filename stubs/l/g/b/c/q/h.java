package l.g.b.c.q;

/** Stand-in for Google Play services' Task under its obfuscated name l.g.b.c.q.h. */
public abstract class h<T> {
    /** isSuccessful */
    public abstract boolean j();

    /** getResult */
    public abstract T h();
}
