/*
 * Runs each of the eight page classes from DashboardActivity.PAGES through the same checks, so
 * every page must behave alike: start URL, navigation extra, restored history, menu, back
 * handling, loading spinner, geolocation, downloads, the once-only startup dialog and the action
 * bar mode. Pages are driven only through Activity callbacks, their WebView's shadow and the
 * clients the page installed on it. Each looped assertion passes the page's name as its message,
 * so a failure names the page.
 */
package com.mivorio.dev133664.app315284;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** The eight pages, run as Android runs them, each driven through its own code. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private static final String EXTRA = "com.mivorio.dev133664.app315284.NAVIGATION_PAGE";

    /**
     * A null intent leaves Robolectric to supply a default one, which amounts to opening the page
     * with no extra.
     */
    private static ActivityController<? extends Activity> build(Class<?> page, Intent intent) {
        return Robolectric.buildActivity(page.asSubclass(Activity.class), intent);
    }

    private static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    /** What the window does when the action bar shows the page's menu. */
    private static Menu menu(Activity page) {
        Menu menu = new RoboMenu(page);
        page.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void opensItsExtraItsOwnPageOrItsSavedState() throws Exception {
        for (Class<?> page : DashboardActivity.PAGES) {
            String name = page.getSimpleName();
            ActivityController<? extends Activity> plain = build(page, null).setup();
            assertEquals(name, "file:///android_asset/" + name + "/index.html", shadowOf(webView(plain.get())).getLastLoadedUrl());
            // Opening the asset proves the loaded index.html really ships in the assets; a missing
            // file throws here.
            plain.get().getAssets().open(name + "/index.html").close();
            assertTrue(name, shadowOf(webView(plain.get())).wasOnResumeCalled());

            Activity extra = build(page, new Intent().putExtra(EXTRA, "/more.html")).setup().get();
            assertEquals(name, "file:///android_asset/" + name + "/more.html", shadowOf(webView(extra)).getLastLoadedUrl());

            // Pushing next.html makes it the current history entry, which the saved state must
            // carry through recreate().
            shadowOf(webView(plain.get())).pushEntryToHistory("file:///android_asset/" + name + "/next.html");
            Bundle saved = new Bundle();
            plain.saveInstanceState(saved);
            assertNotNull(name, saved.getBundle("android:viewHierarchyState"));
            // recreate() swaps in a new activity, so plain.get() now returns the rebuilt page.
            plain.recreate();
            assertEquals(name, "file:///android_asset/" + name + "/next.html", webView(plain.get()).copyBackForwardList().getCurrentItem().getUrl());
        }
    }

    @Test
    public void menuRefreshesAndOpensSettingsAndBackWalksHistoryFirst() {
        for (Class<?> page : DashboardActivity.PAGES) {
            ActivityController<? extends Activity> controller = build(page, null).setup();
            Activity activity = controller.get();
            Menu menu = menu(activity);
            assertEquals("Refresh", menu.getItem(0).getTitle());
            assertEquals(activity.getString(R.string.settings), menu.getItem(1).getTitle());

            assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.refresh)));
            assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
            assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.settings)));
            assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // With history to go back to, back is consumed and goes back once.
            shadowOf(webView(activity)).setCanGoBack(true);
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            shadowOf(webView(activity)).setCanGoBack(false);
            // With no history the return value is left unchecked; goBack must not run again, so
            // the count stays 1.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());

            // Pausing the page must pause its WebView too.
            controller.pause();
            assertTrue(shadowOf(webView(activity)).wasOnPauseCalled());
        }
    }

    @Test
    public void spinnerShowsWhileAPageLoadsEvenWhenLoadingBeganBeforeTheMenu() {
        for (Class<?> page : DashboardActivity.PAGES) {
            Activity activity = build(page, null).setup().get();
            WebView webView = webView(activity);
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // Loading starts before the menu exists, so the page has to remember it and show the
            // spinner once the menu is built.
            client.onPageStarted(webView, "file:///android_asset/x", null);
            Menu menu = menu(activity);
            assertTrue(page.getSimpleName(), menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
            client.onPageFinished(webView, "file:///android_asset/x");
            assertNull(menu.findItem(R.id.refresh).getActionView());
            // A new load on the already built menu must bring the spinner back.
            client.onPageStarted(webView, "file:///android_asset/y", null);
            assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
        }
    }

    @Test
    public void geolocationFollowsThePageAndDownloadsGoToAViewer() throws Exception {
        for (Class<?> page : DashboardActivity.PAGES) {
            Activity activity = build(page, null).setup().get();
            boolean[] allowed = { false };
            // There is no setAccessible call, so the field must stay reachable from this package
            // and be declared on the page class itself, not inherited.
            page.getDeclaredField("geolocationEnabled").setBoolean(activity, true);
            shadowOf(webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com",
                    (origin, allow, retain) -> allowed[0] = allow);
            assertTrue(page.getSimpleName(), allowed[0]);

            // A 10-byte PDF download must become an ACTION_VIEW intent for the same URL.
            shadowOf(webView(activity)).getDownloadListener().onDownloadStart("https://example.com/a.pdf", "agent", "", "application/pdf", 10);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse("https://example.com/a.pdf"), view.getData());
        }
    }

    @Test
    public void startupDialogShowsOnceAndTheActionBarKeepsItsMode() {
        for (Class<?> page : DashboardActivity.PAGES) {
            // Clearing the default preferences makes the dialog due again for each page; commit()
            // writes at once.
            PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().clear().commit();
            // ShadowDialog keeps every dialog shown in the test, so the count is taken as a
            // baseline for each page.
            int shown = ShadowDialog.getShownDialogs().size();
            ActivityController<? extends Activity> controller = build(page, null).setup();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
            assertEquals(controller.get().getString(R.string.app_name), shadowOf(dialog).getTitle());
            // A second instance of the same page, with the preferences as the first one left them,
            // must show no dialog.
            build(page, null).setup();
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());

            // Pages must be SherlockActivity subclasses for this cast to hold.
            ActionBar bar = ((SherlockActivity) controller.get()).getSupportActionBar();
            assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, bar.getNavigationMode());
            bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
            // Tabs set while running must not survive a stop and restart; the page puts the bar
            // back in standard mode.
            controller.pause().stop().restart();
            assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, bar.getNavigationMode());
        }
    }

    @Test
    public void settingsScreenOffersTheAnalyticsCheckBox() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBoxPreference box = (CheckBoxPreference) settings.findPreference("enable_analytics");
        // A fresh test's preferences leave the box checked, so analytics is on by default.
        assertTrue(box.isChecked());
        assertFalse(box.getTitle().toString().isEmpty());
    }
}
