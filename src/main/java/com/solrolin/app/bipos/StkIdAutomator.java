package com.solrolin.app.bipos;

/**
 * A line's item gives its name and unit.
 */
public class StkIdAutomator extends TmpPoslineAutomator {

    public StkIdAutomator() {
        super("stkId", "SELECT NAME, UOM_ID FROM STKMAS WHERE STK_ID = ?", "stkName", "uomId");
    }
}
