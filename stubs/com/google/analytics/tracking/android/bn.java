/*
 * Stand-in for the analytics SDK's tracker. It sends nothing anywhere: each hit goes to
 * android.util.Log and waits in the dispatcher until it is dispatched.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public final class bn {
    static final String TAG = "Analytics";
    final String trackingId;
    String appName;
    private String appVersion;
    private boolean anonymizeIp;

    bn(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(boolean anonymize) {
        anonymizeIp = anonymize;
    }

    public void b(String version) {
        appVersion = version;
    }

    /** Sends a screen view. */
    public void c(String screenName) {
        send("screen view " + screenName);
    }

    /** Sends an event. */
    public void a(String category, String action, String label, Long value) {
        send("event " + category + "/" + action + "/" + label + "/" + value);
    }

    private void send(String hit) {
        if (ap.optOut) {
            return;
        }
        v.a().pending++;
        Log.i(TAG, "[" + trackingId + (appVersion == null ? "" : " " + appVersion) + (anonymizeIp ? ", anonymized" : "") + "] "
                + appName + ": " + hit);
    }
}
