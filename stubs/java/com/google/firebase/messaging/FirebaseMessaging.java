// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging; firebase-messaging
// is not served). No push service is reached: the registration token is a random id made once per process,
// and auto-init is a flag.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString();
    private boolean autoInitEnabled;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return new Task<>(token, null);
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
