/*
 * Stand-in for the analytics SDK's entry point: it hands out a tracker per id and keeps the
 * app's opt-out state, which stops every tracker's hits.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;

public final class ap {
    private static ap instance;
    static boolean optOut;
    private final HashMap<String, bn> trackers = new HashMap<String, bn>();

    /**
     * The context is ignored here; the SDK's entry point builds its instance from it.
     */
    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public synchronized bn a(String trackingId) {
        bn tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new bn(trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** Answers the callback with the opt-out state. */
    public void a(as callback) {
        callback.a(optOut);
    }

    public void b(boolean appOptOut) {
        optOut = appOptOut;
    }
}
