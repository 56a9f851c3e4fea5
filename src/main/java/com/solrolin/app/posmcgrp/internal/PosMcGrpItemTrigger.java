/*
 * Keeps a group item row's derived columns in step with its id columns and supplies defaults for a
 * new row. When STK_ID changes, columnUpdated looks up the STKMAS row and copies its name and line
 * type. When a brand or category id changes, the new id itself is put into the matching name
 * column. getDefaults builds a fresh PosMcGrpItem stamped with the home organisation held by the
 * injected ApplicationHomeVariable.
 */
package com.solrolin.app.posmcgrp.internal;

import com.bririren.pst.entity.Stkmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.entity.PosMcGrpItem;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Arrays;
import java.util.Map;

public class PosMcGrpItemTrigger implements Trigger{
    private final ApplicationHomeVariable applicationHomeVariable;
    
    public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
        if("STK_ID".equals(columnName)){
            // Reads the id back from the row map rather than using newValue, so the lookup sees
            // whatever the map holds after the update; a non-String value there would fail the
            // cast.
            String stkId = columnToValueMapping.get("STK_ID") == null ? null : (String)columnToValueMapping.get("STK_ID");
            if(stkId != null && !"".equals(stkId)){
                Stkmas stkmas = (Stkmas)EpbApplicationUtility.getSingleEntityBeanResult(Stkmas.class, "SELECT * FROM STKMAS WHERE STK_ID = ?", Arrays.asList(new Object[]{stkId}));
                // A null lookup result clears both derived columns, so no name or line type from
                // an earlier stock id remains.
                if(stkmas == null){
                    columnToValueMapping.put("STK_NAME", null);
                    columnToValueMapping.put("LINE_TYPE", null);
                }else{
                    columnToValueMapping.put("STK_NAME", stkmas.getName());
                    columnToValueMapping.put("LINE_TYPE", stkmas.getLineType());
                }
            }else{
                columnToValueMapping.put("STK_NAME", null);
                columnToValueMapping.put("LINE_TYPE", null);
            }
        }else if("BRAND_ID".equals(columnName)){
            // The name column receives the id value unchanged: BRAND_ID set to B01 puts B01 into
            // BRAND_NAME, and no table is read here.
            columnToValueMapping.put("BRAND_NAME", newValue);
        }else if("CAT1_ID".equals(columnName)){
            columnToValueMapping.put("CAT1_NAME", newValue);
        }else if("CAT2_ID".equals(columnName)){
            columnToValueMapping.put("CAT2_NAME", newValue);
        }else if("CAT3_ID".equals(columnName)){
            columnToValueMapping.put("CAT3_NAME", newValue);
        }else if("CAT4_ID".equals(columnName)){
            columnToValueMapping.put("CAT4_NAME", newValue);
        }else if("CAT5_ID".equals(columnName)){
            columnToValueMapping.put("CAT5_NAME", newValue);
        }else if("CAT6_ID".equals(columnName)){
            columnToValueMapping.put("CAT6_NAME", newValue);
        }else if("CAT7_ID".equals(columnName)){
            columnToValueMapping.put("CAT7_NAME", newValue);
        }else if("CAT8_ID".equals(columnName)){
            columnToValueMapping.put("CAT8_NAME", newValue);
        }
    }

    public Map<String, Object> getDefaults() {
        PosMcGrpItem posMcGrpItem = new PosMcGrpItem();
        // Only the organisation id is set explicitly; every other column takes whatever a new
        // entity holds.
        posMcGrpItem.setOrgId(applicationHomeVariable.getHomeOrgId());
        return EpbBeansUtility.toColumnToValueMapping(posMcGrpItem);
    }
    
    public PosMcGrpItemTrigger(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
    
}
