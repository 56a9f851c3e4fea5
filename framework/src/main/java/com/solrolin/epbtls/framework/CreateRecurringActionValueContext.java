package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;

/**
 * A call to start a recurring entry for a source document: the source's application code and its
 * bean (locId, orgId, docId, docDate, recKey).
 */
public class CreateRecurringActionValueContext implements ValueContext {

    public static final String CONTEXT_NAME = "createRecurringAction";

    private final String srcAppCode;
    private final Object srcObject;

    public CreateRecurringActionValueContext(String srcAppCode, Object srcObject) {
        this.srcAppCode = srcAppCode;
        this.srcObject = srcObject;
    }

    public String getSrcAppCode() {
        return srcAppCode;
    }

    public Object getSrcObject() {
        return srcObject;
    }

    public String getConextName() {
        return CONTEXT_NAME;
    }

    public Object getContextValue(String name) {
        if ("srcAppCode".equals(name)) {
            return srcAppCode;
        }
        return "srcObject".equals(name) ? srcObject : null;
    }
}
