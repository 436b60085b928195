/*
 * Caches a row's title, subtitle and thumbnail views so the adapter looks them up only once.
 */
package com.mivorio.dev133664.app315284;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    TextView titleView = null;
    TextView subtitleView = null;
    ImageView thumbnailView = null;
    
    int layoutId = 0;
}
