package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal wrapper (eg) of a RewardedAdCallback (l.g.b.c.a.v.b).
 */
public class eg {
    public final l.g.b.c.a.v.b callback;

    public eg(l.g.b.c.a.v.b callback) {
        this.callback = callback;
    }
}
