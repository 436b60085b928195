/*
 * Routes each page's lifecycle calls to the ads that all pages share. Creation, pause and
 * destruction are passed to FallbackManager, and resume resets its fallback index. Start and stop
 * show and clear the one interstitial. Both fields are static, so every page works on the same
 * interstitial and the same fallback manager.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The pages' ads: the fallback networks follow each page's lifecycle, and the interstitial is
 * offered on each page start.
 */
final class AdHelper {
    static final AdMobProvider interstitial = new AdMobProvider();
    static final FallbackManager fallbackManager = new FallbackManager();

    /**
     * AdPosition.NONE, the only position the pages pass, puts no banner into the layout.
     */
    static void setupAds(Activity activity, LinearLayout layout, AdPosition position) {
        FallbackManager.notifyCreated(activity);
    }

    static void onStart(Activity activity) {
        interstitial.showAd(activity);
    }

    static void onResume(Activity activity) {
        fallbackManager.resetFallbackIndex();
    }

    static void onPause(Activity activity) {
        FallbackManager.notifyPaused(activity);
    }

    static void onStop() {
        // Clearing the pending ad here lets the next onStart load a fresh one.
        interstitial.reset();
    }

    static void onDestroy(Activity activity) {
        FallbackManager.notifyDestroyed(activity);
    }

    /** No network of this build has anything to pause. */
    static void pauseAll() {}

    /** No network of this build acts on back. */
    static void onBackPressed(Activity activity) {}
}
