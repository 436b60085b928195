/*
 * Stand-in for the ads SDK's listener: onAdLoaded() is called when an ad is received,
 * onAdFailedToLoad(int) when none is.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
