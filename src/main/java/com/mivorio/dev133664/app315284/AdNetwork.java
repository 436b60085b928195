/*
 * Base of the ad networks. Subclasses make and attach the banner view, say whether they are
 * enabled and rank themselves by priority. The lifecycle hooks do nothing by default, so a network
 * overrides only those it needs.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One ad network. FallbackManager binds it as manager and marks it active when it shows it, and
 * tells it of each activity's creation, pause and destruction; an inert network ignores these.
 */
public abstract class AdNetwork {
    FallbackHandler manager;
    boolean active;

    public abstract View createView(LayoutInflater inflater);

    protected abstract boolean isEnabled();

    public abstract boolean attach(Activity activity, ViewGroup parent, AdPosition position);

    protected abstract boolean matches(View view);

    /**
     * AdViewAttacher.findAdView looks up a banner view by this number used as its tag.
     */
    protected abstract int getPriority();

    void onActivityCreated(Activity activity) {}

    void onActivityPaused(Activity activity) {}

    void onActivityDestroyed(Activity activity) {}
}
