/*
 * Sharing provider for the action bar that reads everything from the ChooserModel under one key.
 * setShareIntent refreshes that model, and hasSubMenu leaves the decision to
 * ShareVisibilityListener. Each opening of the sub-menu rebuilds its items from the model's
 * current list.
 */
package com.mivorio.dev133664.app315284;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * Offers a sub-menu with one item per activity that takes the share intent, most chosen first.
 */
public class ShareActionProvider extends ActionProvider {

    final Context context;
    final String modelKey = "share_history";
    final Availability availability;

    public ShareActionProvider(final Context context) {
        super(context);
        this.context = context;
        // The key is fixed, so every provider in the process shares one model and its choice
        // weights.
        availability = ChooserModel.get(context, modelKey);
    }

    public void setShareIntent(final Intent intent) {
        ChooserModel.get(context, modelKey).setIntent(intent);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return new ShareVisibilityListener(this).isVisible();
    }

    @Override
    public void onPrepareSubMenu(final SubMenu subMenu) {
        // The sub-menu is refilled each time it is prepared, so it is cleared first to keep items
        // from doubling.
        subMenu.clear();
        final ChooserModel model = ChooserModel.get(context, modelKey);
        final PackageManager packageManager = context.getPackageManager();
        for (int index = 0; index < model.getActivityCount(); index++) {
            final ResolveInfo info = model.getActivity(index);
            // Item id and order both equal the model index. The menu therefore keeps the model's
            // order, and an item's id points back at its row.
            subMenu.add(0, index, index, info.loadLabel(packageManager))
                    .setIcon(info.loadIcon(packageManager))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this));
        }
    }
}
