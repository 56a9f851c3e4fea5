package com.solrolin.app.bipos;

/**
 * A line's shop gives its location.
 */
public class ShopIdAutomator extends TmpPoslineAutomator {

    public ShopIdAutomator() {
        super("shopId", "SELECT LOC_ID FROM POS_SHOP_MAS WHERE SHOP_ID = ?", "locId");
    }
}
