package com.solrolin.app.bankrev;

import com.bririren.beans.Acccustsupp;
import com.solrolin.epbtls.framework.automator.CopyingAutomator;

/**
 * accId fills the line from the customer or supplier account (ACCCUSTSUPP of the row's
 * organisation): its control account, currency and reference account.
 */
public class AccIdAutomator extends CopyingAutomator {

    public AccIdAutomator() {
        super("accId", Acccustsupp.class, new String[]{"orgId", "accId"});
    }
}
