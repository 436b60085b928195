/*
 * Checks the share sub-menu against activities the shadow package manager is told can take a text
 * send: the provider lists them, launches the chosen one with the share intent, and lists the last
 * choice first after that. With nothing able to take the intent, the provider offers no sub-menu.
 */
package com.mivorio.dev133664.app315284;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The share action provider's sub-menu and its model. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Builds just enough of a resolver entry to be listed and launched: a label and an activity
     * named packageName + ".Share" in that package, so choosing com.second starts
     * com.second.Share.
     */
    private static ResolveInfo taker(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        return info;
    }

    @Test
    public void offersTakersInOrderAndMovesTheChosenOneFirst() {
        Activity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello");
        // Registered first then second, which is the order expected while nothing has been chosen
        // yet.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, taker("com.first", "First"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, taker("com.second", "Second"));
        ShareActionProvider provider = new ShareActionProvider(activity);
        provider.setShareIntent(send);
        assertTrue(provider.hasSubMenu());

        // An ActionBarSherlock sub-menu serves only as the container the provider fills.
        SubMenu menu = new MenuBuilder(activity).addSubMenu("Share");
        provider.onPrepareSubMenu(menu);
        assertEquals("First", menu.getItem(0).getTitle().toString());
        assertEquals("Second", menu.getItem(1).getTitle().toString());

        ((MenuItemImpl) menu.getItem(1)).invoke();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.second.Share", started.getComponent().getClassName());
        assertEquals("hello", started.getStringExtra(Intent.EXTRA_TEXT));
        // The choice is remembered, so a fresh preparation must list Second first.
        provider.onPrepareSubMenu(menu);
        assertEquals("Second", menu.getItem(0).getTitle().toString());
    }

    @Test
    public void noTakerNoShare() {
        Activity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShareActionProvider provider = new ShareActionProvider(activity);
        // No activity is registered for this type, so nothing resolves.
        provider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("application/x-none"));
        assertFalse(provider.hasSubMenu());
    }
}
