/*
 * Static helpers that every page uses for its action bar. The navigation mode is read from a
 * resource integer, then applied, or reapplied only where the bar shows another mode. The shared
 * menu is inflated from common_menu, and handleMenuItem answers its Settings item.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and menu that every page shares.
 */
final class ActionBarHelper {

    static int getNavigationMode(final Activity activity) {
        // As a resource, the mode can differ by configuration qualifier without any change to the
        // code.
        return activity.getResources().getInteger(R.integer.navigation_mode);
    }

    static void setupActionBar(final ActionBar actionBar, final boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    static void applyNavigationMode(final ActionBar actionBar, final int mode) {
        actionBar.setNavigationMode(mode);
    }

    /**
     * Sets the mode again where the bar, which may be null, shows another.
     */
    static void refreshNavigationMode(final ActionBar actionBar, final int mode) {
        if (actionBar != null && actionBar.getNavigationMode() != mode) {
            actionBar.setNavigationMode(mode);
        }
    }

    static void addCommonMenuItems(final MenuInflater inflater, final Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
    }

    /**
     * Opens the settings screen for its item; any other item is left to the caller.
     */
    static boolean handleMenuItem(final Activity activity, final MenuItem item) {
        if (item.getItemId() != R.id.settings) {
            // False leaves the item to the caller, which can then try its own handling.
            return false;
        }
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        return true;
    }
}
