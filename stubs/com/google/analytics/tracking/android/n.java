/*
 * Stand-in for the analytics SDK's app-wide tracker, which no registry serves. It sends nothing
 * anywhere: screen views and activity stops go to android.util.Log through its tracker.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class n {
    private static final n instance = new n();
    private final bn tracker = new bn("app");

    public static n a() {
        return instance;
    }

    public static bn b() {
        return instance.tracker;
    }

    /** Names the app whose hits the tracker logs. */
    public void a(Context context) {
        // Only the package name is taken; the SDK also reads its tracking settings from resources
        // here.
        tracker.appName = context.getPackageName();
    }

    /** An activity's start is a screen view named after its class. */
    public void a(Activity activity) {
        tracker.c(activity.getClass().getName());
    }

    /** An activity's stop dispatches what its screen left pending. */
    public void b(Activity activity) {
        v.a().c();
    }
}
