/*
 * Ties the page's progress indicator to WebView page loads and keeps progressVisible in step.
 */
package com.mivorio.dev133664.app315284;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner while a page loads; progressVisible replays it for a later menu.
 */
final class Custompage146423WebClient extends WebViewClient {
	final Custompage146423 page;

	Custompage146423WebClient(Custompage146423 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// With loadingEnabled off, neither the flag nor the indicator is set when a load starts.
		if (page.loadingEnabled) {
			page.progressVisible = true;
			page.showActionProgress();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// This runs at every finish, whatever loadingEnabled says, so the flag is false once any
		// load ends.
		page.progressVisible = false;
		page.hideActionProgress();
	}
}
