package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;

/**
 * A navigation call carrying the object to go to (e.g. an app code).
 */
public class SourceObjectValueContext implements ValueContext {

    public static final String CONTEXT_NAME = "sourceObject";

    private final Object sourceObject;

    public SourceObjectValueContext(Object sourceObject) {
        this.sourceObject = sourceObject;
    }

    public Object getSourceObject() {
        return sourceObject;
    }

    public String getConextName() {
        return CONTEXT_NAME;
    }

    public Object getContextValue(String name) {
        return "sourceObject".equals(name) ? sourceObject : null;
    }
}
