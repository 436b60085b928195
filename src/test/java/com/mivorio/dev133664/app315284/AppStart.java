/*
 * Resolves the launcher from the manifest, prints its rows, clicks the chosen one and opens the
 * page from the intent that click recorded, then prints its URL, title and menu before tearing it
 * down. Both activity classes are loaded by name from the manifest and the intent, so nothing here
 * names them.
 */
package com.mivorio.dev133664.app315284;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would: the manifest's launcher activity, then the page that
 * -Dpage=N names (1 to 8, the first by default) with an optional -Dnav=NAVIGATION_PAGE extra.
 * The normal test run skips it; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Limited to this package so that get(0) below is the app's own launcher; with none
        // declared, get(0) throws.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity dashboard = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        ListView list = (ListView) dashboard.findViewById(android.R.id.list);
        System.out.println("Dashboard " + dashboard.getClass().getSimpleName() + ":");
        // Each row is built afresh, with a null convertView.
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            View view = list.getAdapter().getView(row, null, list);
            System.out.println("  " + (row + 1) + ". " + ((TextView) view.findViewById(R.id.dashboard_title)).getText()
                    + " - " + ((TextView) view.findViewById(R.id.dashboard_subtitle)).getText());
        }

        // -Dpage is 1-based, so -Dpage=5 clicks row index 4.
        int row = Integer.parseInt(System.getProperty("page", "1")) - 1;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Robolectric records the click's intent instead of starting it, so the page is built from
        // that intent by hand.
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        if (System.getProperty("nav") != null) {
            // Added before the page is built so that its onCreate already sees the extra.
            open.putExtra("com.mivorio.dev133664.app315284.NAVIGATION_PAGE", System.getProperty("nav"));
        }
        ActivityController<? extends Activity> page = Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open);
        // Driven step by step to visible so the page's views and its WebView exist before they are
        // read.
        Activity activity = page.create().start().resume().visible().get();
        System.out.println("Opened " + activity.getClass().getSimpleName() + ", title " + activity.getTitle());
        WebView webView = (WebView) activity.findViewById(R.id.webView1);
        System.out.println("  WebView loaded: " + shadowOf(webView).getLastLoadedUrl());
        // The window asks for the options menu as the action bar shows it.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int item = 0; item < menu.size(); item++) {
            System.out.println("  Menu item: " + menu.getItem(item).getTitle());
        }
        // Finishing the lifecycle lets the stop-time analytics lines be logged before the
        // printout.
        page.pause().stop().destroy();
        System.out.println("  Paused, stopped and destroyed.");
        // Only the tags the ads and analytics stubs log under are printed.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if (log.tag.equals("Analytics") || log.tag.equals("Ads")) {
                System.out.println(log.tag + ": " + log.msg);
            }
        }
    }
}
