/* Stand-in for the DCloud HTML5+ engine (not rebuilt): a feature the engine calls by action name. */
package io.dcloud.common.DHInterface;

public interface IWaiter {
    Object doForFeature(String action, Object arguments);
}
