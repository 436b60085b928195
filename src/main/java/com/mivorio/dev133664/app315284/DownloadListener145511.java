/*
 * Sends each download that the page's WebView starts to another app as a view intent.
 */
package com.mivorio.dev133664.app315284;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download's URL to an app that views it. */
final class DownloadListener145511 implements DownloadListener {
  final Custompage145511 page;

  DownloadListener145511(Custompage145511 page) {
    this.page = page;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    // Only the URL is passed on; the user agent, content disposition, mime type and length are
    // dropped.
    page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
