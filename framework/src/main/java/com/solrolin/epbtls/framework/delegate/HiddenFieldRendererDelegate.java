/*
 * Renders every value, null or not, as an empty string; the field name is not kept.
 */
package com.solrolin.epbtls.framework.delegate;

import com.bririren.framework.RendererDelegate;

/**
 * Shows nothing of a hidden field.
 */
public class HiddenFieldRendererDelegate implements RendererDelegate {

    public HiddenFieldRendererDelegate(String fieldName) {
    }

    public String render(Object value) {
        return "";
    }
}
