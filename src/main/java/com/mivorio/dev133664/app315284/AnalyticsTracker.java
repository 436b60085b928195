/*
 * Process-wide tracker wrapper, reached through getInstance, which returns the instance built by
 * TrackerHolder. Nothing is created until init runs with a non-null context while the static
 * enabled flag is true; until then every send and opt-out call finds null fields and does nothing.
 */
package com.mivorio.dev133664.app315284;

import android.content.Context;

public final class AnalyticsTracker {
	private static boolean enabled = false;

	Context appContext;
	private com.google.analytics.tracking.android.ap analyticsInstance;
	private com.google.analytics.tracking.android.bn tracker;

    public static AnalyticsTracker getInstance() {
        return TrackerHolder.instance;
    }

    AnalyticsTracker() {
    }

    public final void init(Context applicationContext) {
    	// firstTime is taken before appContext is set, so the block below runs only on a call that
    	// finds appContext still null, keeping a later init from chaining a second exception
    	// handler.
    	boolean firstTime = appContext == null;
    	if (applicationContext != null && enabled) {
    		appContext = applicationContext.getApplicationContext();
    		analyticsInstance = com.google.analytics.tracking.android.ap.a(applicationContext);
    		tracker = analyticsInstance.a("UA-XXXXXXXX-X");
    		tracker.a(true);
    		tracker.b("4.0.6");
    	}
    	if (firstTime && tracker != null) {
	      	setOptOutCallback(new TrackerOptOutListener(this));							// Add opt out listener to update preference
	      	com.google.analytics.tracking.android.v.a().a(300);
	      	Thread.setDefaultUncaughtExceptionHandler(new com.google.analytics.tracking.android.s(tracker,
			com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), appContext));
    	}
    }
    
    public final void setOptOutCallback(com.google.analytics.tracking.android.as callback) {
    	if (analyticsInstance != null)
    		analyticsInstance.a(callback);
    }

    public final void setScreen(String screenName) {
    	if (tracker != null && enabled) {
    		tracker.c(screenName);
    	}
	}

    public final void sendEvent(String category, String value, String label, Long count) {
    	if (tracker != null && enabled) {
    		// A null label becomes the package name, so every event sent here carries a label;
    		// sendDefaultEvent passes empty strings and a count of 0.
    		if (label == null)
    			label = "com.mivorio.dev133664.app315284";
    		tracker.a(category, value, label, count);
    	}
    }

    public final void setOptOut(boolean optOut) {
		if (analyticsInstance != null)
			analyticsInstance.b(optOut);
	}

	public final void sendDefaultEvent() {
		AnalyticsTracker.getInstance().sendEvent("","","",Long.valueOf(0));
	}
}
