// Stand-in for the OneSignal SDK: what was tapped on an opened push message.
package com.onesignal;

public class OSNotificationAction {
    public ActionType type;
    public String actionID;

    public enum ActionType { Opened, ActionTaken }
}
