/*
 * A preference screen that AnalyticsHelper fills with its analytics preferences.
 */
package com.mivorio.dev133664.app315284;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings screen that every page's Settings item opens.
 */
public class SettingsActivity extends SherlockPreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, once the preference activity is set up to receive them.
        AnalyticsHelper.addAnalyticsPreferences(this);
    }
}
