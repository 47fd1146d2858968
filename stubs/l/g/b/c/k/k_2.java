package l.g.b.c.k;

/** Stand-in for the getLastLocation call object of Google Play services (obfuscated l.g.b.c.k.k_2); it carries nothing here. */
public final class k_2 {
}
