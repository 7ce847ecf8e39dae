/*
 * Runs the app under Robolectric across three paths. The daily alarm starts NotifyService, which
 * should post a quote notification that opens the quote screen. The service should post nothing
 * without the notify extra or with the setting off. An opened push should show its body and title.
 */
package evreria.quotesme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.preference.*;
import android.widget.TextView;

import com.onesignal.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import evreria.quotesme.activity.*;
import evreria.quotesme.helper.*;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
    /**
     * Robolectric runs MyApplication.onCreate before each test, so the alarm and push handler
     * already exist here.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Test
    public void dailyAlarmNotifiesAQuoteThatOpensItsScreen() {
        ((CheckBoxPreference) Robolectric.setupActivity(SettingsActivity.class).findPreference("prefNotification"))
                .setChecked(true);
        // The checkbox is ticked first so the service runs with notifications on; the alarm read
        // here is the one onCreate scheduled.
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        long day = AlarmManager.INTERVAL_DAY;
        assertEquals(day, alarm.getIntervalMs());
        assertEquals((System.currentTimeMillis() / day + 1) * day, alarm.getTriggerAtMs());
        // The alarm's own saved intent starts the service, so it carries exactly the extras the
        // alarm holds.
        NotifyService service = Robolectric.buildService(NotifyService.class,
                shadowOf(alarm.operation).getSavedIntent()).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());

        // 1243 is the notification ID the service is expected to post under.
        Notification notification = shadowOf(notifications).getNotification(1243);
        // The service must have stored its picked quote's ID; -1 makes a missing ID fail the
        // lookup.
        QuotesHelper quote = new MyDatabase(app).getQuote(prefs.getInt(Utils.QUOTE_ID, -1));
        assertEquals("Cita del día", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(quote.getQuote(), notification.extras.getString(Notification.EXTRA_TEXT));
        // Two intents in the back stack: settings sits under the quote screen, so Back leads to
        // settings.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(SettingsActivity.class.getName(), stack[0].getComponent().getClassName());
        assertScreen(stack[1], quote.getQuote(), quote.getAuthor());
    }

    @Test
    public void noNotificationWithoutTheExtraOrWithTheSettingOff() {
        // With no extra the service must not pick a quote.
        Robolectric.buildService(NotifyService.class, new Intent()).create().startCommand(0, 1);
        assertFalse(prefs.contains(Utils.QUOTE_ID));
        // With the extra a quote ID is stored, yet nothing is posted because prefNotification was
        // never ticked in this test.
        Robolectric.buildService(NotifyService.class, new Intent().putExtra(NotifyService.INTENT_NOTIFY, true))
                .create().startCommand(0, 1);
        assertTrue(prefs.contains(Utils.QUOTE_ID));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void openedPushShowsItsBodyAndTitle() throws Exception {
        // Built by hand through the stub's public fields; only the title and body are checked.
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification.payload.title = "Autor";
        result.notification.payload.body = "Mensaje";
        result.notification.payload.additionalData = new JSONObject().put("key", "value");
        result.action.type = OSNotificationAction.ActionType.ActionTaken;
        new MyNotificationOpenedHandler(app).notificationOpened(result);

        Intent started = shadowOf(app).getNextStartedActivity();
        // Exact equality, so the handler must set these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertScreen(started, "Mensaje", "Autor");
    }

    /**
     * Builds SingleQuoteActivity from the intent and checks both text views.
     */
    private static void assertScreen(Intent intent, String quote, String author) {
        Activity screen = Robolectric.buildActivity(SingleQuoteActivity.class, intent).setup().get();
        assertEquals(quote, ((TextView) screen.findViewById(R.id.quote)).getText().toString());
        assertEquals(author, ((TextView) screen.findViewById(R.id.author)).getText().toString());
    }
}
