package app.ads;

import w.a.a;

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
        // On close the ad is marked unloaded and a new request starts immediately.
        a.d.a("onAdClosed", new Object[0]);
        owner.loaded = false;
        owner.interstitialAd.a(new l.g.b.c.a.d.a().a());
    }

    @Override
    public void c(int error) {
        a.d.b(l.b.b.a.a.f("onAdFailedToLoad ", error), new Object[0]);
        // A load failure only clears the flag. No retry is made here.
        this.owner.loaded = false;
    }

    @Override
    public void f() {
        a.d.a("onAdLoaded", new Object[0]);
        this.owner.loaded = true;
    }

    @Override
    public void g() {
    }
}
