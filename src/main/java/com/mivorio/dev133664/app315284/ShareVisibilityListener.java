package com.mivorio.dev133664.app315284;

final class ShareVisibilityListener implements VisibilityCheck {

    final ShareActionProvider provider;
    
    private ShareVisibilityListener(final ShareActionProvider provider) {
        super();
        this.provider = provider;
    }

    /**
     * The byte argument is ignored.
     */
    ShareVisibilityListener(final ShareActionProvider provider, final byte unused) {
        this(provider);
    }

    @Override
    public final boolean isVisible() {
        // Visible only when the provider has an availability and it reports enabled.
        return provider.availability != null ? provider.availability.isEnabled() : false;
    }
    
}
