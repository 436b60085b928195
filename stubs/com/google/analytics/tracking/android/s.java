/*
 * Stand-in for the analytics SDK's crash reporter: it logs an uncaught exception through the
 * tracker, dispatches, then hands the exception on to the previous handler.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v dispatcher;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        // An event here; the SDK's reporter sends a fatal exception hit instead.
        tracker.a("Exception", exception.toString(), thread.getName(), null);
        dispatcher.c();
        if (previous != null) {
            previous.uncaughtException(thread, exception);
        }
    }
}
