package com.appsflyer;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for AppsFlyer's AppsFlyerLib: the singleton records the dev key and listener given to init,
 * that tracking started, and the last uninstall token. It sends nothing and calls no listener by itself.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    public String devKey;
    public AppsFlyerConversionListener conversionListener;
    public boolean trackingStarted;
    public String uninstallToken;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
    }

    public void startTracking(Application application) {
        trackingStarted = true;
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }
}
