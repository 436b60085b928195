/*
 * An entry in the loader's pendingIcons, which IconLoaderTask takes one at a time.
 */
package com.mivorio.dev133664.app315284;

/**
 * One icon the loader thread is asked for: the row's position and who gets the drawable.
 */
final class IconRequest {
    int position;
    DrawableCallback callback;
}
