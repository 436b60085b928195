/*
 * Sends each download that the page's WebView starts to another app as a view intent.
 */
package com.mivorio.dev133664.app315284;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to an app that views it.
 */
final class Custompage146425DownloadListener implements DownloadListener {
	final Custompage146425 page;

	Custompage146425DownloadListener(Custompage146425 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Only the URL is passed on; the user agent, content disposition, mime type and length are
		// dropped.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
