/*
 * Turns an org id into display text for the ORG_NAME column, querying the name once per distinct
 * id and reusing it afterwards.
 */
package com.solrolin.app.curr.internal;

import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import java.util.HashMap;
import java.util.Map;

/**
 * Renders ORG_NAME (selected as the org id) as the organisation's name, cached per id; the id
 * itself when no organisation has it.
 */
public class EpCurrRenderingConvertor implements RenderingConvertor {

    /**
     * Only grows, one entry per distinct id, and is never cleared, so a renamed org keeps its
     * first-read name for this instance's life.
     */
    private final Map<String, String> orgIdToOrgNameMapping = new HashMap<String, String>();

    public String getConvertedValueString(Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        return getConvertedValueString("ORG_NAME", value, columnToValueMapping, parameterMap);
    }

    public String getConvertedValueString(String colId, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        // Null and empty values return an empty string before the column is checked, so this holds
        // for every colId.
        if (value == null || value.toString().isEmpty()) {
            return "";
        }
        // Any other column gets null, for example colId "CURR_ID" with value "HKD".
        if (!"ORG_NAME".equals(colId)) {
            return null;
        }
        String orgId = value.toString();
        if (!orgIdToOrgNameMapping.containsKey(orgId)) {
            String name = EpbCommonQueryUtility.getOrgName(orgId);
            // A null lookup is cached as the id itself, so an unknown id is not queried again.
            orgIdToOrgNameMapping.put(orgId, name == null ? orgId : name);
        }
        return orgIdToOrgNameMapping.get(orgId);
    }
}
