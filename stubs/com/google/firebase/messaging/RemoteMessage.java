package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for a Firebase Cloud Messaging message: wraps its Bundle, with the notification part
 * under FCM's keys gcm.notification.title and gcm.notification.body.
 */
public final class RemoteMessage {

    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        String title = data.getString("gcm.notification.title");
        String body = data.getString("gcm.notification.body");
        // Firebase requires the key gcm.n.e set to 1 to yield a notification; here any title or
        // body suffices.
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static final class Notification {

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
