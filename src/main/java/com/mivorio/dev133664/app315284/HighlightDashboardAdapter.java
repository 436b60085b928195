/*
 * Dashboard adapter that reuses the parent's row building, then gives each returned row a selector
 * background drawable.
 */
package com.mivorio.dev133664.app315284;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class HighlightDashboardAdapter extends DashboardAdapter {

	public HighlightDashboardAdapter(final Context context) {
	    super(context);
	}

	@Override    
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		final View view = super.getView(position, convertView, parent);
		
		// The parent can return null when it has no row view, so only a real row gets the
		// background.
		if (view != null) {
		    view.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
		}
		
		return view;
	}
}
