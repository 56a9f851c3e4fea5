/*
 * Keeps the name columns of a redeem row in step with their id columns as edits arrive, reusing
 * the convertor's employee lookup. It seeds new rows from a fresh entity whose organisation is set
 * to the home organisation.
 */
package com.solrolin.app.redeemmas.internal;

import com.bririren.pst.entity.Redeemmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import java.util.Map;

/**
 * Fills ORG_NAME, USER_NAME and EMP_NAME when their ids change, and gives new redeem rows the
 * home organisation.
 */
public class RedeemmasTrigger implements com.solrolin.epbtls.internal.Trigger {

    private final ApplicationHomeVariable applicationHomeVariable;

    public RedeemmasTrigger(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
        // A null new value clears the matching name column instead of running a lookup.
        String id = newValue == null ? null : newValue.toString();
        if ("ORG_ID".equals(columnName)) {
            columnToValueMapping.put("ORG_NAME", id == null ? null : EpbCommonQueryUtility.getOrgName(id));
        } else if ("USER_ID".equals(columnName)) {
            columnToValueMapping.put("USER_NAME", id == null ? null : EpbCommonQueryUtility.getUserName(id));
        } else if ("EMP_ID".equals(columnName)) {
            // Reads ORG_ID from the same mapping, so the row's organisation at the moment of this
            // edit decides which employee's name is found.
            columnToValueMapping.put("EMP_NAME", id == null ? null : RedeemmasRenderingConvertor.getEmpName(id, (String) columnToValueMapping.get("ORG_ID")));
        }
    }

    public Map<String, Object> getDefaults() {
        Redeemmas redeemmas = new Redeemmas();
        redeemmas.setOrgId(applicationHomeVariable.getHomeOrgId());
        // The whole entity becomes a column mapping, so the defaults also carry whatever the other
        // fields of a new Redeemmas hold.
        return EpbBeansUtility.toColumnToValueMapping(redeemmas);
    }
}
