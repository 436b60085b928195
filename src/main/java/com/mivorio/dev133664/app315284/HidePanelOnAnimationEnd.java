/*
 * Animation listener that hides the given SlidingPanel with GONE once the animation ends; start
 * and repeat events are ignored.
 */
package com.mivorio.dev133664.app315284;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelOnAnimationEnd implements Animation.AnimationListener {
    
    /**
     * A strong reference, so the panel stays reachable for as long as this listener is.
     */
    final SlidingPanel panel;
    
    HidePanelOnAnimationEnd(final SlidingPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public final void onAnimationEnd(final Animation animation) {
        panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {}

    @Override
    public final void onAnimationStart(final Animation animation) {}
}
