// Stand-in for the OneSignal SDK: an opened push message.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenResult {
    /**
     * In the OneSignal SDK the message and payload are top-level classes; this stub nests them and
     * fills every field up front so tests can set payload values directly.
     */
    public Notification notification = new Notification();
    public OSNotificationAction action = new OSNotificationAction();

    public static class Notification {
        public Payload payload = new Payload();
    }

    public static class Payload {
        public String title;
        public String body;
        public JSONObject additionalData;
    }
}
