package com.mivorio.dev133664.app315284;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Subclasses supply ad availability and loading. showAd paces how often an ad is loaded, using
 * shared preferences.
 */
public abstract class InterstitialController {

    boolean adsEnabled = true;
    
    protected abstract boolean isAvailable();
    
    protected abstract void reset();
    
    protected abstract boolean loadAd(final Activity activity);
    
    /**
     * Displays an interstitial ad
     * @param activity
     *            The current activity
     * @return true if showing an interstitial ad, false if no ad was shown
     */
    public final boolean showAd(final Activity activity) {
        boolean displayed = false;
        if (activity != null && isAvailable()) {
            // Get the saved expiration time
            long adExpiration = activity.getSharedPreferences("com.mivorio.dev133664.app315284.interstitial", Activity.MODE_PRIVATE).getLong("interstitialAdExpiration", -1);

            // Only consider an ad once the expiration time has passed
            if (System.currentTimeMillis() > adExpiration) {
                // Decide whether to show an interstitial ad based on a random count
                SharedPreferences preferences = activity.getSharedPreferences("com.mivorio.dev133664.app315284.interstitial", Activity.MODE_PRIVATE);
                boolean displayAd = false;
                int eventCount = 0;
                if (preferences != null) {
                    // -1 marks a count that was never stored. If preferences is null, the count
                    // stays 0 and an ad is shown.
                    eventCount = preferences.getInt("interstitialAdEventCount", -1);
                    if (eventCount == -1) {
                        // Start with a random event count
                        eventCount = randomizeEventCount(activity);
                    }
                }

                // While events remain, count down instead of showing an ad
                if (eventCount > 0) {
                    // With a start of 2 to 4, that many calls are skipped before the next ad.
                    eventCount -= 1;
                    saveEventCount(activity, eventCount);
                } else {
                    displayAd = true;
                 }

                // Once the events have run out, show the interstitial
                if (displayAd && loadAd(activity)) {
                    // The ad loaded: set the expiration time to 20 minutes from now
                    preferences = activity.getSharedPreferences("com.mivorio.dev133664.app315284.interstitial", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // 1000 * 60 * 20 = 1,200,000 ms. No ad is considered for 20 minutes.
                    editor.putLong("interstitialAdExpiration", (System.currentTimeMillis() + (1000 * 60 * 20)));
                    editor.commit();
                    displayed = true;
                    
                    // Randomize event count for future events and save it
                    randomizeEventCount(activity);
                }
            }
        }
        return displayed;
    }
    
    private static int randomizeEventCount(final Activity activity) {
        // nextInt(3) gives 0 to 2, so the count is 2, 3 or 4.
        final int eventCount = 2 + new Random().nextInt(3);
        saveEventCount(activity, eventCount);
        return eventCount;
    }

    private static void saveEventCount(final Activity activity, final int eventCount) {
        final SharedPreferences preferences = activity.getSharedPreferences("com.mivorio.dev133664.app315284.interstitial", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("interstitialAdEventCount", eventCount);
        edit.commit();
    }
    
}
