package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal wrapper (l3) of an OnUnifiedNativeAdLoadedListener.
 */
public class l3 {
    public final l.g.b.c.a.n.j_2.b listener;

    public l3(l.g.b.c.a.n.j_2.b listener) {
        this.listener = listener;
    }
}
