package com.bririren.framework;

import java.math.BigDecimal;
import java.util.Date;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.beanutils.converters.BigDecimalConverter;
import org.apache.commons.beanutils.converters.CharacterConverter;
import org.apache.commons.beanutils.converters.DateConverter;

/**
 * A single-select action that changes the row: update gets a copy of the selected row, and what it
 * leaves in the copy is taken back into the row shown.
 */
public abstract class SingleSelectUpdateAction extends SingleSelectAction {

    static {
        // update writes the copy with BeanUtils: an emptied date, amount or flag stays empty.
        ConvertUtils.register(new DateConverter(null), Date.class);
        ConvertUtils.register(new BigDecimalConverter(null), BigDecimal.class);
        ConvertUtils.register(new CharacterConverter(null), Character.class);
    }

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
