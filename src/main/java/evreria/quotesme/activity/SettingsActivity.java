/*
 * Shows the preference screen from R.xml.preferences, which saves to the default shared
 * preferences that TinyDB also reads.
 */
package evreria.quotesme.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import evreria.quotesme.R;

public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
