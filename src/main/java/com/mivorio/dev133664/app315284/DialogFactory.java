/*
 * Builds the one-time start-up dialog and records in the default shared preferences that it has
 * been shown. StartupHelper reads the same key.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.preference.PreferenceManager;

/**
 * Dialog 0, the start-up message that the pages show once.
 */
final class DialogFactory {
    static final String SHOWN_KEY = "startup_dialog_shown";

    static Dialog createDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.startup_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Records that the dialog was shown, so that StartupHelper does not show it again.
     */
    static void prepareDialog(final Dialog dialog) {
        // commit writes the flag at once, so the flag is stored before the dialog is dismissed.
        PreferenceManager.getDefaultSharedPreferences(dialog.getContext()).edit().putBoolean(SHOWN_KEY, true).commit();
    }
}
