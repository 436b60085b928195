/*
 * Stand-in for the ads SDK's interstitial. No ad service is asked: loading reports an ad received
 * at once, and showing it logs that it was shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Takes no ad request and calls onAdLoaded at once; the SDK loads asynchronously.
     */
    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("Ads", "interstitial shown in " + context.getClass().getName());
        loaded = false;
    }
}
