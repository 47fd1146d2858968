/*
 * Handles Firebase push callbacks by logging them. For an incoming message, the data extras are
 * turned into a string map and logged. A new registration token is logged and passed to AppsFlyer
 * as its uninstall token.
 */
package com.jalvorix.lottoplus;

import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;


import l.g.d.v.b;
import timber.log.Timber;
import androidx.collection.ArrayMap;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(b remoteMessage) {
        StringBuilder stringBuilder = new StringBuilder();
        // Builds the data payload from the extras, skipping reserved keys
        if (remoteMessage.f == null) {
            Bundle bundle = remoteMessage.e;
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                // Values that are not Strings are dropped; a String value is kept unless its key
                // starts with "google." or "gcm.", or equals "from", "message_type" or
                // "collapse_key".
                if (obj instanceof String) {
                    String str2 = (String) obj;
                    if (str.startsWith("google.") || str.startsWith("gcm.") || str.equals("from") || str.equals("message_type") || str.equals("collapse_key")) {
                        continue;
                    }
                    arrayMap.put(str, str2);
                }
            }
            // Stored back on the message, so the null check above skips rebuilding it for the same
            // object.
            remoteMessage.f = arrayMap;
        }
        stringBuilder.append(remoteMessage.f);
        stringBuilder.append("");
        Timber.d(stringBuilder.toString());
    }

    @Override
    public void onNewToken(String s) {
        Timber.d("onNewToken token: " + s);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), s);
    }
}
