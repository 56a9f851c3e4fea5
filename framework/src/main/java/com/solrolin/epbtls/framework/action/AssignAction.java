package com.solrolin.epbtls.framework.action;

import com.bririren.framework.BlockView;
import com.bririren.framework.LOVPicker;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.persistence.RecordControl;
import com.bririren.persistence.lov.LOVBean;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * "Assign": picks several values from a look-up list and adds a detail row for each, carrying the
 * keys of the selected row of the block at blockIndex; the picked columns fill pickedFields.
 */
public class AssignAction extends AbstractAction {

    private final MasterView view;
    private final int blockIndex;
    private final Class<?> detailClass;
    private final String[] carriedFieldNames;
    private final String[] pickedFieldNames;
    private final LOVBean lovBean;

    public AssignAction(View view, int blockIndex, Properties config, Class<?> detailClass, String[] carriedFieldNames, String[] pickedFieldNames, LOVBean lovBean) {
        super("Assign");
        this.view = (MasterView) view;
        this.blockIndex = blockIndex;
        this.detailClass = detailClass;
        this.carriedFieldNames = carriedFieldNames;
        this.pickedFieldNames = pickedFieldNames;
        this.lovBean = lovBean;
    }

    public void actionPerformed(ActionEvent event) {
        BlockView detailView = findDetailView();
        if (view.getBlockView(blockIndex).getSelectedRow() == null || detailView == null) {
            return;
        }
        List<String> refusals = assign(LOVPicker.pick(view, lovBean, detailView.homeOrgId(), true));
        if (!refusals.isEmpty()) {
            JOptionPane.showMessageDialog(view, String.join("\n", refusals), "Assign", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Adds a detail row for each picked row and reloads the detail block; returns the refusals of
     * the rows not added.
     */
    public List<String> assign(List<Vector<Object>> pickedRows) {
        BlockView detailView = findDetailView();
        Object parentRow = view.getBlockView(blockIndex).getSelectedRow();
        List<String> refusals = new ArrayList<String>();
        for (Vector<Object> picked : pickedRows) {
            Object bean = detailView.newRow(null);
            try {
                for (String fieldName : carriedFieldNames) {
                    PropertyUtils.setProperty(bean, fieldName, PropertyUtils.getProperty(parentRow, fieldName));
                }
                for (int i = 0; i < pickedFieldNames.length; i++) {
                    PropertyUtils.setProperty(bean, pickedFieldNames[i], picked.get(i));
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
            String refusal = RecordControl.getInstance().save(detailView.getBlock(), bean, view.getMaster().getApplicationHome());
            if (refusal != null) {
                refusals.add(picked.get(0) + ": " + refusal);
            }
        }
        view.getBlockView(blockIndex).getTable().clearSelection();
        view.getBlockView(blockIndex).getTable().setRowSelectionInterval(indexOf(parentRow), indexOf(parentRow));
        return refusals;
    }

    private int indexOf(Object parentRow) {
        BlockView parentView = view.getBlockView(blockIndex);
        return parentView.getTable().convertRowIndexToView(parentView.getRows().indexOf(parentRow));
    }

    private BlockView findDetailView() {
        for (BlockView blockView : view.getBlockViews()) {
            if (blockView.getBlock().getBeanClass() == detailClass) {
                return blockView;
            }
        }
        return null;
    }
}
