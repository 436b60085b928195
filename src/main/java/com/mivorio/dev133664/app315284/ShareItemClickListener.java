/*
 * Menu click handler that asks the ChooserModel for the provider's context and model key to build
 * an intent for the clicked item id, then starts that intent.
 */
package com.mivorio.dev133664.app315284;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {

    final ShareActionProvider provider;
    
    ShareItemClickListener(final ShareActionProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        final Intent launchIntent = ChooserModel.get(provider.context, provider.modelKey).createIntent(item.getItemId());
        if (launchIntent != null) {
            provider.context.startActivity(launchIntent);
        }
        // Always true, so the click counts as handled even when no intent was built.
        return true;
    }
    
}
