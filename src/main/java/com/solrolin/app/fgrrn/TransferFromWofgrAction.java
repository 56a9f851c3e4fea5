/*
 * Builds a goods receipt from a work order picked in a list of values. A new header row takes the
 * work order id and the fields its automators derive, then gets one line per WOFGR row of that
 * work order, and both are saved through the master Document. transfer returns null when nothing
 * was saved. The refused flag lets actionPerformed skip its own warning when a refusal message was
 * already shown.
 */
package com.solrolin.app.fgrrn;

import com.bririren.framework.BlockView;
import com.bririren.framework.Document;
import com.bririren.framework.LOVPicker;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.pst.entity.Fgrrline;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * "Transfer from WOFGR": a new receipt of the finished goods a work order has reported (WOFGR):
 * the user picks the work order; the receipt gets its defaults and the work order's fields, a line
 * per reported item, and is written with its lines in one transaction.
 */
public class TransferFromWofgrAction extends AbstractAction {

    private final MasterView view;
    private final int blockIndex;
    /**
     * True only after the latest transfer call was refused by saveDocument; it is reset at the
     * start of each call, so it never carries over from an earlier transfer.
     */
    private boolean refused;

    public TransferFromWofgrAction(View documentView, int blockIndex, Properties appConfig) {
        super("Transfer from WOFGR");
        this.view = (MasterView) documentView;
        this.blockIndex = blockIndex;
    }

    public void actionPerformed(ActionEvent event) {
        BlockView header = view.getBlockView(blockIndex);
        List<Vector<Object>> picked = LOVPicker.pick(view, LOVBeanMarks.WOMAS_OL(), view.getMaster().getApplicationHome().getOrgId(), false);
        if (picked.isEmpty()) {
            return;
        }
        // Only the first picked row is used, and its first column is taken as the work order's
        // document id.
        Object document = transfer(header, picked.get(0).get(0).toString());
        if (document == null && !refused) {
            JOptionPane.showMessageDialog(view, "The work order has no finished goods to receive", getValue(NAME).toString(), JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Writes and shows the receipt of the work order's reported goods; null (nothing written)
     * when it reported none, or the refusal was shown.
     */
    public Object transfer(BlockView header, String woDocId) {
        refused = false;
        Object document = header.newRow(null);
        FieldAutomator.set(document, "woDocId", woDocId);
        // Only automators whose source field is woDocId run, so the header fields derived from the
        // work order are set before woRecKey and storeId are read below.
        for (com.bririren.framework.Automator automator : header.getBlock().getAutomators()) {
            if ("woDocId".equals(automator.getSourceFieldName())) {
                automator.action(document, view.getMaster().getValueContexts());
            }
        }
        // Lines belong to block 0 of the master view, whatever blockIndex the header uses.
        BlockView lineView = view.getBlockView(0);
        List<Object> lines = new ArrayList<Object>();
        // Columns are read by position: 0 REC_KEY, 1 STK_ID, 2 NAME, 3 UOM, 4 FGR_QTY; the unit
        // fills both uom and uomId, and the reported quantity fills fgrQty, uomQty and stkQty
        // alike.
        for (Vector<Object> reported : LocalPersistence.getResultRows("SELECT REC_KEY, STK_ID, NAME, UOM, FGR_QTY FROM WOFGR WHERE WO_REC_KEY = ? ORDER BY REC_KEY",
                new Object[]{FieldAutomator.get(document, "woRecKey")})) {
            Fgrrline line = (Fgrrline) lineView.newRow(null);
            line.setStoreId((String) FieldAutomator.get(document, "storeId"));
            line.setWofgrRecKey((BigDecimal) reported.get(0));
            line.setStkId((String) reported.get(1));
            line.setName((String) reported.get(2));
            line.setUom((String) reported.get(3));
            line.setUomId((String) reported.get(3));
            line.setFgrQty((BigDecimal) reported.get(4));
            line.setUomQty((BigDecimal) reported.get(4));
            line.setStkQty((BigDecimal) reported.get(4));
            line.setWoDocId(woDocId);
            line.setWoRecKey((BigDecimal) FieldAutomator.get(document, "woRecKey"));
            // Line numbers count from 1 in REC_KEY order, so the third reported row gets lineNo 3.
            line.setLineNo(BigDecimal.valueOf(lines.size() + 1));
            lines.add(line);
        }
        // With no WOFGR rows nothing is saved, and the new header row is not shown.
        if (lines.isEmpty()) {
            return null;
        }
        // The lines travel as the only detail list; a non-null return is the refusal text.
        String refusal = ((Document) view.getMaster()).saveDocument(document, Collections.singletonList(lines));
        if (refusal != null) {
            JOptionPane.showMessageDialog(view, refusal, getValue(NAME).toString(), JOptionPane.WARNING_MESSAGE);
            refused = true;
            return null;
        }
        header.showRow(document);
        return document;
    }
}
