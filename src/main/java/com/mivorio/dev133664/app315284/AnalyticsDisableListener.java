package com.mivorio.dev133664.app315284;

import android.preference.Preference;

final class AnalyticsDisableListener implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
		// newValue must be a Boolean. Another type throws ClassCastException, and null throws
		// NullPointerException.
		boolean optOut = !((Boolean) newValue).booleanValue();						// Check box unchecked means opt out
		if (optOut) {																// Report before opting out
			AnalyticsHelper.trackAdEvent("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.v.a().c();					// Dispatch immediately before we disable
		}
		AnalyticsTracker tracker = AnalyticsTracker.getInstance();
		tracker.setOptOut(optOut);
		if (!optOut) {																// Report after opting back in
			AnalyticsHelper.trackAdEvent("Analytics", "Enabled in Prefs");
		}
		// Returning true lets the check box store the new value.
		return true;
    }
}
