/*
 * Runs the application's onCreate and then the callbacks it wires up, checking each effect in one
 * test: the preference file, the log tree count, the AppsFlyer setup, the conversion listener's
 * logging, and the push service's handling of a message and a new token. A capturing Timber tree
 * is planted after start-up, so only messages from the callbacks are recorded. Trees are uprooted
 * at both ends so that neither earlier nor later tests see them.
 */
package com.jalvorix.lottoplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.lotto.AppPreferences;
import l.g.d.v.b;
import timber.log.Timber;

/** J17: the application's start-up, its attribution callback, and the push service's message and token. */
@RunWith(RobolectricTestRunner.class)
public class AppApplicaitonTest {

    @Test
    public void startUpPlantsLogTreeInitsAppsFlyerAndPushServiceHandsOnToken() {
        // Trees planted by an earlier test's start-up outlive it; this start-up finds none.
        Timber.uprootAll();
        AppApplicaiton application = (AppApplicaiton) RuntimeEnvironment.getApplication();
        application.onCreate();

        // AppPreferences.preferences must write to the default preferences file, named after the
        // package with a _preferences suffix; reading that file directly proves it.
        AppPreferences.preferences.edit().putInt("LAST_FETCHED_ROUND", 7).commit();
        assertEquals(7, application.getSharedPreferences(application.getPackageName() + "_preferences",
                Context.MODE_PRIVATE).getInt("LAST_FETCHED_ROUND", 0));
        // One tree: the one onCreate planted, since uprootAll above removed any left from before.
        assertEquals(1, Timber.treeCount());
        assertEquals("YOUR_APPSFLYER_DEV_KEY", AppsFlyerLib.getInstance().devKey);
        assertTrue(AppsFlyerLib.getInstance().trackingStarted);

        List<String> logged = new ArrayList<>();
        // Planted after the count check so it doesn't change it; it keeps only each message's
        // text.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
        // Invokes the listener that onCreate registered, as the attribution service would; the
        // test expects each attribute to be logged as key = value.
        AppsFlyerLib.getInstance().conversionListener.onConversionDataSuccess(
                Collections.singletonMap("media_source", "organic"));
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        Bundle extras = new Bundle();
        extras.putString("title", "1255회 추첨 결과");
        extras.putString("google.message_id", "0:1");
        extras.putString("from", "sender");
        extras.putInt("count", 3);
        b message = new b(extras);
        service.onMessageReceived(message);
        assertEquals(Collections.singletonMap("title", "1255회 추첨 결과"), message.f);
        // Both lines, in order: the attribution first, then the message data as a map holding only
        // the title.
        assertEquals(Arrays.asList("attribute: media_source = organic", "{title=1255회 추첨 결과}"), logged);

        service.onNewToken("token-1");
        // A new push token is handed on to AppsFlyer as its uninstall token.
        assertEquals("token-1", AppsFlyerLib.getInstance().uninstallToken);
        Timber.uprootAll();
    }
}
