/*
 * Holds the AnalyticsTracker returned by getInstance, created when this class first loads.
 */
package com.mivorio.dev133664.app315284;

final class TrackerHolder {
	public static final AnalyticsTracker instance = new AnalyticsTracker();
}
