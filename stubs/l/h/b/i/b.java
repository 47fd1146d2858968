package l.h.b.i;

/**
 * Stand-in for Kakao Navi's RpOption (route option) under the obfuscated name l.h.b.i.b.
 */
public enum b {
    NO_AUTO
}
