/*
 * Stand-in for the DCloud HTML5+ engine (a whole engine: not rebuilt). onCreate makes one WebView,
 * with JavaScript on, keeps it as the engine's only page and hands it to the shell's listener; the
 * activity's lifecycle calls go to that WebView. The web front end it would load is not here.
 */
package io.dcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;

import io.dcloud.common.DHInterface.ICoreStatusListener;
import io.dcloud.common.DHInterface.ISysEventListener.SysEventType;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.feature.internal.sdk.SDK;

public class EntryProxy {
    private static final String TAG = "EntryProxy";
    private final ICoreStatusListener listener;
    private WebView webView;

    private EntryProxy(ICoreStatusListener listener) {
        this.listener = listener;
    }

    public static EntryProxy init(Activity activity, ICoreStatusListener listener) {
        return new EntryProxy(listener);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState, SDK.IntegratedMode mode, Object extra) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        IWebview page = () -> webView;
        SDK.obtainAllIWebview().clear();
        SDK.obtainAllIWebview().add(page);
        listener.onCoreReady(page);
    }

    public void onResume(Activity activity) {
        webView.onResume();
    }

    public void onPause(Activity activity) {
        webView.onPause();
    }

    public void onStop(Activity activity) {
        webView.destroy();
    }

    public void onNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "onNewIntent: " + intent);
        if (intent.getDataString() != null) {
            webView.loadUrl(intent.getDataString());
        }
    }

    public void onConfigurationChanged(Activity activity, int orientation) {
        Log.d(TAG, "onConfigurationChanged: " + orientation);
    }

    /** Handles only the back key, going back in the WebView while it can; everything else is left to the activity. */
    public boolean onActivityExecute(Activity activity, SysEventType type, Object args) {
        Log.d(TAG, "onActivityExecute: " + type);
        if (type == SysEventType.onKeyDown && ((Object[]) args)[0].equals(KeyEvent.KEYCODE_BACK)
                && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
