/*
 * Opens the application that owns the selected row's source document, at that record. The
 * constructor fixes where the application code comes from: a fixed code, or, in MODE_FIELDS, a
 * field of the row. act reads the code, record key and location through text, builds the legacy
 * open parameters and an application home for that code, then calls the application. text is
 * shared with StockQuantityAction.
 */
package com.solrolin.epbtls.framework.action;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.OpenDocumentActionValueContext;
import java.util.HashMap;
import java.util.Map;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * "View source": opens the application of the selected row's source document at that document.
 * Mode 3 takes the application code, record key and location from the named fields of the row;
 * the other modes take the fixed application code (the row's srcCode when none is given) with the
 * row's recKey and locId.
 */
public class ViewSourceAction extends SingleSelectAction {

    /**
     * Only MODE_FIELDS is ever tested, so any other mode value behaves like MODE_FIXED_CODE.
     */
    public static final int MODE_FIXED_CODE = 0;
    public static final int MODE_FIELDS = 3;

    private final int mode;
    private final String appCode;
    private final String appCodeFieldName;
    private final String recKeyFieldName;
    private final String locIdFieldName;

    public ViewSourceAction(View compoundView, int blockViewIndex, int mode, String appCode) {
        this(compoundView, blockViewIndex, mode, appCode, "recKey", "locId", "View Source");
    }

    public ViewSourceAction(View compoundView, int blockViewIndex, int mode, String appCodeFieldName, String recKeyFieldName, String locIdFieldName) {
        this(compoundView, blockViewIndex, mode, appCodeFieldName, recKeyFieldName, locIdFieldName, "View Source");
    }

    public ViewSourceAction(View compoundView, int blockViewIndex, int mode, String appCodeFieldName, String recKeyFieldName, String locIdFieldName, String name) {
        super(compoundView, blockViewIndex);
        this.mode = mode;
        // The fourth argument means two things: in MODE_FIELDS it names the code field; otherwise
        // it is the code itself, and a null code makes act fall back to the row's srcCode.
        this.appCode = mode == MODE_FIELDS ? null : appCodeFieldName;
        this.appCodeFieldName = mode == MODE_FIELDS ? appCodeFieldName : "srcCode";
        this.recKeyFieldName = recKeyFieldName;
        this.locIdFieldName = locIdFieldName;
        putValue(NAME, name);
    }

    @Override
    public void act(Object selectedBean) {
        String code = appCode != null ? appCode : text(selectedBean, appCodeFieldName);
        String recKey = text(selectedBean, recKeyFieldName);
        // A document can only be opened when both the code and the record key are present.
        if (code == null || recKey == null) {
            EpbSimpleMessenger.showSimpleMessage("The row has no source document");
            return;
        }
        Map<String, Object> parameters = new HashMap<String, Object>();
        OpenDocumentActionValueContext.setupLegacyParameters(parameters, code, recKey, false);
        ApplicationHome applicationHome = getApplicationHome();
        // Built from the current home when there is one, otherwise empty; only the app code and,
        // if the row has one, the location are set on it.
        ApplicationHomeVariable applicationHomeVariable = applicationHome == null ? new ApplicationHomeVariable() : new ApplicationHomeVariable(applicationHome);
        applicationHomeVariable.setHomeAppCode(code);
        String locId = text(selectedBean, locIdFieldName);
        if (locId != null) {
            applicationHomeVariable.setHomeLocId(locId);
        }
        // LOC_ID is the row's location, or the home's location when the row has none.
        parameters.put("LOC_ID", applicationHomeVariable.getHomeLocId());
        EpbApplicationUtility.callEpbApplication(code, parameters, applicationHomeVariable);
    }

    @Override
    protected void noRowSelected() {
        EpbSimpleMessenger.showSimpleMessage("Please select a row first");
    }

    static String text(Object bean, String fieldName) {
        try {
            // Returns null for a null field name, a property the bean cannot read, or a null or
            // blank value; otherwise the trimmed text, so " A01 " gives "A01".
            Object value = fieldName == null || !PropertyUtils.isReadable(bean, fieldName) ? null : PropertyUtils.getProperty(bean, fieldName);
            return value == null || value.toString().trim().isEmpty() ? null : value.toString().trim();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
    }
}
