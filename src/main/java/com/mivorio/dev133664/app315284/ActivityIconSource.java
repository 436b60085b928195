/*
 * A position-to-drawable map that IconLoaderTask fills from its own thread while other threads
 * read it. Every access therefore locks this object.
 */
package com.mivorio.dev133664.app315284;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * The dashboard's icons, kept by list position once the loader has read them.
 */
final class ActivityIconSource implements IconCache {
    private final SparseArray<Drawable> drawables = new SparseArray<Drawable>();

    ActivityIconSource(final Context context) {
    }

    @Override
    public synchronized boolean hasDrawable(final int position) {
        // A position stored with a null drawable reads here the same as one never stored.
        return drawables.get(position) != null;
    }

    @Override
    public synchronized Drawable getDrawable(final int position) {
        return drawables.get(position);
    }

    @Override
    public synchronized void putDrawable(final int position, final Drawable drawable) {
        drawables.put(position, drawable);
    }
}
