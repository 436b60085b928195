/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and makes typed arrays of
 * it.
 */
package com.mivorio.dev133664.app315284;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel in) {
        return new SlidingPanel.SavedState(in);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Every element of the new array starts as null.
        return new SlidingPanel.SavedState[size];
    }
    
}
