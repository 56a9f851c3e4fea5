package com.solrolin.app.stkmas;

import com.solrolin.epbtls.framework.automator.LookupAutomator;

/**
 * A picked HS code fills the item's HS name.
 */
public class CustomizeHsIdAutomator extends LookupAutomator {

    public CustomizeHsIdAutomator() {
        super("hsId", "STKHS", "HS_ID", new String[]{"NAME"}, new String[]{"hsName"}, false);
    }
}
