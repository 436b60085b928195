/*
 * Keeps the activity-icon TypedArray, reached only through a WeakReference, alongside the cache,
 * pending list, handler and loader task that share it. reloadIcons recycles the current array
 * before obtaining a fresh one from the given Resources, so a resource change replaces it without
 * leaving the old one unrecycled.
 */
package com.mivorio.dev133664.app315284;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActivityIconLoader {
    
    @SuppressWarnings("rawtypes")
    WeakReference contextRef = null;
	    
    /**
     * Handler() binds to the constructing thread's Looper, so this loader must be built on a
     * thread that has one.
     */
    final Handler handler = new Handler();
    final ArrayList pendingIcons;
    final IconCache iconCache;
    final IconLoaderTask loaderTask = new IconLoaderTask(this);
    @SuppressWarnings("rawtypes")
    WeakReference iconsRef = null;
    private int iconsResId = 0;
    Thread loaderThread = new Thread(loaderTask);

	@SuppressWarnings({ "rawtypes", "unchecked" })
	ActivityIconLoader(IconCache iconCache, Context context) {
        this.iconCache = iconCache;
        this.pendingIcons = new ArrayList();
        iconsResId = R.array.activity_icons;
        this.contextRef = new WeakReference(context);
        
        Resources resources = context.getResources();
        if (resources != null)
        	iconsRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));        
	}

	@SuppressWarnings("rawtypes")
	public final void recycleIcons() {
		if (iconsRef != null) {
			TypedArray icons = (TypedArray) iconsRef.get();
			if (icons != null)
				icons.recycle();
		}
	}

	@SuppressWarnings("unchecked")
	public final void reloadIcons(Resources resources) {
		recycleIcons();
		if (resources != null)
			iconsRef = new WeakReference(resources.obtainTypedArray(iconsResId));
	}
}
