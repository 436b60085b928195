/*
 * Checks the launcher list: eight rows, subtitles shown or hidden, the clicked row's page, and
 * icons that arrive from a loader thread and are then reused. The icon test creates the activity
 * without laying it out, so its own getView call is the first to ask for an icon.
 */
package com.mivorio.dev133664.app315284;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The launcher's rows, their clicks and their icons. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void listsThePagesAndOpensTheClickedOne() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ListView list = dashboard.getListView();
        assertEquals(8, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Page 1", ((TextView) first.findViewById(R.id.dashboard_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.dashboard_subtitle).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(7, null, list).findViewById(R.id.dashboard_subtitle).getVisibility());

        // Row index 4, the fifth row, opens Custompage146423.
        list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
        assertEquals(Custompage146423.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void iconArrivesFromTheLoaderThreadThenFromTheCache() throws Exception {
        // Created but not laid out, so no row has asked for its icon yet.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).create().get();
        ListView list = dashboard.getListView();
        // The loader holds its icon array weakly; the thread must cope with a collected one.
        Field loader = DashboardAdapter.class.getDeclaredField("imageLoader");
        loader.setAccessible(true);
        ((ActivityIconLoader) loader.get(list.getAdapter())).iconsRef.clear();
        ImageView loaded = (ImageView) list.getAdapter().getView(2, null, list).findViewById(R.id.dashboard_thumbnail);
        // A non-null tag marks a load still in flight; sleeping lets the loader thread run, idling
        // the main looper applies what it posted, and the loop gives up after 5 s.
        for (long end = System.currentTimeMillis() + 5000; loaded.getTag() != null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(loaded.getTag());
        assertNotNull(((BitmapDrawable) loaded.getDrawable()).getBitmap());

        // A second row for the same position must get the cached drawable; Drawable doesn't
        // override equals, so this checks for the very same object.
        ImageView cached = (ImageView) list.getAdapter().getView(2, null, list).findViewById(R.id.dashboard_thumbnail);
        assertEquals(loaded.getDrawable(), cached.getDrawable());
    }
}
