/*
 * Shows, in a modal dialog, the selected row's item quantity summed per store from STKQTY, limited
 * to the home organisation when one is set.
 */
package com.solrolin.epbtls.framework.action;

import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import java.util.Arrays;
import java.util.Vector;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * "Stock Quantity": the on-hand quantity of the selected row's item (stkId) in each store of the
 * home organisation (STKQTY).
 */
public class StockQuantityAction extends SingleSelectAction {

    public StockQuantityAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex);
        putValue(NAME, "Stock Quantity");
    }

    @Override
    public void act(Object selectedBean) {
        // A blank or unreadable stkId counts as no item.
        String stkId = ViewSourceAction.text(selectedBean, "stkId");
        if (stkId == null) {
            EpbSimpleMessenger.showSimpleMessage("The row has no item");
            return;
        }
        JTable table = new JTable(getStockQuantities(stkId), new Vector<String>(Arrays.asList("Store", "Name", "Quantity")));
        table.setName("stockQuantities");
        // The view is sized for 1 to 10 rows: 25 stores show 10 rows with a scroll bar, and no
        // stores show one empty row.
        table.setPreferredScrollableViewportSize(new java.awt.Dimension(360, Math.min(10, Math.max(1, table.getRowCount())) * table.getRowHeight()));
        JOptionPane.showMessageDialog(getCompoundView(), new JScrollPane(table), "Stock Quantity: " + stkId, JOptionPane.PLAIN_MESSAGE);
    }

    /**
     * Store id, store name and on-hand quantity of the item, one row per store that holds it.
     */
    public Vector<Vector<Object>> getStockQuantities(String stkId) {
        // Without an application home orgId is null, so the "? IS NULL" term lets the query cover
        // every organisation; orgId is bound twice for the two placeholders.
        String orgId = getApplicationHome() == null ? null : getApplicationHome().getOrgId();
        // The LEFT JOIN keeps a store that has no STOREMAS row, with a null name.
        return LocalPersistence.getResultRows("SELECT Q.STORE_ID, S.NAME, SUM(Q.STK_QTY) FROM STKQTY Q LEFT JOIN STOREMAS S ON S.STORE_ID = Q.STORE_ID"
                + " WHERE Q.STK_ID = ? AND (Q.ORG_ID = ? OR ? IS NULL) GROUP BY Q.STORE_ID, S.NAME ORDER BY Q.STORE_ID", new Object[]{stkId, orgId, orgId});
    }

    @Override
    protected void noRowSelected() {
        EpbSimpleMessenger.showSimpleMessage("Please select a row first");
    }
}
