package com.mivorio.dev133664.app315284;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

	/**
	 * Sets a loaded drawable on an ImageView if the view's tag still matches the requested position.
	 */
	public final class ImageTagCallback implements DrawableCallback {

	    @SuppressWarnings("rawtypes")
	    private final SoftReference viewRef;
	    private final int expectedTag;
	    @SuppressWarnings("unchecked")
	    public ImageTagCallback(ImageView view, int position) {
	    	viewRef = new SoftReference(view);
	    	expectedTag = position;
	    }
	    
	    @Override
	    public final void onDrawableLoaded(Drawable icon) {
	   		ImageView myView;
	    	if ((myView = (ImageView) viewRef.get()) != null) {	                    // continue if still reachable
	    		Object tag = myView.getTag();
	    		if (tag != null && tag instanceof Integer) {		                    // continue if tag is an int
	    			Integer position = (Integer) tag;								// poss. newer request
	    			// The tag is unboxed for the compare, so positions above 127 still match by
	    			// value.
	    			if (position == expectedTag) {			// continue if tag matches
	                    // Clearing the tag turns any later callback for the same position into a
	                    // no-op.
	                    myView.setTag(null);
	                    myView.setImageDrawable(icon);
	    			}
	    		}
	    	}	                    
	    }
	}
