/*
 * Shows one page in a WebView inside an ActionBarSherlock activity, with ad, analytics and
 * action-bar helpers called from the lifecycle callbacks. onCreate configures the WebView and
 * picks what to load: an asset page named by the launching Intent, else the saved WebView state,
 * else a URL from a string resource. The refresh menu item reloads the page and can carry a
 * spinner, and the Back key steps back through the WebView history first. onPause and onResume
 * pause and resume the WebView by reflection and stop or start cookie syncing, so the two must
 * stay paired.
 */
package com.mivorio.dev133664.app315284;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage146427 extends SherlockActivity {

	/**
	 * -1 means "not chosen yet": onCreate asks the helper for a mode only while it is still -1,
	 * and onStart reapplies whatever value it holds.
	 */
	int actionBarMode = -1;
	private int actionBarStyle = -1;
	boolean loadingEnabled = true;
	/**
	 * Read when the menu is built; showActionProgress does nothing before refreshItem exists, so
	 * this flag lets the spinner appear once the menu is created.
	 */
	boolean progressVisible = false;

	boolean geolocationEnabled = false;

	WebView webView;

	/**
	 * Drives four settings in onCreate: built-in zoom controls, zoom support, overview mode and
	 * wide viewport.
	 */
	private boolean zoomEnabled = true;

	/**
	 * Track refresh item for adding / removing spinner
	 */
	private MenuItem refreshItem;

	/**
	 * Invoke a WebView method by name through reflection, ignoring failures.
	 *
	 * @param methodName name of method to invoke.
	 */
	private void invokeWebViewMethod(final String methodName) {
		// Lifecycle callbacks may run before onCreate has assigned the WebView, so the reflective
		// call is skipped then.
		if (webView == null)
			return;

		try {
			// Looks up a public no-argument method by name; if the running platform lacks it, the
			// exception is swallowed and the call does nothing.
			final Method method = WebView.class.getMethod(methodName);
			method.invoke(webView);
		} catch (NoSuchMethodException nsme) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}

	}

	/**
	 * Shows the progress action indicator on the refresh item, if the menu has been created.
	 */
	protected final void showActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * Hides the progress action indicator.
	 */
	protected final void hideActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		AdHelper.onBackPressed(this);
		super.onBackPressed();

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage146427);

		AnalyticsHelper.initAnalytics(this);

		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getNavigationMode(this);
		}
		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false);
			ActionBarHelper.applyNavigationMode(actionBar, actionBarMode);
		}

		// getInstance in onResume and onPause needs an instance to exist first, and creating it
		// here guarantees that.
		CookieSyncManager.createInstance(this);

		webView = (WebView) this.findViewById(R.id.webView1);

		webView.setWebChromeClient(new Custompage146427ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Custompage146427WebClient(this));

		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);


		webView.getSettings().setLightTouchEnabled(true);

		//Set WebView Database Path (required for sites that utilize HTML5 Local Storage)
		webView.getSettings().setDatabaseEnabled(true);
		// For example, package "a.b" gives "/data/data/a.b/databases/".
		String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);

		//Set WebView DOM Storage (required for sites that utilize HTML5 Local Storage)
		webView.getSettings().setDomStorageEnabled(true);

		// Plugin state is set only on platform versions newer than ECLAIR_MR1.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		//Zoom controls
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);

		//Zoom out to fit target device
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		//Set download listener.
		webView.setDownloadListener(new Custompage146427DownloadListener(this));

		// Stays "" without an Intent and becomes null if the extra is absent; the check below
		// treats both as no page given.
		String pageUrl = "";
		Intent startIntent = this.getIntent();
		if (startIntent != null) {
			pageUrl = startIntent.getStringExtra("com.mivorio.dev133664.app315284.NAVIGATION_PAGE");
		}

		if (pageUrl != null && !pageUrl.equals("")) {
			pageUrl = "file:///android_asset/Custompage146427" + pageUrl;
			webView.loadUrl(pageUrl);
		} else {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(this.getString(R.string.Custompage146427_webview_content));
			}
		}

		AdHelper.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);
		StartupHelper.start(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		// Id 0 is the DialogFactory dialog, and onPrepareDialog prepares it under the same id.
		switch (id) {
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
		}

		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();

		inflater.inflate(R.menu.webview_options_menu, menu);

		// Inflate menu entries
		ActionBarHelper.addCommonMenuItems(inflater, menu);

		//Pull reference to the refresh menu item - for busy UI
		refreshItem = menu.findItem(R.id.refresh);

		if (progressVisible) {
			showActionProgress();
		}

		return super.onCreateOptionsMenu(menu);

	}

	@Override
	protected void onDestroy() {
		AdHelper.onDestroy(this);
		super.onDestroy();


	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back moves to the previous WebView page while one exists; only at the first page does
		// the key reach the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
			// Always reports the refresh item as handled, even when there is no WebView to reload.
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				handled = true;
				break;
			default:
				// Items the action-bar helper declines are passed on to the superclass.
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					handled = super.onOptionsItemSelected(item);
				} else {
					handled = true;
				}


		}
		return handled;
	}

	@Override
	protected void onPause() {
		// AdHelper hooks run before super.onPause. onResume runs super first and
		// AdHelper last.
		AdHelper.pauseAll();

		AdHelper.onPause(this);

		super.onPause();
		// Call webview.onPause()
		invokeWebViewMethod("onPause");

		// Stop sync of cookies.
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
			case 0:
				DialogFactory.prepareDialog(dialog);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Call webview.onResume()
		invokeWebViewMethod("onResume");

		// Sync cookies.
		CookieSyncManager.getInstance().startSync();

		AdHelper.onResume(this);
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView history in the bundle that onCreate restores, but only when no Intent
		// page was given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		AdHelper.onStart(this);

		// Runs every time the activity becomes visible, not only after creation.
		ActionBarHelper.refreshNavigationMode(this.getSupportActionBar(), actionBarMode);

		// Track the page name.
		AnalyticsHelper.reportActivityStart(this, "Custom Page");

	}

	@Override
	protected void onStop() {
		super.onStop();

		AdHelper.onStop();


		AnalyticsHelper.reportActivityStop(this);
	}


}
