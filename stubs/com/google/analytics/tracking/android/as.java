/*
 * Stand-in for the analytics SDK's opt-out callback.
 */
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optedOut);
}
