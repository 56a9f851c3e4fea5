package com.solrolin.app.stkmas;

import com.solrolin.epbtls.framework.automator.AutomatorMarks;
import com.solrolin.epbtls.framework.automator.FieldAutomator;

/**
 * A picked HS code fills the item's HS name.
 */
public class CustomizeHsIdAutomator extends FieldAutomator {

    public CustomizeHsIdAutomator() {
        super("hsId", new String[]{"hsName"}, AutomatorMarks.copyRule("hsId", "STKHS", "HS_ID", false, new String[]{"hsName"}, new String[]{"NAME"}));
    }
}
