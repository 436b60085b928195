/*
 * Finds a network's banner view by its tag.
 */
package com.mivorio.dev133664.app315284;

import android.view.View;

final class AdViewAttacher {
    /**
     * The ad view under parent whose tag is the network's priority, or null.
     */
    static View findAdView(View parent, int priority) {
        // The priority is boxed, so any Integer tag of equal value matches, on parent itself or
        // below it.
        return parent.findViewWithTag(Integer.valueOf(priority));
    }
}
