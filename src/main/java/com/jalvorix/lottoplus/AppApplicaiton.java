/*
 * Sets up process-wide state when the application starts. It first initializes the preferences
 * singleton with the application context. Then, only when no Timber tree exists yet, it plants a
 * tree that drops every message and starts AppsFlyer attribution. The AppsFlyer listener only
 * writes the received attribution and conversion data, or the failure text, to Timber.
 */
package com.jalvorix.lottoplus;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

import app.lotto.AppPreferences;
import timber.log.Timber;

public class AppApplicaiton extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before the tree check, so preferences are initialized even on the early-return
        // path.
        AppPreferences.getInstance().init(getApplicationContext());
        // When a tree is planted already, neither the discarding log handler nor AppsFlyer setup runs.
        if (Timber.treeCount() > 0)
            return;


        // Plants a tree that discards all log output
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
            }
        });

        initAppsFlyer();

    }

    /**
     * Calls init with the listener first and startTracking second, both on the same AppsFlyerLib
     * singleton; being final, it cannot be overridden.
     */
    public final void initAppsFlyer() {
        AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                // Writes one info line per key: a map with two entries gives two lines.
                for (String key : map.keySet()) {
                    Timber.i("attribute: " + key + " = " + map.get(key));
                }
            }

            @Override
            public void onConversionDataFail(String error) {
                Timber.e("error getting conversion data: " + error);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet())
                    Timber.i("attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Timber.e("error onAttributionFailure : " + errorMessage);
            }
        };
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);
    }

}
