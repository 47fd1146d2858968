package l.g.b.c.l;

/** Stand-in for Google Maps' OnMapReadyCallback under its obfuscated name l.g.b.c.l.d. */
public interface d {
    void f(b googleMap);
}
