package com.mivorio.dev133664.app315284;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState {
	int savedValue;

	private SlidingPanel$SavedState(Parcel in) {
		super(in);
		// The read order must match writeToParcel: base state first, then savedValue.
		savedValue = in.readInt();
	}

	SlidingPanel$SavedState(Parcel in, byte unused) {
		this(in);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(savedValue);
	}

	/**
	 * Parcelable requires a public static CREATOR field.
	 */
	public static final Parcelable.Creator CREATOR = new SavedStateCreator();
}
