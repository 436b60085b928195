/*
 * Builds panels from attribute sets made in code and parcels saved state by hand, reading the
 * private duration field by reflection.
 */
package com.mivorio.dev133664.app315284;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** SlidingPanel's duration attribute and its saved state. */
@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    @Test
    public void takesTheLayoutsDurationOr300() throws Exception {
        Field duration = SlidingPanel.class.getDeclaredField("duration");
        duration.setAccessible(true);
        SlidingPanel given = new SlidingPanel(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.duration, "500").build());
        assertEquals(500, duration.getInt(given));
        SlidingPanel unset = new SlidingPanel(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        assertEquals(300, duration.getInt(unset));
    }

    @Test
    public void savedStateComesBackThroughItsCreator() {
        Parcel in = Parcel.obtain();
        // The parcel is laid out as the panel's state expects: the superclass state first, then
        // the saved int.
        new View.BaseSavedState(View.BaseSavedState.EMPTY_STATE).writeToParcel(in, 0);
        in.writeInt(42);
        // Rewound so that the creator reads from the start.
        in.setDataPosition(0);
        SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(in);
        assertEquals(42, state.savedValue);

        state.savedValue = 7;
        Parcel out = Parcel.obtain();
        // Writing must reproduce the same layout, so reading it back gives 7.
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        assertEquals(7, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(out)).savedValue);
    }
}
