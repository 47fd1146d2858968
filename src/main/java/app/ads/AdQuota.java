/*
 * Holds one shared ad quota, a count and a timestamp read once from saved preferences, each 0 when
 * unset.
 */
package app.ads;

import app.lotto.AppPreferences;

public class AdQuota {
    public static AdQuota instance = new AdQuota();
    public int remainingQuota = AppPreferences.instance.preferences.getInt("QUOTA_COUNT", 0);
    public long quotaTimestamp = AppPreferences.instance.preferences.getLong("QUOTA_TIMESTAMP", 0);

    public boolean tryConsumeQuota() {
        boolean granted = this.remainingQuota > 0 || this.quotaTimestamp > System.currentTimeMillis();
        // Decrements on every call, granted or not, so a count of 1 grants once and then reads 0.
        this.remainingQuota--;
        return granted;
    }

    public static boolean isAdFree() {
        return instance.tryConsumeQuota();
    }
}
