/* Stand-in for the DCloud HTML5+ engine (not rebuilt): its shared settings. */
package io.dcloud.common.util;

public class BaseInfo {
    /** The default status bar colour; -111111 until the shell records it. */
    public static int mDeStatusBarBackground = -111111;
}
