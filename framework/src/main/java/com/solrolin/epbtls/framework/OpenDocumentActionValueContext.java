package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * A call that opens an application at documents: those selected in another application's view,
 * or those the sample beans (or record keys) name; the one at sourcePosition is shown, for edit
 * when openForEdit.
 */
public class OpenDocumentActionValueContext implements ValueContext {

    private final View sourceCompoundView;
    private final List<?> sourceSampleBeans;
    private final int sourcePosition;
    private final boolean openForEdit;

    public OpenDocumentActionValueContext(View sourceCompoundView, List<?> sourceSampleBeans, int sourcePosition, boolean openForEdit) {
        this.sourceCompoundView = sourceCompoundView;
        this.sourceSampleBeans = sourceSampleBeans;
        this.sourcePosition = sourcePosition;
        this.openForEdit = openForEdit;
    }

    public static void setupLegacyParameters(Map<String, Object> parameters, String appCode, String recKey, boolean openForEdit) {
        parameters.put("appCode", appCode);
        parameters.put("REC_KEY", new BigDecimal(recKey));
        parameters.put("EDITABLE", openForEdit);
    }

    public View getSourceCompoundView() {
        return sourceCompoundView;
    }

    public List<?> getSourceSampleBeans() {
        return sourceSampleBeans;
    }

    public int getSourcePosition() {
        return sourcePosition;
    }

    public boolean isOpenForEdit() {
        return openForEdit;
    }

    public String getConextName() {
        return getClass().getName();
    }

    public Object getContextValue(String name) {
        return null;
    }
}
