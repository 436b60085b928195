/*
 * Names the banner placements a page can pass to AdHelper.setupAds.
 */
package com.mivorio.dev133664.app315284;

/**
 * Where a banner goes in a page's layout. NONE puts no banner in it.
 */
public enum AdPosition {
    NONE
}
