/*
 * Visibility check that reports the share provider as visible only when its availability object
 * exists and says it is enabled.
 */
package com.mivorio.dev133664.app315284;

final class ShareVisibilityListener implements VisibilityCheck {

    final ShareActionProvider provider;
    
    ShareVisibilityListener(final ShareActionProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final boolean isVisible() {
        return provider.availability != null ? provider.availability.isEnabled() : false;
    }
    
}
