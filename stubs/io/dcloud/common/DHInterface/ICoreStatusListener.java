/* Stand-in for the DCloud HTML5+ engine (not rebuilt): the shell listener that the engine hands its page to. */
package io.dcloud.common.DHInterface;

public interface ICoreStatusListener {
    void onCoreReady(IWebview webview);
}
