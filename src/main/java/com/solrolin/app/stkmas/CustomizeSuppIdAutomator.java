package com.solrolin.app.stkmas;

import com.solrolin.epbtls.framework.automator.AutomatorMarks;
import com.solrolin.epbtls.framework.automator.FieldAutomator;

/**
 * A picked supplier of the row's organisation fills the item supplier's currency and supplier
 * group.
 */
public class CustomizeSuppIdAutomator extends FieldAutomator {

    public CustomizeSuppIdAutomator() {
        super("suppId", new String[]{"currId", "suppliergroupId"}, AutomatorMarks.copyRule("suppId", "SUPPLIER", "SUPP_ID", true,
                new String[]{"currId", "suppliergroupId"}, new String[]{"CURR_ID", "SUPPLIERGROUP_ID"}));
    }
}
