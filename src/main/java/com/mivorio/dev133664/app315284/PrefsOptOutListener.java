/*
 * Opt-out callback that copies the tracker's state into the enable_analytics preference and the
 * check box, inverting it because a checked box means analytics is on.
 */
package com.mivorio.dev133664.app315284;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class PrefsOptOutListener implements com.google.analytics.tracking.android.as {
	final SharedPreferences prefs;
	final CheckBoxPreference analyticsCheckBox;
	PrefsOptOutListener(SharedPreferences prefs, CheckBoxPreference analyticsCheckBox) {
		this.prefs = prefs;
		this.analyticsCheckBox = analyticsCheckBox;
	}
	@Override
	public final void a(boolean optedOut) {
		// Mirror the opt-out state into the prefs and the check box.
		boolean analyticsOn = !optedOut;
        // commit() saves synchronously, so the stored value matches the box before this returns.
        final SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("enable_analytics", analyticsOn);
        prefsEditor.commit();
		analyticsCheckBox.setChecked(analyticsOn);
	}
}
