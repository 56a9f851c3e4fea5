package com.bririren.framework;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * A single-select action that changes the row: update gets a copy of the selected row, and what it
 * leaves in the copy is taken back into the row shown.
 */
public abstract class SingleSelectUpdateAction extends SingleSelectAction {

    public SingleSelectUpdateAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex);
    }

    public abstract void update(Object beanCopyToUpdate);

    @Override
    public void act(Object selectedBean) {
        try {
            Object copy = BeanUtils.cloneBean(selectedBean);
            update(copy);
            PropertyUtils.copyProperties(selectedBean, copy);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        JTable table = getBlockView().getTable();
        int row = table.getSelectedRow();
        ((AbstractTableModel) table.getModel()).fireTableDataChanged();
        if (row >= 0) {
            table.setRowSelectionInterval(row, row);
        }
    }
}
