package l.g.b.c.q;

/** Stand-in for Google Play services' OnCompleteListener (the app never names it; obfuscated l.g.b.c.q.c). */
public interface c<T> {
    void a(h<T> task);
}
