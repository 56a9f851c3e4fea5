package com.solrolin.app.stkmas;

import com.solrolin.epbtls.framework.automator.LookupAutomator;

/**
 * A picked supplier of the row's organisation fills the item supplier's currency and supplier
 * group.
 */
public class CustomizeSuppIdAutomator extends LookupAutomator {

    public CustomizeSuppIdAutomator() {
        super("suppId", "SUPPLIER", "SUPP_ID", new String[]{"CURR_ID", "SUPPLIERGROUP_ID"}, new String[]{"currId", "suppliergroupId"}, true);
    }
}
