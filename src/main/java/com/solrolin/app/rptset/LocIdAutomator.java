package com.solrolin.app.rptset;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpRptLoc;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.Arrays;

/**
 * When locId changes, orgId becomes the organisation of that location (EP_LOC); an empty or unknown
 * location leaves orgId as it is.
 */
public class LocIdAutomator implements Automator {

    public String getSourceFieldName() {
        return "locId";
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void action(Object bean, ValueContext[] valueContexts) {
        EpRptLoc epRptLoc = (EpRptLoc) bean;
        String locId = epRptLoc.getLocId();
        if (locId == null || locId.isEmpty()) {
            return;
        }
        EpLoc epLoc = (EpLoc) EpbApplicationUtility.getSingleEntityBeanResult(EpLoc.class,
                "SELECT * FROM EP_LOC WHERE LOC_ID = ?", Arrays.asList(new Object[]{locId}));
        if (epLoc != null) {
            epRptLoc.setOrgId(epLoc.getOrgId());
        }
    }

    public void cleanup() {
    }
}
