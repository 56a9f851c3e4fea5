/*
 * Keeps ORG_NAME in step with ORG_ID on a group header row and supplies defaults for a new row.
 * columnUpdated reads EP_ORG for the current id, and getDefaults stamps a fresh PosMcGrp with the
 * home organisation from the injected ApplicationHomeVariable.
 */
package com.solrolin.app.posmcgrp.internal;

import com.bririren.pst.entity.PosMcGrp;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.entity.EpOrg;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Arrays;
import java.util.Map;

public class PosMcGrpTrigger implements Trigger{
    private final ApplicationHomeVariable applicationHomeVariable;
    
    public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
        if("ORG_ID".equals(columnName)){
            // The id is read from the row map, not newValue; a null or empty id clears ORG_NAME
            // without querying.
            String orgId = columnToValueMapping.get("ORG_ID") == null ? null : (String)columnToValueMapping.get("ORG_ID");
            if(orgId != null && !"".equals(orgId)){
                EpOrg epOrg = (EpOrg)EpbApplicationUtility.getSingleEntityBeanResult(EpOrg.class, "SELECT * FROM EP_ORG WHERE ORG_ID = ?", Arrays.asList(new Object[]{orgId}));
                // A null lookup result also clears ORG_NAME, so a previous organisation's name
                // does not stay.
                if(epOrg == null){
                    columnToValueMapping.put("ORG_NAME", null);
                }else{
                    columnToValueMapping.put("ORG_NAME", epOrg.getName());
                }
            }else{
                columnToValueMapping.put("ORG_NAME", null);
            }
        }
    }

    public Map<String, Object> getDefaults() {
        PosMcGrp posMcGrp = new PosMcGrp();
        posMcGrp.setOrgId(applicationHomeVariable.getHomeOrgId());
        return EpbBeansUtility.toColumnToValueMapping(posMcGrp);
    }
    
    public PosMcGrpTrigger(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
