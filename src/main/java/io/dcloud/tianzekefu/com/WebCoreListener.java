/*
 * Waits for the web core to become ready. It then attaches the core's WebView to the given layout
 * and exposes the activity to page scripts under a fixed object name.
 */
package io.dcloud.tianzekefu.com;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import io.dcloud.common.DHInterface.ICoreStatusListener;
import io.dcloud.common.DHInterface.IWebview;

/**
 * webview的shell监听：引擎给出页面后，把它的WebView放进内容布局，并把activity注册为页面的JS接口
 */
public class WebCoreListener implements ICoreStatusListener {
    /** 页面调用activity方法时使用的JS对象名 */
    public static final String JS_INTERFACE = "android";

    private final Activity activity;
    private final FrameLayout content;

    public WebCoreListener(Activity activity, FrameLayout content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onCoreReady(IWebview webview) {
        WebView webView = webview.obtainWebview();
        content.addView(webView);
        // Page script reaches the activity through the object named by JS_INTERFACE. WebView
        // applies a newly added interface from the next page load.
        webView.addJavascriptInterface(activity, JS_INTERFACE);
    }
}
