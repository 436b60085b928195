/*
 * Opt-out callback installed by AnalyticsTracker.init that saves the inverted state as
 * enable_analytics; nothing is written while the owner's appContext is null.
 */
package com.mivorio.dev133664.app315284;

final class TrackerOptOutListener implements com.google.analytics.tracking.android.as {
	final AnalyticsTracker owner;
	TrackerOptOutListener(AnalyticsTracker owner) {
		this.owner = owner;
	}
	@Override
	public final void a(boolean optedOut) {
		// Store the opt-out state in the prefs.
		boolean analyticsOn = !optedOut;
		AnalyticsHelper.saveAnalyticsPref(owner.appContext, analyticsOn);
	}
}
