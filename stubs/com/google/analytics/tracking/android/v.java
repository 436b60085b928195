/*
 * Stand-in for the analytics SDK's dispatcher. Nothing leaves the device: a dispatch logs how
 * many hits were pending and clears them.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public final class v {
    private static final v instance = new v();
    int pending;
    private int periodSeconds;

    public static v a() {
        return instance;
    }

    public void a(int seconds) {
        // Only logged; unlike the SDK, no timed dispatch follows.
        periodSeconds = seconds;
    }

    public void c() {
        Log.i(bn.TAG, "dispatch " + pending + " hits (period " + periodSeconds + " s)");
        pending = 0;
    }
}
