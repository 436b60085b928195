/*
 * Shows one page of web content in a WebView inside an action-bar activity and passes lifecycle
 * events on to ad, analytics and cookie-sync helpers. onCreate sets up the WebView and then loads
 * one of three things, in order of preference: a bundled asset named by an intent extra, the
 * WebView state saved by onSaveInstanceState, or a default URL from a string resource.
 * onCreateOptionsMenu stores the refresh item so showProgress and hideProgress can swap its action
 * view for a spinner.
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

public class Custompage146398 extends SherlockActivity {

  /**
   * Null until onCreateOptionsMenu stores the refresh item, which is why showProgress and
   * hideProgress check it first.
   */
  private MenuItem refreshItem;
  private boolean zoomControlsEnabled = true;
  /**
   * -1 means no mode has been chosen yet; onCreate then asks ActionBarHelper, and onStart
   * reapplies the value held here on each start.
   */
  int navigationMode = -1;
  private int savedNavigationMode = -1;
  boolean loadingEnabled = true;
  boolean progressVisible = false;
  /**
   * Assigned in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they
   * rely on onCreate having run.
   */
  WebView webView;

  /**
   * Invokes a public no-argument WebView method by name through reflection. It does nothing when
   * webView is null or the method is missing, inaccessible or throws, so onPause and onResume
   * never fail on a WebView that lacks the method.
   */
  private void callWebViewMethod(String name) {
    if (webView != null) {
      try {
        Method method = WebView.class.getMethod(name);
        method.invoke(webView);
      } catch (NoSuchMethodException exception) {
        // No such method. Ignoring
      } catch (IllegalAccessException exception) {
        // Illegal access. Ignoring
      } catch (InvocationTargetException exception) {
        // Invocation target exception. Ignoring
      }
    }
  }

  boolean geolocationEnabled = false;

  protected final void showProgress() {
    if (refreshItem != null) {
      refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
  }

  protected final void hideProgress() {
    if (refreshItem != null) {
      refreshItem.setActionView(null);
    }
  }
  @Override
  public void onBackPressed() {
    AdHelper.onBackPressed(this);
    super.onBackPressed();
  }
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custompage146398);

    AnalyticsHelper.initAnalytics(this);
    if (navigationMode == -1) {
      navigationMode = ActionBarHelper.getNavigationMode(this);
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      ActionBarHelper.setupActionBar(actionBar, false);
      ActionBarHelper.applyNavigationMode(actionBar, navigationMode);

    }

    // Created here, before onResume and onPause call CookieSyncManager.getInstance.
    CookieSyncManager.createInstance(this);

    webView = (WebView)findViewById(R.id.webView1);

    // Setup chrome client
    webView.setWebChromeClient(new ChromeClient146398(this));

    // Check if enabled
    if (geolocationEnabled) {
      webView.getSettings().setGeolocationEnabled(true);
    }
    webView.setWebViewClient(new ViewClient146398(this));
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLightTouchEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    // Puts database storage in the app's own databases folder; for example, package "a.b" gives
    // "/data/data/a.b/databases/".
    String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
    webView.getSettings().setDatabasePath(databasePath);
    webView.getSettings().setDomStorageEnabled(true);
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }
    // With the flag true, the page is laid out on a wide viewport, zoomed out to fit the screen,
    // and can be zoomed with the built-in controls.
    webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
    webView.getSettings().setSupportZoom(zoomControlsEnabled);
    webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
    webView.getSettings().setUseWideViewPort(zoomControlsEnabled);
    webView.setDownloadListener(new DownloadListener146398(this));

    // Load initial content
    String initialPage = "";
    Intent intent = getIntent();
    if (intent != null) {
      initialPage = intent.getStringExtra("com.mivorio.dev133664.app315284.NAVIGATION_PAGE");
    }

    if ((initialPage != null) && (!initialPage.equals(""))) {
      // Load content from page parameter
      String url = "file:///android_asset/Custompage146398" + initialPage;
      webView.loadUrl(url);
    } else if (savedInstanceState != null) {
      // Restore old state
      webView.restoreState(savedInstanceState);
    } else {
      // Load default content
      webView.loadUrl(this.getString(R.string.Custompage146398_webview_content));
    }

    AdHelper.setupAds(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);

    StartupHelper.start(this);
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog;

    switch (id) {
    case 0:
      dialog = DialogFactory.createDialog(this);
      break;
    default:
      dialog = super.onCreateDialog(id);
      break;
    }
    return dialog;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.webview_options_menu, menu);

    ActionBarHelper.addCommonMenuItems(menuInflater, menu);

    refreshItem = menu.findItem(R.id.refresh);
    if (progressVisible) {
      showProgress();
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
    boolean result;
    // Back first steps through the WebView's own history; the default back handling runs only when
    // there is no earlier page.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      webView.goBack();
      result = true;
    } else {
      result = super.onKeyDown(keyCode, event);
    }
    return result;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = true;
    switch (item.getItemId()) {
    case R.id.refresh:
      if (webView != null) {
        webView.reload();
      }
      break;

    default:
      // Other items go to the shared helper first, and the superclass sees them only if the helper
      // did not handle them.
      if (!ActionBarHelper.handleMenuItem(this, item)) {
        result = super.onOptionsItemSelected(item);
      }
      break;
    }
    return result;
  }

  @Override
  protected void onPause() {
    // Ads pause before the superclass does. The WebView pause and the cookie-sync stop come after
    // it, and onResume runs the reverse steps after super.onResume.
    AdHelper.pauseAll();
    AdHelper.onPause(this);

    super.onPause();
    callWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);

    if (id == 0) {
      DialogFactory.prepareDialog(dialog);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    callWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    AdHelper.onResume(this);

  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Writes the WebView history into the bundle that onCreate later passes to restoreState when
    // no page extra is given.
    webView.saveState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    AdHelper.onStart(this);
    // Reapplied on every start so the action bar shows the mode held in navigationMode whenever
    // the activity comes back into view.
    ActionBarHelper.refreshNavigationMode(getSupportActionBar(), navigationMode);

    AnalyticsHelper.reportActivityStart(this, "Custom Page");
  }

  @Override
  protected void onStop() {
    super.onStop();
    AdHelper.onStop();
    AnalyticsHelper.reportActivityStop(this);
  }
}
