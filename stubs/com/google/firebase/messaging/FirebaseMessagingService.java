package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import l.g.d.v.b;

/**
 * Stand-in for Firebase Messaging's FirebaseMessagingService: an android.app.Service, not bound, whose
 * onMessageReceived (a message, l.g.d.v.b) and onNewToken do nothing until overridden. No server reaches
 * it; a caller hands it messages and tokens.
 */
public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(b remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
