/*
 * Lets the page's geolocationEnabled flag decide each site's location request.
 */
package com.mivorio.dev133664.app315284;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** Answers a site's geolocation prompt with the page's geolocationEnabled. */
final class ChromeClient146398 extends WebChromeClient {
  final Custompage146398 page;

  ChromeClient146398(Custompage146398 page) {
    this.page = page;
  }

  @Override
  public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
    // Passing false for retain keeps WebView from remembering the answer, so each later prompt
    // reads the flag again.
    callback.invoke(origin, page.geolocationEnabled, false);
  }
}
