/*
 * Decides at start-up whether the one-time dialog is still due.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;
import android.preference.PreferenceManager;

final class StartupHelper {
    /**
     * Shows dialog 0 the first time the app starts.
     */
    @SuppressWarnings("deprecation")
    static void start(final Activity activity) {
        // A missing key reads as false, so the dialog keeps showing until
        // DialogFactory.prepareDialog has stored true.
        if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(DialogFactory.SHOWN_KEY, false)) {
            activity.showDialog(0);
        }
    }
}
