package l.g.b.c.a.v;

/**
 * Stand-in for Google Mobile Ads' RewardedAdLoadCallback under the obfuscated name l.g.b.c.a.v.c: a(int)
 * is onRewardedAdFailedToLoad, b() onRewardedAdLoaded. No-ops until overridden.
 */
public class c {
    public void a(int errorCode) {
    }

    public void b() {
    }
}
