package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;
import com.bririren.framework.View;

/**
 * A call that asks a document application to add a document from the selected row of another
 * application's view.
 */
public class AddDocumentActionValueContext implements ValueContext {

    private final View sourceCompoundView;

    public AddDocumentActionValueContext(View sourceCompoundView) {
        this.sourceCompoundView = sourceCompoundView;
    }

    public View getSourceCompoundView() {
        return sourceCompoundView;
    }

    public String getConextName() {
        return getClass().getName();
    }

    public Object getContextValue(String name) {
        return null;
    }
}
