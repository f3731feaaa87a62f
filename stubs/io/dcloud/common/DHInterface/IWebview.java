/* Stand-in for the DCloud HTML5+ engine (not rebuilt): one page of the engine, holding its WebView. */
package io.dcloud.common.DHInterface;

import android.webkit.WebView;

public interface IWebview {
    WebView obtainWebview();
}
