package l.g.b.c.e.o;

/** Stand-in for Google Play services' com.google.android.gms.common.images.Size under its obfuscated name l.g.b.c.e.o.a: width a, height b. */
public final class a {
    public final int a;
    public final int b;

    public a(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
