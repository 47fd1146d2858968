/*
 * Logs the error code passed to c(); the constructor keeps no reference to the manager it is
 * given.
 */
package app.ads;

import timber.log.Timber;

public class NativeAdListener extends l.g.b.c.a.b {
    @Override
    public void c(int errorCode) {
        Timber.e("Failed to load native ad: " + errorCode);
    }

    public NativeAdListener(RewardedAdManager owner) {}
}
