package app.ads;

import l.b.b.a.a;

/**
 * Only logs native ad load failures. The owner passed to the constructor is not kept.
 */
public class NativeAdListener extends l.g.b.c.a.b {
    @Override
    public void c(int errorCode) {
        w.a.a.d.b(a.f("Failed to load native ad: ", errorCode), new Object[0]);
    }

    public NativeAdListener(RewardedAdManager owner) {}
}
