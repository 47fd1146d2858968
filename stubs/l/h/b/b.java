package l.h.b;

import models.Location2;

/**
 * Stand-in for Kakao Navi's KakaoNaviParams under the obfuscated name l.h.b.b: the destination (a
 * models.a, built on the first commit's models.Location2) and the options; the two further arguments are
 * unused.
 */
public class b {
    public final Location2 destination;
    public final e options;

    public b(Location2 destination, e options, Object viaList, Object extras) {
        this.destination = destination;
        this.options = options;
    }
}
