package com.solrolin.epbtls.framework.action;

import com.bririren.framework.BlockView;
import com.bririren.framework.FieldValues;
import com.bririren.framework.LOVPicker;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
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
 * keys of the selected row of the block at blockIndex; the picked columns fill pickedFields. It acts
 * only while that block may take detail rows (a saved row selected, no block editing) and the user
 * holds the NEW privilege, as New does; values the detail block already shows are skipped.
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
        BlockView parentView = this.view.getBlockView(blockIndex);
        setEnabled(parentView.isDetailReady() && parentView.isPrivileged("NEW"));
        parentView.addPropertyChangeListener("detailReady", e -> setEnabled(parentView.isDetailReady() && parentView.isPrivileged("NEW")));
    }

    public void actionPerformed(ActionEvent event) {
        BlockView detailView = findDetailView();
        Object parentRow = view.getBlockView(blockIndex).getSelectedRow();
        if (parentRow == null || detailView == null) {
            return;
        }
        List<String> refusals = assign(LOVPicker.pick(view, lovBean, listParameter(detailView, parentRow), true));
        if (!refusals.isEmpty()) {
            JOptionPane.showMessageDialog(view, String.join("\n", refusals), "Assign", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * The value the look-up list is limited by: the organisation of the new detail rows.
     */
    public String listParameter(BlockView detailView, Object parentRow) {
        try {
            Object row = newDetailRow(detailView, parentRow);
            return detailView.orgIdOr(PropertyUtils.isReadable(row, "orgId") ? (String) PropertyUtils.getProperty(row, "orgId") : null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Adds a detail row for each picked row the detail block does not show yet and reloads the
     * detail block; returns the refusals of the rows not added. A database error stops at its row.
     */
    public List<String> assign(List<Vector<Object>> pickedRows) {
        BlockView detailView = findDetailView();
        Object parentRow = view.getBlockView(blockIndex).getSelectedRow();
        List<String> refusals = new ArrayList<String>();
        if (!detailView.isPrivileged("NEW")) {
            refusals.add("No privilege to assign");
            return refusals;
        }
        for (Vector<Object> picked : pickedRows) {
            Object bean;
            try {
                if (isShown(detailView, picked)) {
                    continue;
                }
                bean = newDetailRow(detailView, parentRow);
                for (int i = 0; i < pickedFieldNames.length; i++) {
                    PropertyUtils.setProperty(bean, pickedFieldNames[i], picked.get(i));
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
            try {
                String refusal = RecordControl.getInstance().save(detailView.getBlock(), bean, view.getMaster().getApplicationHome());
                if (refusal != null) {
                    refusals.add(picked.get(0) + ": " + refusal);
                }
            } catch (LocalPersistence.PersistenceException ex) {
                refusals.add(picked.get(0) + ": " + ex.getMessage() + " (assigning stopped at this row)");
                break;
            }
        }
        view.getBlockView(blockIndex).getTable().clearSelection();
        view.getBlockView(blockIndex).getTable().setRowSelectionInterval(indexOf(parentRow), indexOf(parentRow));
        return refusals;
    }

    /**
     * A new detail row with the defaults and the keys carried from the parent row.
     */
    private Object newDetailRow(BlockView detailView, Object parentRow) throws ReflectiveOperationException {
        Object bean = detailView.newRow(null);
        for (String fieldName : carriedFieldNames) {
            PropertyUtils.setProperty(bean, fieldName, PropertyUtils.getProperty(parentRow, fieldName));
        }
        return bean;
    }

    /**
     * Whether a detail row shown has the picked values.
     */
    private boolean isShown(BlockView detailView, Vector<Object> picked) throws ReflectiveOperationException {
        for (Object row : detailView.getRows()) {
            boolean same = true;
            for (int i = 0; i < pickedFieldNames.length; i++) {
                same &= FieldValues.format(PropertyUtils.getProperty(row, pickedFieldNames[i])).equals(FieldValues.format(picked.get(i)));
            }
            if (same) {
                return true;
            }
        }
        return false;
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
