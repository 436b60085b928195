/*
 * Drives pages and the settings screen under Robolectric and judges ads and analytics by the lines
 * the SDK stubs log under the Ads and Analytics tags, plus static fields and preferences read
 * directly. AdHelper, FallbackManager and AnalyticsTracker state is static and outlives a single
 * test, so tests reset it first or put it back afterwards.
 */
package com.mivorio.dev133664.app315284;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** The pages' ads and analytics, as the pages and the settings screen join them. */
@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {

    /**
     * Counts this test's log lines for the tag whose message contains the text anywhere, so
     * "dispatch" matches any dispatch line whatever its hit count.
     */
    private static int logs(String tag, String text) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void interstitialIsPacedOverPageStarts() {
        AdHelper.onStop(); // the interstitial is app-wide: a page that another test left started may hold one
        // Six start-to-destroy cycles, yet exactly one show and one Received event are expected,
        // so the later starts must not show another.
        for (int start = 0; start < 6; start++) {
            Robolectric.buildActivity(Custompage146398.class).setup().pause().stop().destroy();
        }
        assertEquals(1, logs("Ads", "interstitial shown"));
        assertEquals(1, logs("Analytics", "event Interstitial/Received"));
        long expiration = RuntimeEnvironment.getApplication().getSharedPreferences("com.mivorio.dev133664.app315284.interstitial", 0)
                .getLong("interstitialAdExpiration", -1);
        // The margin is measured at check time, so the stored expiration must lie at least 19
        // minutes ahead.
        assertTrue(expiration > System.currentTimeMillis() + 19 * 60 * 1000);
    }

    @Test
    public void pageResumeResetsTheFallbackIndex() throws Exception {
        // The field is static, hence getInt(null).
        Field index = FallbackManager.class.getDeclaredField("mCurrentFallbackIndex");
        index.setAccessible(true);
        View parent = new FrameLayout(RuntimeEnvironment.getApplication());
        AdHelper.fallbackManager.loadNextFallback(parent);
        AdHelper.fallbackManager.loadNextFallback(null);
        int advanced = index.getInt(null);
        // Only the step from the value after the null call is checked: one more call with a parent
        // must add exactly one.
        AdHelper.fallbackManager.loadNextFallback(parent);
        assertEquals(advanced + 1, index.getInt(null));
        // setup() runs the page through resume, which must put the index back to 0.
        Robolectric.buildActivity(Custompage146399.class).setup();
        assertEquals(0, index.getInt(null));
    }

    @Test
    public void pagesReportStartAndStopAndTheSeparateTrackerStaysOff() {
        Robolectric.buildActivity(Custompage146425.class).setup().pause().stop();
        assertEquals(1, logs("Analytics", "screen view " + Custompage146425.class.getName()));
        assertEquals(1, logs("Analytics", "dispatch"));
        assertNull(AnalyticsTracker.getInstance().appContext);
    }

    @Test
    public void optOutListenersWriteThePreferenceAndTheCheckBox() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBoxPreference box = (CheckBoxPreference) settings.findPreference("enable_analytics");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);

        // a(true) means opted out, so both the preference and the box must turn off.
        new PrefsOptOutListener(prefs, box).a(true);
        assertFalse(prefs.getBoolean("enable_analytics", true));
        assertFalse(box.isChecked());

        Application app = RuntimeEnvironment.getApplication();
        // The tracker's context is set only for this call and cleared after, so the null check in
        // the test above holds whatever order the tests run in.
        AnalyticsTracker.getInstance().appContext = app;
        new TrackerOptOutListener(AnalyticsTracker.getInstance()).a(false);
        AnalyticsTracker.getInstance().appContext = null;
        assertTrue(AnalyticsHelper.isAnalyticsPrefEnabled(app));

        assertTrue(new AnalyticsDisableListener().onPreferenceChange(box, Boolean.FALSE));
        assertEquals(1, logs("Analytics", "event Analytics/Disabled in Prefs"));
        // Counted over the whole test, so nothing before the disable listener, not even the
        // settings screen's setup, may have dispatched.
        assertEquals(1, logs("Analytics", "dispatch"));
        assertTrue(new AnalyticsEnableListener().onPreferenceChange(box, Boolean.TRUE));
        assertEquals(1, logs("Analytics", "event Analytics/Enabled in Prefs"));
    }
}
