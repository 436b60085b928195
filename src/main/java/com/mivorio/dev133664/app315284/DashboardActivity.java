/*
 * Lists the pages and opens the one tapped. HighlightDashboardAdapter supplies the rows, and a
 * tap's position indexes PAGES to pick the activity class. The adapter is released when this
 * screen is destroyed.
 */
package com.mivorio.dev133664.app315284;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The start screen: one row per page, in the order of activity_titles.
 */
public class DashboardActivity extends SherlockListActivity {
    static final Class<?>[] PAGES = { Custompage145506.class, Custompage145511.class, Custompage146398.class,
            Custompage146399.class, Custompage146423.class, Custompage146424.class, Custompage146425.class,
            Custompage146427.class };

    private HighlightDashboardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new HighlightDashboardAdapter(this);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The position maps straight into PAGES, so the adapter's rows must follow PAGES order.
        // Position 0 opens Custompage145506, and position 7 opens Custompage146427.
        startActivity(new Intent(this, PAGES[position]));
    }

    @Override
    protected void onDestroy() {
        // The adapter is released before super.onDestroy, while the activity still exists.
        adapter.release();
        super.onDestroy();
    }
}
