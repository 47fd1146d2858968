package l.g.b.c.a;

/**
 * Stand-in for Google Mobile Ads' AdListener under the obfuscated name l.g.b.c.a.b. Every event is a
 * no-op until overridden: b() is onAdClosed, c(int) onAdFailedToLoad, f() onAdLoaded; e() and g() are
 * two more events that the stand-in never fires.
 */
public abstract class b {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }
}
