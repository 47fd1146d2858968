package l.g.b.c.j.a;

/**
 * Stand-in for Google Mobile Ads' internal wrapper (fg) of a RewardedAdLoadCallback (l.g.b.c.a.v.c).
 */
public class fg {
    public final l.g.b.c.a.v.c callback;

    public fg(l.g.b.c.a.v.c callback) {
        this.callback = callback;
    }
}
