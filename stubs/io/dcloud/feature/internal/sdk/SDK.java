/* Stand-in for the DCloud HTML5+ engine (not rebuilt): the pages it has open. */
package io.dcloud.feature.internal.sdk;

import io.dcloud.common.DHInterface.IWebview;

import java.util.ArrayList;
import java.util.List;

public class SDK {
    public enum IntegratedMode {
        WEBAPP
    }

    static final List<IWebview> webviews = new ArrayList<>();

    public static List<IWebview> obtainAllIWebview() {
        return webviews;
    }
}
