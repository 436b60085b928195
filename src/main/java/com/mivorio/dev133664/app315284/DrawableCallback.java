/*
 * Callback interface that receives a drawable once loading finishes; ImageTagCallback implements
 * it.
 */
package com.mivorio.dev133664.app315284;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    public abstract void onDrawableLoaded(Drawable drawable);
}
