package com.solrolin.epbtls.framework.action;

import com.bririren.framework.BlockView;
import com.bririren.framework.Master;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import java.awt.event.ActionEvent;
import java.util.Properties;
import javax.swing.AbstractAction;

/**
 * "Copy": starts a new row of the block as a copy of its selected row, with the key fields and the
 * other named fields emptied for the user to fill.
 */
public class CopyMasterAction extends AbstractAction {

    private final MasterView view;
    private final int blockIndex;
    private final String[] clearedFieldNames;

    public CopyMasterAction(View view, int blockIndex, Master master, Properties config, String[] keyFieldNames, String[] otherFieldNames) {
        super("Copy");
        this.view = (MasterView) view;
        this.blockIndex = blockIndex;
        this.clearedFieldNames = new String[keyFieldNames.length + otherFieldNames.length];
        System.arraycopy(keyFieldNames, 0, clearedFieldNames, 0, keyFieldNames.length);
        System.arraycopy(otherFieldNames, 0, clearedFieldNames, keyFieldNames.length, otherFieldNames.length);
    }

    public void actionPerformed(ActionEvent event) {
        BlockView blockView = view.getBlockView(blockIndex);
        if (blockView.getSelectedRow() != null) {
            blockView.insertCopy(blockView.getSelectedRow(), clearedFieldNames);
        }
    }
}
