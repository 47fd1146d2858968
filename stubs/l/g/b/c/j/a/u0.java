package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal parcel (u0) of NativeAdOptions.
 */
public class u0 {
    public u0(l.g.b.c.a.n.c options) {
    }
}
