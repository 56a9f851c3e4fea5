package com.solrolin.app.redeemmas.internal;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import java.util.Map;
import java.util.Vector;

/**
 * Renders ORG_NAME, USER_NAME and EMP_NAME (selected as the ids) as the names of the
 * organisation, user and employee (of the row's organisation); "" for an empty cell, the id when
 * nothing has it, null for other columns.
 */
public class RedeemmasRenderingConvertor implements RenderingConvertor {

    public String getConvertedValueString(Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        throw new UnsupportedOperationException("the column id is needed");
    }

    public String getConvertedValueString(String colId, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        if (value == null || value.toString().isEmpty()) {
            return "";
        }
        String id = value.toString();
        String name;
        if ("ORG_NAME".equals(colId)) {
            name = EpbCommonQueryUtility.getOrgName(id);
        } else if ("USER_NAME".equals(colId)) {
            name = EpbCommonQueryUtility.getUserName(id);
        } else if ("EMP_NAME".equals(colId)) {
            name = getEmpName(id, (String) columnToValueMapping.get("ORG_ID"));
        } else {
            return null;
        }
        return name == null ? id : name;
    }

    static String getEmpName(String empId, String orgId) {
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT NAME FROM EP_EMP WHERE EMP_ID = ? AND ORG_ID = ?", new Object[]{empId, orgId});
        return rows.isEmpty() ? null : (String) rows.get(0).get(0);
    }
}
