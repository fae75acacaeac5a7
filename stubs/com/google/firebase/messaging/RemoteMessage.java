// Stand-in for Firebase Cloud Messaging's message (firebase-messaging is not served here).
// A message is a bundle of strings: "title" and "body" make its notification, every other key is
// its data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.equals("title") && !key.equals("body") && bundle.get(key) instanceof String) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }

    public Notification getNotification() {
        // Plain title and body keys make the notification here, whereas the Firebase class reads
        // it from keys prefixed with gcm.notification.
        if (bundle.getString("title") == null && bundle.getString("body") == null) {
            return null;
        }
        return new Notification(bundle.getString("title"), bundle.getString("body"));
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
