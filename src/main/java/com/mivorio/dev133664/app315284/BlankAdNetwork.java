/*
 * AdNetwork that does nothing: it creates no view, reports itself disabled, refuses to attach,
 * matches no view and has priority 0, so it can sit in FallbackManager's slots and receive
 * lifecycle calls without ever supplying a view.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BlankAdNetwork extends AdNetwork {
    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }
    @Override
    protected final boolean isEnabled() {
        return false;
    }
    @Override
    public final boolean attach(Activity activity, ViewGroup parent, AdPosition position) {
        return false;
    }
    @Override
    protected final boolean matches(View view) {
        return false;
    }
    @Override
    protected final int getPriority() {
        return 0;
    }
}
