/*
 * This started service runs only when its start intent carries the INTENT_NOTIFY flag. It then
 * picks one random quote from the local database and stores its id under Utils.QUOTE_ID in TinyDB.
 * If the "prefNotification" setting is on, it also posts a quote-of-the-day notification that
 * opens SingleQuoteActivity for that id. It stops itself after each such run. Binding returns a
 * local binder that hands back the service instance directly.
 */
package evreria.quotesme.helper;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import java.util.ArrayList;

import evreria.quotesme.R;
import evreria.quotesme.activity.SingleQuoteActivity;

public class NotifyService extends Service {

    /**
     * Class for clients to access. Because we know this service always runs in the same process as its clients, we don't
     * need to deal with IPC.
     */
    public class ServiceBinder extends Binder {
        NotifyService getService() {
            return NotifyService.this;
        }
    }

    /**
     * The three fields below are filled only inside showNotification, on each notify start.
     */
    TinyDB tinyDB;
    private MyDatabase db;
    private QuotesHelper quote;
    private ArrayList<QuotesHelper> quotes = new ArrayList<>();
    private final IBinder mBinder = new ServiceBinder();
    /**
     * A fixed id means each new notification replaces the previous one instead of stacking.
     */
    private static final int NOTIFICATION = 1243;
    public static final String INTENT_NOTIFY = "com.evreria.quotesme.INTENT_NOTIFY";

    @Override
    public void onCreate() {
        Log.i("NotifyService", "onCreate()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("LocalService", "Received start id " + startId + ": " + intent);

        // A start without this flag does nothing and leaves the service running.
        if (intent.getBooleanExtra(INTENT_NOTIFY, false))
            showNotification();

        // If the process is killed, the system does not recreate the service until a new start
        // arrives.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    private void showNotification() {
        tinyDB = new TinyDB(getApplicationContext());
        db = new MyDatabase(getApplicationContext());


        quotes = db.getRandomQuotes(1);
        quote = quotes.get(0);
        // The id is saved even when notifications are off, so the stored quote id is replaced on
        // every run.
        tinyDB.putInt(Utils.QUOTE_ID, quote.getQuoteId());

        if (tinyDB.getBoolean("prefNotification")) {

            CharSequence title = getResources().getString(R.string.quote_of_the_day);
            CharSequence text = quote.getQuote();

            // Set the info for the views that show in the notification panel.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true);

            Intent resultIntent = new Intent(getApplicationContext(), SingleQuoteActivity.class);
            resultIntent.putExtra(Utils.QUOTE_ID, quote.getQuoteId());
            resultIntent.putExtra(Utils.TYPE, Utils.DAY_QUOTE);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

            // Any parent activities declared for SingleQuoteActivity are placed under it, so Back
            // leads to them.
            stackBuilder.addParentStack(SingleQuoteActivity.class);
            stackBuilder.addNextIntent(resultIntent);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent but replaces its
            // extras, so a tap opens the latest quote id.
            PendingIntent resultPending = stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
            mBuilder.setContentIntent(resultPending);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The notification id allows updating the notification later on.
            mNotificationManager.notify(NOTIFICATION, mBuilder.build());
        }
        // This runs whether or not a notification was posted.
        stopSelf();
    }
}
