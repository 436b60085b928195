package com.mivorio.dev133664.app315284;

public final class DisabledAnalyticsToken {
	DisabledAnalyticsToken() {
		// The only instance is held by DisabledAnalyticsHolder.
	}
}
