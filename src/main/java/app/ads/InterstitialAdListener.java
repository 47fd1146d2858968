/*
 * Overrides methods of l.g.b.c.a.b to keep the owning RewardedAdManager's loaded flag current: f()
 * sets it, b() and c() clear it, and b() also passes a newly built request to interstitialAd's
 * a().
 */
package app.ads;

import timber.log.Timber;

public class InterstitialAdListener extends l.g.b.c.a.b {
    public final RewardedAdManager owner;

    public InterstitialAdListener(final RewardedAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void e() {
    }

    @Override
    public void b() {
        Timber.d("onAdClosed");
        owner.loaded = false;
        owner.interstitialAd.a(new l.g.b.c.a.d.a().a());
    }

    @Override
    public void c(int error) {
        Timber.e("onAdFailedToLoad " + error);
        this.owner.loaded = false;
    }

    @Override
    public void f() {
        Timber.d("onAdLoaded");
        this.owner.loaded = true;
    }

    @Override
    public void g() {
    }
}
