package com.solrolin.epblovext.ui;

import com.bririren.framework.LOVPicker;
import com.bririren.persistence.lov.LOVBean;
import com.bririren.persistence.lov.LOVBeanMarks;
import java.awt.Component;
import java.util.List;
import java.util.Vector;

/**
 * The list of values of a LOV id (LOVBeanMarks), for an organisation; with a parameter id given,
 * only the rows whose last column holds it.
 */
public class GeneralLov {

    private final String lovId;
    private String orgId;
    private String paraId;

    public GeneralLov(String lovId, String orgId) {
        this.lovId = lovId;
        this.orgId = orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParaId(String paraId) {
        this.paraId = paraId;
    }

    public LOVBean getLovBean() {
        try {
            return (LOVBean) LOVBeanMarks.class.getMethod(lovId).invoke(null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("no LOV " + lovId, ex);
        }
    }

    public Vector<Vector<Object>> getResultList() {
        Vector<Vector<Object>> rows = getLovBean().getRows(orgId);
        if (paraId != null) {
            rows.removeIf(row -> !paraId.equals(String.valueOf(row.get(row.size() - 1))));
        }
        return rows;
    }

    /**
     * Whether the value is the first column of a row of the list.
     */
    public boolean validateFromResultList(String value) {
        for (Vector<Object> row : getResultList()) {
            if (value.equals(String.valueOf(row.get(0)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The row the user picks, or null.
     */
    public Vector<Object> pick(Component parent) {
        List<Vector<Object>> chosen = LOVPicker.pick(parent, new LOVBean(null, getLovBean().getColumns(), null, null) {
            @Override
            public Vector<Vector<Object>> getRows(String homeOrgId) {
                return getResultList();
            }
        }, orgId, false);
        return chosen.isEmpty() ? null : chosen.get(0);
    }
}
