/*
 * Keeps a redeem-item row's dependent columns in step as single columns change, by writing into
 * the column-to-value map the caller passes in. A STK_ID change copies name, line type and the
 * five attribute ids from the stock master. A PLU_ID change resolves the code through a sale
 * lookup and fills stock id, name, line type, attribute ids and attribute values. A change to any
 * of STKATTR1 to STKATTR5 rebuilds PLU_ID from the stock id and the five attributes. getDefaults
 * seeds a new row with the home org, line type 'S' and zero points.
 */
package com.solrolin.app.redeemmas.internal;

import com.bririren.pst.entity.Redeemitem;
import com.bririren.pst.entity.Stkmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.bean.PluBean;
import com.solrolin.epbett.util.EpPluallutl;
import com.solrolin.epbett.util.EpPlusaleutl;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epblovext.ui.GeneralLovTextField;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

/**
 * Every field is final and set in the constructor, so one instance can serve repeated column
 * updates on the same form.
 */
public class RedeemitemTrigger implements Trigger {

    /**
     * Supplies the home org and location for PLU resolution and defaults; the methods call it
     * without a null check.
     */
    private final ApplicationHomeVariable applicationHomeVariable;

    @Override
    public void columnUpdated(String columnName, Object value, Map<String, Object> columnToValueMapping) {
        // The branch is chosen by columnName, but the new id is read back from the map rather than
        // from the value argument.
        if ("STK_ID".equals(columnName)) {

            // The cast assumes the STK_ID entry is a String; any other type throws
            // ClassCastException.
            String stkId = columnToValueMapping.get("STK_ID") == null ? null : (String) columnToValueMapping.get("STK_ID");
            // Null and empty string are treated alike: the derived columns are cleared and both
            // attribute lookups lose their parameter, so nothing from a previously chosen item
            // stays in the row.
            if (stkId == null || "".equals(stkId)) {
                columnToValueMapping.put("NAME", null);
                columnToValueMapping.put("LINE_TYPE", null);
                columnToValueMapping.put("STKATTR1_ID", null);
                columnToValueMapping.put("STKATTR2_ID", null);
                columnToValueMapping.put("STKATTR3_ID", null);
                columnToValueMapping.put("STKATTR4_ID", null);
                columnToValueMapping.put("STKATTR5_ID", null);
                stkattr1GeneralLovTextField.setParaId(null);
                stkattr2GeneralLovTextField.setParaId(null);
            } else {
                // A null result means no stock row has this id, and it is handled exactly like an
                // empty id.
                Stkmas stkmas = (Stkmas) EpbApplicationUtility.getSingleEntityBeanResult(Stkmas.class, "SELECT * FROM STKMAS WHERE STK_ID = ?", Arrays.asList(new Object[]{stkId}));
                if (stkmas == null) {
                    columnToValueMapping.put("NAME", null);
                    columnToValueMapping.put("LINE_TYPE", null);
                    columnToValueMapping.put("STKATTR1_ID", null);
                    columnToValueMapping.put("STKATTR2_ID", null);
                    columnToValueMapping.put("STKATTR3_ID", null);
                    columnToValueMapping.put("STKATTR4_ID", null);
                    columnToValueMapping.put("STKATTR5_ID", null);
                    stkattr1GeneralLovTextField.setParaId(null);
                    stkattr2GeneralLovTextField.setParaId(null);
                } else {
                    columnToValueMapping.put("NAME", stkmas.getName());
                    columnToValueMapping.put("LINE_TYPE", stkmas.getLineType());
                    columnToValueMapping.put("STKATTR1_ID", stkmas.getStkattr1Id());
                    columnToValueMapping.put("STKATTR2_ID", stkmas.getStkattr2Id());
                    columnToValueMapping.put("STKATTR3_ID", stkmas.getStkattr3Id());
                    columnToValueMapping.put("STKATTR4_ID", stkmas.getStkattr4Id());
                    columnToValueMapping.put("STKATTR5_ID", stkmas.getStkattr5Id());
                    // Both attribute lookup fields get the chosen stock id as their parameter, and
                    // only in this branch; the two clearing paths above reset it to null.
                    stkattr1GeneralLovTextField.setParaId(stkId);
                    stkattr2GeneralLovTextField.setParaId(stkId);
                }
            }
        } else if ("PLU_ID".equals(columnName)) {
            

            String pluId = columnToValueMapping.get("PLU_ID") == null ? null : (String) columnToValueMapping.get("PLU_ID");
            if (pluId == null || "".equals(pluId)) {
                columnToValueMapping.put("STK_ID", null);
                columnToValueMapping.put("NAME", null);
                columnToValueMapping.put("LINE_TYPE", null);                
                columnToValueMapping.put("STKATTR1_ID", null);                
                columnToValueMapping.put("STKATTR2_ID", null);                
                columnToValueMapping.put("STKATTR3_ID", null);             
                columnToValueMapping.put("STKATTR4_ID", null);                
                columnToValueMapping.put("STKATTR5_ID", null);                
                columnToValueMapping.put("STKATTR1", null);                
                columnToValueMapping.put("STKATTR2", null);                
                columnToValueMapping.put("STKATTR3", null);             
                columnToValueMapping.put("STKATTR4", null);                
                columnToValueMapping.put("STKATTR5", null);                                
            } else {
                // The flag is inverted: when the attrValidate setting is "Y" the lookup gets "N";
                // any other setting, including null, gives "Y".
                String setFlg = "Y".equals(EpbCommonQueryUtility.getSetting("attrValidate")) ? "N" : "Y";
                // Resolution depends on the home org and home location as well as the PLU id.
                PluBean pluBean = EpPlusaleutl.getPlusaleutl(applicationHomeVariable.getHomeOrgId(), applicationHomeVariable.getHomeLocId(), pluId, setFlg);
                // A bean without a stock id counts as not found, so the whole derived set is
                // cleared, STK_ID and the five attribute values included.
                if (pluBean == null || pluBean.getStkId() == null || "".equals(pluBean.getStkId())) {
                    columnToValueMapping.put("STK_ID", null);
                    columnToValueMapping.put("NAME", null);
                    columnToValueMapping.put("LINE_TYPE", null);                
                    columnToValueMapping.put("STKATTR1_ID", null);                
                    columnToValueMapping.put("STKATTR2_ID", null);                
                    columnToValueMapping.put("STKATTR3_ID", null);             
                    columnToValueMapping.put("STKATTR4_ID", null);                
                    columnToValueMapping.put("STKATTR5_ID", null);                
                    columnToValueMapping.put("STKATTR1", null);                
                    columnToValueMapping.put("STKATTR2", null);                
                    columnToValueMapping.put("STKATTR3", null);             
                    columnToValueMapping.put("STKATTR4", null);                
                    columnToValueMapping.put("STKATTR5", null);                                    
                } else {
                    // This method only writes the map; writing STK_ID here does not run the STK_ID
                    // branch above, so the attribute lookup parameters are left as they were.
                    columnToValueMapping.put("STK_ID", pluBean.getStkId());
                    columnToValueMapping.put("NAME", pluBean.getName());
                    columnToValueMapping.put("LINE_TYPE", pluBean.getLineType());
                    columnToValueMapping.put("STKATTR1_ID", pluBean.getStkattr1Id());                
                    columnToValueMapping.put("STKATTR2_ID", pluBean.getStkattr2Id());
                    columnToValueMapping.put("STKATTR3_ID", pluBean.getStkattr3Id());
                    columnToValueMapping.put("STKATTR4_ID", pluBean.getStkattr4Id());                
                    columnToValueMapping.put("STKATTR5_ID", pluBean.getStkattr5Id());                
                    columnToValueMapping.put("STKATTR1", pluBean.getStkattr1());                
                    columnToValueMapping.put("STKATTR2", pluBean.getStkattr2());
                    columnToValueMapping.put("STKATTR3", pluBean.getStkattr3());
                    columnToValueMapping.put("STKATTR4", pluBean.getStkattr4());                
                    columnToValueMapping.put("STKATTR5", pluBean.getStkattr5());                                                    
                }
            }
        } else if ("STKATTR1".equals(columnName) || "STKATTR2".equals(columnName) || "STKATTR3".equals(columnName) || "STKATTR4".equals(columnName) || "STKATTR5".equals(columnName)) {

            // Every attribute change rebuilds the PLU id from all five attributes and the stock id
            // currently in the map, any of which may be null.
            String stkId = columnToValueMapping.get("STK_ID") == null ? null : (String) columnToValueMapping.get("STK_ID");
            String stkattr1 = columnToValueMapping.get("STKATTR1") == null ? null : (String) columnToValueMapping.get("STKATTR1");
            String stkattr2 = columnToValueMapping.get("STKATTR2") == null ? null : (String) columnToValueMapping.get("STKATTR2");
            String stkattr3 = columnToValueMapping.get("STKATTR3") == null ? null : (String) columnToValueMapping.get("STKATTR3");
            String stkattr4 = columnToValueMapping.get("STKATTR4") == null ? null : (String) columnToValueMapping.get("STKATTR4");
            String stkattr5 = columnToValueMapping.get("STKATTR5") == null ? null : (String) columnToValueMapping.get("STKATTR5");
            String pluId = EpPluallutl.getPluId(applicationHomeVariable, stkId, stkattr1, stkattr2, stkattr3, stkattr4, stkattr5);
            // Whatever getPluId returns, null included, overwrites PLU_ID.
            columnToValueMapping.put("PLU_ID", pluId);
        }
    }

    @Override
    public Map<String, Object> getDefaults() {
        // The row starts as an entity and is converted to a map, so every column other than the
        // three set below takes the entity's own initial value.
        Redeemitem redeemitem = new Redeemitem();
        redeemitem.setOrgId(applicationHomeVariable.getHomeOrgId());
        // Explicit boxing because the entity's line type is a Character, not a String.
        redeemitem.setLineType(new Character('S'));
        // Zero points rather than null, so a new row starts with a numeric value.
        redeemitem.setPoints(BigDecimal.ZERO);
        return EpbBeansUtility.toColumnToValueMapping(redeemitem);
    }
    /**
     * Lookup fields for the first two attributes; columnUpdated changes only their parameter and
     * never replaces them.
     */
    private final GeneralLovTextField stkattr1GeneralLovTextField;
    private final GeneralLovTextField stkattr2GeneralLovTextField;

    public RedeemitemTrigger(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
        // Each lookup field is built with its own source name and the same home variable the
        // trigger uses.
        this.stkattr1GeneralLovTextField = new GeneralLovTextField("STKMASATTR1", this.applicationHomeVariable);
        this.stkattr2GeneralLovTextField = new GeneralLovTextField("STKMASATTR2", this.applicationHomeVariable);
    }
}
