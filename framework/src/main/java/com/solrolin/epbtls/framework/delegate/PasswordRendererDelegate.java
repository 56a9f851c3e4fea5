/*
 * Renders null as empty and any other value, even an empty string, as six asterisks, so the length
 * stays hidden.
 */
package com.solrolin.epbtls.framework.delegate;

import com.bririren.framework.RendererDelegate;

/**
 * Shows a password field as asterisks.
 */
public class PasswordRendererDelegate implements RendererDelegate {

    public PasswordRendererDelegate(String fieldName) {
    }

    public String render(Object value) {
        return value == null ? "" : "******";
    }
}
