/*
 * Animation listener that sets a view to GONE when the animation finishes, ignoring start and
 * repeat events.
 */
package com.mivorio.dev133664.app315284;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
    
    /**
     * Weak, so the listener does not keep the view alive; if the view was collected first, the end
     * event does nothing.
     */
    final WeakReference viewRef;
    final int endVisibility;
    
    public HideOnAnimationEnd(final View view) {
        viewRef = new WeakReference(view);
        endVisibility = View.GONE;
    }
    
    @Override
    public final void onAnimationEnd(final Animation animation) {
        final View view = (View) viewRef.get();
        if (view != null) {
            view.setVisibility(endVisibility);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {}

    @Override
    public final void onAnimationStart(final Animation animation) {}
    
}
