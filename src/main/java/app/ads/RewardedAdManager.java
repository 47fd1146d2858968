/*
 * Holds one shared manager for ad objects and for the flag that InterstitialAdListener maintains.
 * replaceDisplayedAd calls destroy on the held ad's inner object before storing the new one.
 * loadRewardedAd builds a fresh rewardedAd for the given context and passes it a request plus a
 * logging callback. showRewardedAd then asks that same object whether it is ready and, if so,
 * registers the caller's reward callback and hands over the activity. loadRewardedAd must run
 * before showRewardedAd, since showRewardedAd reads rewardedAd straight away.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import l.g.b.c.a.i_2;
import l.g.b.c.a.n.j_2;
import l.g.b.c.a.v.a;
import l.g.b.c.e.p.s_2;
import l.g.b.c.j.a.c3;
import l.g.b.c.j.a.cg;
import l.g.b.c.j.a.eg;
import l.g.b.c.j.a.f52;
import l.g.b.c.j.a.fg;
import l.g.b.c.j.a.l22;
import timber.log.Timber;

public class RewardedAdManager {
    public static RewardedAdManager instance = new RewardedAdManager();
    public i_2 interstitialAd;
    /**
     * Set true and false by InterstitialAdListener's overrides.
     */
    public boolean loaded = false;
    public j_2 displayedAd;
    public a rewardedAd;

    public interface RewardCallback {
        void onRewarded(int amount);
    }

    public void replaceDisplayedAd(j_2 newAd) {
        j_2 currentAd = this.displayedAd;
        // A null current ad is simply replaced; passing the ad already held destroys it and then
        // stores it again.
        if (currentAd != null) {
            // Requires the stored ad to be a c3, otherwise this cast throws ClassCastException.
            c3 adImpl = (c3) currentAd;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adImpl.a.destroy();
            } catch (RemoteException e) {
                s_2.m5("", e);
            }
        }
        this.displayedAd = newAd;
    }

    public void loadRewardedAd(Context context) {
        // Each call drops any previous rewardedAd and starts over with a new object.
        this.rewardedAd = new a(context, "YOUR_REWARDED_AD_UNIT_ID");
        l.g.b.c.a.d adRequest = new l.g.b.c.a.d.a().a();
        l.g.b.c.a.v.c rewardedAdLoadCallback = new l.g.b.c.a.v.c() {
            @Override
            public void a(int errorCode) {
                Timber.e("onRewardedAdFailedToLoad " + errorCode);
            }

            @Override
            public void b() {
                Timber.d("onRewardedAdLoaded");
            }
        };
        cg adImpl = this.rewardedAd.a;
        f52 requestImpl = adRequest.a;
        if (adImpl != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adImpl.a.p1(l22.a(adImpl.b, requestImpl), new fg(rewardedAdLoadCallback));
            } catch (RemoteException e) {
                s_2.b6("#007 Could not call remote method.", e);
            }
        } else {
            // throw null raises NullPointerException when the wrapped implementation is absent.
            throw null;
        }
    }

    public void showRewardedAd(Activity activity, RewardCallback rewardListener) {
        // Throws NullPointerException if rewardedAd has not been set yet.
        cg adImpl = this.rewardedAd.a;
        boolean isLoaded = false;
        if (adImpl != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                isLoaded = adImpl.a.c0();
            } catch (RemoteException e) {
                s_2.b6("#007 Could not call remote method.", e);
            }
            // When the ad is not ready, nothing is shown. On the reward, rewardListener gets its
            // amount.
            if (isLoaded) {
                a ad = this.rewardedAd;
                l.g.b.c.a.v.b userEarnedRewardCallback = new l.g.b.c.a.v.b() {
                    @Override
                    public void a(int amount) {
                        rewardListener.onRewarded(amount);
                    }
                };
                cg showImpl = ad.a;
                if (showImpl != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        showImpl.a.P5(new eg(userEarnedRewardCallback));
                        showImpl.a.W4(new l.g.b.c.f.d<>(activity));
                    } catch (RemoteException e2) {
                        s_2.b6("#007 Could not call remote method.", e2);
                    }
                } else {
                    throw null;
                }
            }
        } else {
            throw null;
        }
    }
}
