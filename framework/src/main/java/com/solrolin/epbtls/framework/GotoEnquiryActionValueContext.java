package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * A call that opens an enquiry at the document of a row of another screen: the row's srcLocId /
 * srcDocId, or its locId / docId when it has no source fields.
 */
public class GotoEnquiryActionValueContext implements ValueContext {

    public static final String CONTEXT_NAME = "gotoEnquiry";

    private final Object srcObject;

    public GotoEnquiryActionValueContext(Object srcObject) {
        this.srcObject = srcObject;
    }

    public Object getSrcObject() {
        return srcObject;
    }

    public String getSrcLocId() {
        return property("srcLocId", "locId");
    }

    public String getSrcDocId() {
        return property("srcDocId", "docId");
    }

    private String property(String... names) {
        for (String name : names) {
            try {
                if (PropertyUtils.isReadable(srcObject, name)) {
                    Object value = PropertyUtils.getProperty(srcObject, name);
                    return value == null ? null : value.toString();
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(name, ex);
            }
        }
        return null;
    }

    public String getConextName() {
        return CONTEXT_NAME;
    }

    public Object getContextValue(String name) {
        return "srcObject".equals(name) ? srcObject : null;
    }
}
