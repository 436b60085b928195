package com.mivorio.dev133664.app315284;

public final class DisabledAnalyticsToken {
	private DisabledAnalyticsToken() {
		// The only instance is held by DisabledAnalyticsHolder.
	}

	/**
	 * Package-private so DisabledAnalyticsHolder can build the single instance.
	 */
	DisabledAnalyticsToken(byte unused) {
		this();
	}
}
