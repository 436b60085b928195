/*
 * Implemented by whatever an AdNetwork holds in its manager field.
 */
package com.mivorio.dev133664.app315284;

import android.view.View;

/**
 * Picks the next ad network when the current one fails.
 */
public interface FallbackHandler {
    void resetFallbackIndex();
    void loadNextFallback(View parent);
}
