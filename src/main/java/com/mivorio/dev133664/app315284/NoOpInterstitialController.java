/*
 * Interstitial controller that is never available and never loads an ad, so showAd on it always
 * returns false.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;

public final class NoOpInterstitialController extends InterstitialController {

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final void reset() { }

    @Override
    protected final boolean loadAd(final Activity activity) {
        return false;
    }
    
}
