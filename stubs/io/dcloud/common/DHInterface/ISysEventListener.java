/* Stand-in for the DCloud HTML5+ engine (not rebuilt): the system events an activity forwards to it. */
package io.dcloud.common.DHInterface;

public interface ISysEventListener {
    enum SysEventType {
        onCreateOptionMenu, onKeyDown, onKeyUp, onKeyLongPress
    }
}
