/*
 * Ad network entry that does nothing: it creates no view, reports itself disabled, never attaches,
 * matches no view and has priority zero.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdProviderC extends AdNetwork {

    @Override
    public final View createView(final LayoutInflater inflater) {
        return null;
    }

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean attach(final Activity activity, final ViewGroup parent, final AdPosition position) {
        // Reports failure for any activity, parent and position without touching the parent.
        return false;
    }

    @Override
    protected final boolean matches(final View view) {
        return false;
    }

    @Override
    protected final int getPriority() {
        return 0;
    }
}
