/*
 * Stand-in for the ads SDK's listener: a() is called when an ad is received,
 * onAdFailedToLoad(int) when none is.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
