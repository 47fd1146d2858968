package l.h.b;

import models.Location;

/**
 * Stand-in for Kakao Navi's KakaoNaviParams under the obfuscated name l.h.b.b: the destination (a
 * models.a, built on the first commit's models.Location) and the options; the two further arguments are
 * unused.
 */
public class b {
    public final Location destination;
    public final e options;

    public b(Location destination, e options, Object viaList, Object extras) {
        this.destination = destination;
        this.options = options;
    }
}
