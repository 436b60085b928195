/*
 * Gives InterstitialController an AdMob interstitial. loadAd builds one for the activity and
 * starts it loading, isAvailable tells whether none is held, and reset drops it.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's interstitial. An ad is pending from loadAd until reset, and none loads meanwhile.
 */
final class AdMobProvider extends InterstitialController {

    InterstitialAd interstitial;

    @Override
    protected final boolean isAvailable() {
        return interstitial == null;
    }

    @Override
    protected final void reset() {
        interstitial = null;
    }

    @Override
    protected final boolean loadAd(final Activity activity) {
        interstitial = new InterstitialAd(activity);
        // The listener is handed this provider, so its callbacks can reach trackInterstitialEvent
        // and reset.
        interstitial.setAdListener(new AdTrackingListener(this));
        interstitial.loadAd();
        return true;
    }

    final void trackInterstitialEvent(final String event) {
        AnalyticsHelper.trackAdEvent("Interstitial", event);
    }
}
