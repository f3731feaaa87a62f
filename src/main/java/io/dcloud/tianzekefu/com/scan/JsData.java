/*
 * Holds a code string that Java sets and a WebView page reads, because only the getter is exposed
 * to JavaScript.
 */
package io.dcloud.tianzekefu.com.scan;

import android.webkit.JavascriptInterface;

public class JsData {
    private String code;

    @JavascriptInterface
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
