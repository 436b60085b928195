/*
 * LinearLayout that reads its animation duration from the SlidingPanel styleable, falling back to
 * 300, and loads the fade animation when it is built. Its SavedState carries one int through a
 * Parcel after the base view state.
 */
package com.mivorio.dev133664.app315284;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

    // Configurable variables.
    private int duration = 300;

    private boolean isOpen = false;

    private Animation fadeAnimation = null;
    Animation.AnimationListener animationListener = new HidePanelOnAnimationEnd(this);

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray attributes = context.obtainStyledAttributes(attrs,
				R.styleable.SlidingPanel, 0, 0);

		// 300 is used when the layout leaves it unset.
		duration = attributes.getInt(R.styleable.SlidingPanel_duration, 300);

		// The TypedArray must be recycled once the attribute is read and must not be used
		// afterwards.
		attributes.recycle();
		fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

	static class SavedState extends View.BaseSavedState {
		int savedValue;

		SavedState(Parcel in) {
			super(in);
			savedValue = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			// The base state is written first and read first in the Parcel constructor, so the int
			// must stay after it.
			super.writeToParcel(out, flags);
			out.writeInt(savedValue);
		}

		public static final Parcelable.Creator CREATOR = new SavedStateCreator();
	}
}
