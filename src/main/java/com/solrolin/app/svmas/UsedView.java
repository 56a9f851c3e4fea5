/*
 * Builds the confirmation form in a fixed order: four read-only values from the parameter map,
 * then an editable date, a shop with a POSSHOP picker, and a remark. check parses the date, so an
 * entry that is no date keeps the dialog open; the getters reread the fields after it closes.
 */
package com.solrolin.app.svmas;

import com.bririren.framework.ApplicationHome;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.utl.BusinessUtility;

import java.util.Date;
import java.util.Map;

/**
 * Confirms a status change of one stored-value record: shows the record and takes the date
 * (today by default), the shop and a remark.
 */
public class UsedView extends SvFormView {

    public UsedView(ApplicationHome applicationHome, Map<String, Object> parameterMap) {
        super(applicationHome);
        addField("svId", parameterMap.get("SV_ID"), false, null);
        addField("statusFlg", parameterMap.get("STATUS_FLG"), false, null);
        addField("svAmt", parameterMap.get("SV_AMT"), false, null);
        addField("svtypeId", parameterMap.get("SVTYPE_ID"), false, null);
        // Starts at today; an emptied field passes a null text to the date parse.
        addField("svDate", BusinessUtility.today(), true, null);
        addField("shopId", parameterMap.get("SHOP_ID"), true, LOVBeanMarks.POSSHOP());
        addField("remark", null, true, null);
    }

    @Override
    protected void check() {
        date("svDate");
    }

    public Date getSvDate() {
        return date("svDate");
    }

    public String getShopId() {
        return text("shopId");
    }

    public String getRemark() {
        return text("remark");
    }
}
