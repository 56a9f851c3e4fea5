/*
 * A form view over one stored-value record, filled from a parameter map keyed by upper-case column
 * names. Values are read back as text or dates through the helpers inherited from SvFormView.
 * check parses the two dates and the amount and discards the results.
 */
package com.solrolin.app.svmas;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.FieldValues;
import com.bririren.persistence.lov.LOVBeanMarks;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Edits one stored-value record: everything but its id, which is shown.
 */
public class EditView extends SvFormView {

    public EditView(ApplicationHome applicationHome, Map<String, Object> parameterMap) {
        super(applicationHome);
        // A key missing from the map gives the field a null starting value. The third argument is
        // false only for svId. An LOV lookup is attached only to svtypeId and csId.
        addField("svId", parameterMap.get("SV_ID"), false, null);
        addField("statusFlg", parameterMap.get("STATUS_FLG"), true, null);
        addField("svAmt", parameterMap.get("SV_AMT"), true, null);
        addField("svtypeId", parameterMap.get("SVTYPE_ID"), true, LOVBeanMarks.SVTYPE());
        addField("expiryDate", parameterMap.get("EXPIRY_DATE"), true, null);
        addField("issueDate", parameterMap.get("ISSUE_DATE"), true, null);
        addField("csFlg", parameterMap.get("CS_FLG"), true, null);
        addField("csId", parameterMap.get("CS_ID"), true, LOVBeanMarks.CSMAS());
        addField("csName", parameterMap.get("CS_NAME"), true, null);
        addField("remark", parameterMap.get("REMARK"), true, null);
        addField("remark1", parameterMap.get("REMARK1"), true, null);
        addField("remark2", parameterMap.get("REMARK2"), true, null);
        addField("remark3", parameterMap.get("REMARK3"), true, null);
    }

    @Override
    protected void check() {
        date("expiryDate");
        date("issueDate");
        FieldValues.parse(getSvAmt() == null ? null : getSvAmt().replaceAll(",", ""), BigDecimal.class);
    }

    public String getStatusFlg() {
        return text("statusFlg");
    }

    /**
     * Returns the raw text with any commas kept; only check parses it.
     */
    public String getSvAmt() {
        return text("svAmt");
    }

    public String getSvtypeId() {
        return text("svtypeId");
    }

    public Date getExpiryDate() {
        return date("expiryDate");
    }

    public Date getIssueDate() {
        return date("issueDate");
    }

    public String getCsFlg() {
        return text("csFlg");
    }

    public String getCsId() {
        return text("csId");
    }

    public String getCsName() {
        return text("csName");
    }

    public String getRemark() {
        return text("remark");
    }

    public String getRemark1() {
        return text("remark1");
    }

    public String getRemark2() {
        return text("remark2");
    }

    public String getRemark3() {
        return text("remark3");
    }
}
