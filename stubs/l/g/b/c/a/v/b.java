package l.g.b.c.a.v;

/**
 * Stand-in for Google Mobile Ads' RewardedAdCallback under the obfuscated name l.g.b.c.a.v.b: a(int) is
 * onUserEarnedReward, given the reward's amount. No-op until overridden.
 */
public class b {
    public void a(int amount) {
    }
}
