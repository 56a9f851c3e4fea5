package com.bririren.framework;

/**
 * How a field's value is shown in the table.
 */
public interface RendererDelegate {

    String render(Object value);
}
