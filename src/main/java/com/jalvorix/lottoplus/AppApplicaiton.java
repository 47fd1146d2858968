package com.jalvorix.lottoplus;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

import app.lotto.AppPreferences;
import w.a.a;

public class AppApplicaiton extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before the early return, so preferences are initialized on every start.
        AppPreferences.getInstance().init(getApplicationContext());
        // When a.b() is above zero, neither the discarding log handler nor AppsFlyer setup runs.
        if (a.b() > 0)
            return;


        // Plants a tree that discards all log output
        a.a(new a.b() {
            @Override
            public void f(int priority, String tag, String message, Throwable t) {
            }
        });

        // Only reached when the early return is not taken.
        initAppsFlyer();

    }

    /**
     * The listener must be passed to init before startTracking. Attribution results are only
     * logged, one line per key.
     */
    public final void initAppsFlyer() {
        AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                // A missing or null value is logged as "null" by string concatenation.
                for (String key : map.keySet()) {
                    a.d.e("attribute: " + key + " = " + map.get(key));
                }
            }

            @Override
            public void onConversionDataFail(String error) {
                a.d.b("error getting conversion data: " + error);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet())
                    a.d.e("attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                a.d.b("error onAttributionFailure : " + errorMessage);
            }
        };
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);
    }

}
