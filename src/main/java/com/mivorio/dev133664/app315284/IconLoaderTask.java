/*
 * Empties the loader's pendingIcons queue on a background thread. The loader holds both the icon
 * array and the context weakly, so each pass reads whichever of them is still alive.
 */
package com.mivorio.dev133664.app315284;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * The loader thread's work: each pending request's icon is read from the icon array, cached, and
 * handed to the request's callback on the main thread. It ends when no request is left.
 */
final class IconLoaderTask implements Runnable {
    final ActivityIconLoader loader;

    IconLoaderTask(final ActivityIconLoader loader) {
        this.loader = loader;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        while (true) {
            final IconRequest request;
            synchronized (loader.pendingIcons) {
                if (loader.pendingIcons.isEmpty()) {
                    return;
                }
                // Only the removal is locked. The slow drawable read happens outside the lock, so
                // new requests can be queued meanwhile.
                request = (IconRequest) loader.pendingIcons.remove(0);
            }
            TypedArray icons = (TypedArray) loader.iconsRef.get();
            final Context context = (Context) loader.contextRef.get();
            if (icons == null && context != null) {
                // The loader holds the array weakly: once it has been collected, it is read again.
                icons = context.getResources().obtainTypedArray(R.array.activity_icons);
                loader.iconsRef = new WeakReference(icons);
            }
            // When both the array and the context have been collected, the request is already off
            // the queue and is neither cached nor answered.
            if (icons != null) {
                final Drawable drawable = icons.getDrawable(request.position);
                // The cache is filled before the callback is posted, so code run by the callback
                // already finds the drawable there.
                loader.iconCache.putDrawable(request.position, drawable);
                loader.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.callback.onDrawableLoaded(drawable);
                    }
                });
            }
        }
    }
}
