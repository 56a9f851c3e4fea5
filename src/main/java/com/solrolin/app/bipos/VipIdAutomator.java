package com.solrolin.app.bipos;

/**
 * A line's VIP gives its VIP class.
 */
public class VipIdAutomator extends TmpPoslineAutomator {

    public VipIdAutomator() {
        super("vipId", "SELECT CLASS_ID FROM POS_VIP_MAS WHERE VIP_ID = ?", "classId");
    }
}
