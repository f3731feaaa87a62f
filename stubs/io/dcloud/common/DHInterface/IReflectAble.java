/* Stand-in for the DCloud HTML5+ engine (not rebuilt): marks a feature the engine finds by reflection. */
package io.dcloud.common.DHInterface;

public interface IReflectAble {
}
