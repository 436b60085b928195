/*
 * Fans each analytics call out to up to three back ends chosen by static flags: the bundled
 * tracker, the AnalyticsTracker singleton and a stub that only reads DisabledAnalyticsHolder.
 * Lifecycle hooks and screen and event calls test each flag in turn, so turning a flag off
 * silences that back end everywhere. The user's choice lives in the default SharedPreferences
 * under enable_analytics. addAnalyticsPreferences binds that key to a check box and to listeners
 * that keep tracker opt-out and preference in step.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * AnalyticsHelper provides a uniform interface for our applications to use analytics.
 */
public final class AnalyticsHelper {
	
	/**
	 * With these defaults only the bundled tracker runs, so isAnalyticsEnabled is true and the sdk
	 * and stub branches are skipped.
	 */
	private static boolean analyticsEnabled = true;
	private static boolean sdkTrackingEnabled = false;
	private static boolean stubTrackingEnabled = false;
    static void reportActivityStart(Activity activity, String screenName) {
    	if (analyticsEnabled) {							// Bundled tracker
	        com.google.analytics.tracking.android.n.a().a(activity);
    	}
    	if (sdkTrackingEnabled) {						// Separate tracker instance
    		AnalyticsTracker.getInstance().setScreen(screenName);
    	}
    	if (stubTrackingEnabled) {						// Stub tracking active?
    		AnalyticsHelper.touchStubTracker();			// Touch the stub tracker
    	}
    }

    static void reportActivityStop(Activity activity) {
    	if (analyticsEnabled) {							// Bundled tracker
	        com.google.analytics.tracking.android.n.a().b(activity);
    	}
    	if (sdkTrackingEnabled) {						// Separate tracker instance
    		AnalyticsTracker.getInstance().sendDefaultEvent();
    	}
    	if (stubTrackingEnabled) {						// Stub tracking active?
    		AnalyticsHelper.touchStubTracker();			// Touch the stub tracker
    	}
    }

	/**
	 * Should run before the reporting calls; the separate tracker sends nothing until its own init
	 * has been given a context.
	 */
	static void initAnalytics(Context context) {
    	if (analyticsEnabled)							// Bundled tracker
    		com.google.analytics.tracking.android.n.a().a(context);
    	if (sdkTrackingEnabled) {						// Separate tracker instance
    		AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            tracker.init(context);
    	}
    	if (stubTrackingEnabled) {						// Stub tracking active?
    		AnalyticsHelper.touchStubTracker();			// Touch the stub tracker
    	}
    }

	/**
	 * commit() saves synchronously before returning; a null context or preferences object leaves
	 * storage untouched.
	 */
	static void saveAnalyticsPref(Context context, boolean analyticsPref) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs != null) {
                SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.putBoolean("enable_analytics", analyticsPref);
                prefsEditor.commit();
            }
        }
    }

    /**
     * Adds the check box only when some back end is enabled. With the separate tracker two links
     * are made: tracker opt-out changes update the prefs and the box through PrefsOptOutListener,
     * and box changes update the tracker through AnalyticsDisableListener. The stub path wires
     * AnalyticsEnableListener instead, and if neither flag is set the box is shown with no
     * listener.
     */
    static void addAnalyticsPreferences(SherlockPreferenceActivity prefsActivity) {
    	if (AnalyticsHelper.isAnalyticsEnabled()) {
    		prefsActivity.addPreferencesFromResource(R.xml.analytics_prefs);
    		CheckBoxPreference analyticsCheckBox = (CheckBoxPreference) prefsActivity.findPreference("enable_analytics");
    		if (analyticsCheckBox != null) {
	    		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(prefsActivity);
                if (prefs != null) {
			    	if (sdkTrackingEnabled) {						// Separate tracker instance
			    		AnalyticsTracker tracker = AnalyticsTracker.getInstance();
			    		PrefsOptOutListener optOutListener = new PrefsOptOutListener(prefs, analyticsCheckBox);
			    		tracker.setOptOutCallback(optOutListener);
			    		analyticsCheckBox.setOnPreferenceChangeListener(new AnalyticsDisableListener());
			    	} else if (stubTrackingEnabled) {						// Stub tracking active?
			    		AnalyticsHelper.touchStubTracker();			// Touch the stub tracker
			    		analyticsCheckBox.setOnPreferenceChangeListener(new AnalyticsEnableListener());
			    	}
                }
    		}
    	}
    }

	/**
	 * Reaches only the bundled tracker; the separate tracker gets screen names through
	 * reportActivityStart.
	 */
	static void trackScreen(final String page) {
    	if (analyticsEnabled) {							// Bundled tracker
	        com.google.analytics.tracking.android.n.a();
	        com.google.analytics.tracking.android.n.b().c(page);
    	}
    }

	static void trackEvent(final String category, final String action) {
    	if (analyticsEnabled) {							// Bundled tracker
	        com.google.analytics.tracking.android.n.a();
	        com.google.analytics.tracking.android.n.b().a(category, action, null, null);
    	}
    }

	/**
	 * True when any one of the three back ends is switched on.
	 */
	static boolean isAnalyticsEnabled() {
		return (analyticsEnabled || sdkTrackingEnabled || stubTrackingEnabled);
	}

	static void touchStubTracker() {
    	if (stubTrackingEnabled) {						// Stub tracking active?
    		DisabledAnalyticsToken token = DisabledAnalyticsHolder.disabled;
    	}
	}

	static void trackTrackerEvent(final String category, final String action) {
    	if (sdkTrackingEnabled) {						// Separate tracker instance
    		AnalyticsTracker tracker = AnalyticsTracker.getInstance();
    		tracker.sendEvent(category,action,null,null);
    	}
    }

	/**
	 * Returns true when the key was never written, but false if the context or the preferences
	 * object is null.
	 */
	static boolean isAnalyticsPrefEnabled(Context context) {
    	boolean result = false;
        if (context != null) {
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	        if (prefs != null) {
	            result = prefs.getBoolean("enable_analytics", true);
	        }
        }
        return result;
    }

	static void trackAdMobClick() {
		AnalyticsHelper.trackAdEvent("AdMob", "Clicked");
	}

	/**
	 * Sends the same category and action to every back end; each callee checks its own flag, so a
	 * disabled back end drops the event.
	 */
	static void trackAdEvent(final String category, final String action) {
		AnalyticsHelper.trackEvent(category, action);				// Track on the bundled tracker
		AnalyticsHelper.trackTrackerEvent(category, action);		// Track on the separate tracker instance
		AnalyticsHelper.touchStubTracker();							// Touch the stub tracker
	}

	static void trackAdMobReceived() {
		AnalyticsHelper.trackAdEvent("AdMob", "Received");
	}

	static void trackAdMobFailed() {
		AnalyticsHelper.trackAdEvent("AdMob", "Failed (Nothing Received)");
	}


}
