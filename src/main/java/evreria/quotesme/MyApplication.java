/*
 * Starts the push SDK with a handler for opened messages, then schedules a repeating wall-clock
 * alarm that starts NotifyService with the notify extra set.
 */
package evreria.quotesme;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.onesignal.OneSignal;

import evreria.quotesme.helper.MyNotificationOpenedHandler;
import evreria.quotesme.helper.NotifyService;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.startInit(this).setNotificationOpenedHandler(new MyNotificationOpenedHandler(this)).init();

        // Each start keeps the same daily time: the next whole day.
        long day = AlarmManager.INTERVAL_DAY;
        // Dividing by the interval truncates to whole days since the epoch, so 129,600,000 ms (1.5
        // days) becomes 1, then 2, giving 172,800,000, the next midnight UTC.
        long firstTrigger = (System.currentTimeMillis() / day + 1) * day;
        Intent intent = new Intent(this, NotifyService.class).putExtra(NotifyService.INTENT_NOTIFY, true);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC does not wake the device, and the same PendingIntent on each start replaces the
        // earlier alarm.
        alarmManager.setRepeating(AlarmManager.RTC, firstTrigger, day, PendingIntent.getService(this, 0, intent, 0));
    }
}
