package l.g.b.c.j.a;

import l.g.b.c.a.j_2;

/**
 * Stand-in for Google Mobile Ads' internal parcel (g62) of a RequestConfiguration.
 */
public class g62 {
    public g62(j_2 requestConfiguration) {
    }
}
