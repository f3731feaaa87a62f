/* Stand-in for the DCloud HTML5+ engine (not rebuilt): a callback the engine passes to its features. */
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object data);
}
