/*
 * Handles a tap on a OneSignal push notification by logging its extra data, title, body and any
 * pressed button, then opening SingleQuoteActivity with the title as author and the body as quote
 * text. The Application context kept from construction builds and starts the intent.
 */
package evreria.quotesme.helper;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import evreria.quotesme.activity.SingleQuoteActivity;

public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    private Application application;

    public MyNotificationOpenedHandler(Application application) {
        this.application = application;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = result.notification.payload.additionalData;
        if (data != null) {
            // The null fallback gives null when "key" is absent, and the concatenation below then
            // logs the text "null".
            String myCustomData = data.optString("key", null);
            Log.e("myCustomData", myCustomData + "");
        }

        String author = result.notification.payload.title;
        String message = result.notification.payload.body;
        Log.e("notification", author + " : " + message);
        // ActionTaken means a notification button was pressed rather than its body. The activity
        // is started below in both cases.
        if (result.action.type == OSNotificationAction.ActionType.ActionTaken) {
            Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);
        }

        startApp(author, message);
    }

    /**
     * Método que permite iniciar la actividad de la vista SingleQuoteActivity
     * con el autor y el mensaje de la notificación.
     *
     * @param author  notification title, passed as the author
     * @param message notification body, passed as the message
     */
    private void startApp(String author, String message) {
        Intent intent = new Intent(application, SingleQuoteActivity.class)
                .putExtra(Utils.TYPE, Utils.ONLINE_QUOTE)
                .putExtra(Utils.AUTHORS, author)
                .putExtra(Utils.QUOTES, message)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(intent);
    }
}
