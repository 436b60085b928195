/*
 * Position-keyed drawable store that ActivityIconLoader is built with; hasDrawable lets callers
 * check a position before calling getDrawable.
 */
package com.mivorio.dev133664.app315284;

import android.graphics.drawable.Drawable;

public interface IconCache
{
    public abstract boolean hasDrawable(int position);
    public abstract Drawable getDrawable(int position);
    public abstract void putDrawable(int position, Drawable drawable);
}
