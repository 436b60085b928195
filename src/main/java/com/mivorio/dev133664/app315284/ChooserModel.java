/*
 * Keeps, for each string key, a share intent and the activities that can take it. get hands out
 * one shared model per key, and setIntent fills the model from the package manager. createIntent
 * turns a chosen row into an explicit intent and re-sorts the list. All instance methods lock the
 * model, so callers on different threads see a consistent list.
 */
package com.mivorio.dev133664.app315284;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * One model per key: the share intent and the activities that take it, heaviest first. Choosing
 * an activity raises its weight.
 */
final class ChooserModel implements Availability {

    /**
     * The map lives as long as the process, and no model is ever removed from it.
     */
    private static final HashMap<String, ChooserModel> models = new HashMap<String, ChooserModel>();

    private final Context context;
    private final ArrayList<WeightedResolveInfo> activities = new ArrayList<WeightedResolveInfo>();
    private Intent intent;

    private ChooserModel(final Context context) {
        this.context = context;
    }

    static synchronized ChooserModel get(final Context context, final String key) {
        ChooserModel model = models.get(key);
        if (model == null) {
            // The application context is stored so that the static map keeps no activity alive.
            model = new ChooserModel(context.getApplicationContext());
            models.put(key, model);
        }
        return model;
    }

    @SuppressWarnings("unchecked")
    synchronized void setIntent(final Intent shareIntent) {
        intent = shareIntent;
        // Each call rebuilds the list from scratch for the new intent.
        activities.clear();
        for (final ResolveInfo info : context.getPackageManager().queryIntentActivities(shareIntent, 0)) {
            activities.add(new WeightedResolveInfo(this, info));
        }
        Collections.sort(activities);
    }

    synchronized int getActivityCount() {
        return activities.size();
    }

    synchronized ResolveInfo getActivity(final int index) {
        return activities.get(index).resolveInfo;
    }

    /**
     * The intent aimed at the activity at index, or null where there is none.
     */
    @SuppressWarnings("unchecked")
    synchronized Intent createIntent(final int index) {
        if (intent == null || index < 0 || index >= activities.size()) {
            return null;
        }
        final WeightedResolveInfo chosen = activities.get(index);
        final ActivityInfo activity = chosen.resolveInfo.activityInfo;
        final Intent choice = new Intent(intent);
        choice.setComponent(new ComponentName(activity.packageName, activity.name));
        // Rows can move after this sort. With A and B both at weight 0, choosing B gives it weight
        // 1, and sorting heaviest first moves it to index 0. A caller must not rely on an index it
        // read earlier.
        chosen.weight += 1;
        Collections.sort(activities);
        return choice;
    }

    @Override
    public synchronized boolean isEnabled() {
        return !activities.isEmpty();
    }
}
