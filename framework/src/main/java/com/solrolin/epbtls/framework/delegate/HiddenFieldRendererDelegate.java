package com.solrolin.epbtls.framework.delegate;

import com.bririren.framework.RendererDelegate;

/**
 * Shows nothing of a hidden field.
 */
public class HiddenFieldRendererDelegate implements RendererDelegate {

    private final String fieldName;

    public HiddenFieldRendererDelegate(String fieldName) {
        this.fieldName = fieldName;
    }

    public String render(Object value) {
        return "";
    }
}
