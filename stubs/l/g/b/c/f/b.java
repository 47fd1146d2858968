package l.g.b.c.f;

/** Stand-in for Google Play services' IObjectWrapper under its obfuscated name l.g.b.c.f.b. */
public interface b {
}
