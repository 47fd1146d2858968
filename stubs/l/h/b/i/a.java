package l.h.b.i;

/**
 * Stand-in for Kakao Navi's CoordType under the obfuscated name l.h.b.i.a.
 */
public enum a {
    WGS84
}
