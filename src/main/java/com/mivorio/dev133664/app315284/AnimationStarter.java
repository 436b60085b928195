/*
 * Runnable that starts a stored Animation on a view held weakly, so a queued start neither keeps
 * the view alive nor animates a view that was collected or set to GONE.
 */
package com.mivorio.dev133664.app315284;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
	@SuppressWarnings("rawtypes")
	private final WeakReference viewRef;
	private final Animation animation;
	
	@SuppressWarnings("unchecked")
	public AnimationStarter(View view, Animation anim) {
		viewRef = new WeakReference(view);
		animation = anim;
	}
	
	@Override
	public final void run() {
		View view = (View) viewRef.get();
		Animation anim = animation;
		if (view != null && anim != null && view.getVisibility() != View.GONE) {
			view.startAnimation(anim);
		} 
	}
}
