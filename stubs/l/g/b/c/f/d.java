package l.g.b.c.f;

/** Stand-in for Google Play services' ObjectWrapper under its obfuscated name l.g.b.c.f.d: holds one object. */
public final class d<T> implements b {
    public final T a;

    public d(T a) {
        this.a = a;
    }
}
