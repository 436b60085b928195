/*
 * Opens each WebView download by starting a view intent for its URL through the page, ignoring the
 * other download details.
 */
package com.mivorio.dev133664.app315284;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download's URL to an app that views it. */
final class DownloadListener145506 implements DownloadListener {
  final Custompage145506 page;

  DownloadListener145506(Custompage145506 page) {
    this.page = page;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    // If no app handles the URL, startActivity throws ActivityNotFoundException, which is not
    // caught here.
    page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
