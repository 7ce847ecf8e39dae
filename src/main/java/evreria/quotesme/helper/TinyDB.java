/*
 * Thin wrapper over the app's default shared preferences, the same store the settings screen
 * writes.
 */
package evreria.quotesme.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(String key) {
        // A key never set reads as false.
        return preferences.getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putInt(key, value).apply();
    }
}
