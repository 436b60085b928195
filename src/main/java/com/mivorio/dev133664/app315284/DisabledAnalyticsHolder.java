/*
 * Holds the shared DisabledAnalyticsToken, created when this class first loads.
 */
package com.mivorio.dev133664.app315284;

final class DisabledAnalyticsHolder {
	public static final DisabledAnalyticsToken disabled = new DisabledAnalyticsToken();
}
