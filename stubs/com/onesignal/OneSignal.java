// Stand-in for the OneSignal SDK, which no registry here serves: it keeps the registered handler.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    static NotificationOpenedHandler notificationOpenedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        public void init() {
        }
    }
}
