/*
 * Keeps a detail dialog's list of lines in step with the record it shows. refresh reads the
 * record's master key values by property name and, once the record has a recKey, refills the
 * shared list with the entity rows whose detail key columns equal those values and whose fixed
 * where columns equal their values. The constructor wires the tool bar's buttons to open (view,
 * add, edit through createDetail) and delete. A shown dialog or a confirmed delete is followed by
 * refresh with the kept masterBean. masterBean and keyValues are set by refresh and read by every
 * other path, so refresh must run before the buttons can act on a record.
 */
package com.solrolin.epbaba.module;

import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import javax.swing.JOptionPane;
import org.apache.commons.beanutils.PropertyUtils;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * The lines of a record in a detail dialog: the list holds the rows of the entity whose detail
 * key columns hold the record's master key values (and the fixed where columns their values),
 * ordered; the tool bar views, adds, edits and deletes a line in the line detail dialog, which
 * gets the key columns and the send-out columns.
 */
public class TransferableMasterFunctionModule {

    private final ApplicationHomeVariable applicationHomeVariable;
    private final Class entityClass;
    /**
     * Never replaced, only cleared and refilled by refresh, so whoever holds the same list sees
     * the lines. getSelectedLine reads it at the table's model row index.
     */
    private final List list;
    private final JXTable table;
    private final MasterFileToolBar masterFileToolBar;
    private final Class detailEpbApplicationClass;
    /**
     * Paired by index with whereColumnValues; refresh reads one value for each name, so the values
     * array must be at least as long.
     */
    private final String[] whereColumnNames;
    private final Object[] whereColumnValues;
    /**
     * Paired by index with orderByColumnOrderings; the enum's name (ASC or DESC) is written after
     * the column.
     */
    private final String[] orderByColumnNames;
    private final AbstractMasterEpbApplication.Ordering[] orderByColumnOrderings;
    private final String[] sendOutColumnNames;
    private final Object[] sendOutColumnValues;
    /**
     * Paired by position with detailKeyNames: detail key column i must equal the record's master
     * key property i. With fewer master keys than detail keys, refresh lists nothing.
     */
    private final String[] masterKeyNames;
    private final String[] detailKeyNames;
    /**
     * The record last given to refresh; null until then, and also whenever a null record was
     * given.
     */
    private Object masterBean;
    /**
     * Empty until refresh is given a record, so values sent out before that hold only the send-out
     * values.
     */
    private Object[] keyValues = new Object[0];

    public TransferableMasterFunctionModule(ApplicationHomeVariable applicationHomeVariable, Class entityClass, List list, JXTable table,
            MasterFileToolBar masterFileToolBar, Class detailEpbApplicationClass, BindingGroup bindingGroup,
            String[] whereColumnNames, Object[] whereColumnValues, String[] orderByColumnNames, AbstractMasterEpbApplication.Ordering[] orderByColumnOrderings,
            String[] sendOutColumnNames, Object[] sendOutColumnValues, String[] masterKeyNames, String[] detailKeyNames) {
        this.applicationHomeVariable = applicationHomeVariable;
        this.entityClass = entityClass;
        this.list = list;
        this.table = table;
        this.masterFileToolBar = masterFileToolBar;
        this.detailEpbApplicationClass = detailEpbApplicationClass;
        this.whereColumnNames = whereColumnNames;
        this.whereColumnValues = whereColumnValues;
        this.orderByColumnNames = orderByColumnNames;
        this.orderByColumnOrderings = orderByColumnOrderings;
        this.sendOutColumnNames = sendOutColumnNames;
        this.sendOutColumnValues = sendOutColumnValues;
        this.masterKeyNames = masterKeyNames;
        this.detailKeyNames = detailKeyNames;
        // The constructor does not call refresh, so the list keeps whatever it held until the
        // owner calls refresh.
        masterFileToolBar.viewButton.addActionListener(e -> open(AbstractDetailEpbApplication.Mode.VIEW));
        masterFileToolBar.addButton.addActionListener(e -> open(AbstractDetailEpbApplication.Mode.ADD));
        masterFileToolBar.editButton.addActionListener(e -> open(AbstractDetailEpbApplication.Mode.EDIT));
        masterFileToolBar.deleteButton.addActionListener(e -> delete());
    }

    /**
     * The record's values of the master key columns.
     */
    protected Object[] getMasterKeyValues(Object masterBean) {
        // PropertyUtils reports a missing or failing getter with checked reflective exceptions.
        // They are rethrown unchecked, so refresh fails instead of quietly listing nothing.
        try {
            Object[] values = new Object[masterKeyNames.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = PropertyUtils.getProperty(masterBean, masterKeyNames[i]);
            }
            return values;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    protected String[] getSendOutColumnNames() {
        // Detail key names come first so that position i lines up with getSendOutColumnValues:
        // detail keys [k] and send-out [s] give names [k, s] and values [keyValue, sValue].
        List<String> names = new ArrayList<String>(Arrays.asList(detailKeyNames));
        names.addAll(Arrays.asList(sendOutColumnNames));
        return names.toArray(new String[0]);
    }

    protected Object[] getSendOutColumnValues() {
        // Key values first, in the same order as getSendOutColumnNames, then the fixed send-out
        // values.
        List<Object> values = new ArrayList<Object>(Arrays.asList(keyValues));
        values.addAll(Arrays.asList(sendOutColumnValues));
        return values.toArray();
    }

    /**
     * Lists the lines of the record; none while the record is not stored.
     */
    public void refresh(Object masterBean) {
        // Stored before the early return so that a later open or delete refreshes the same record.
        this.masterBean = masterBean;
        keyValues = masterBean == null ? new Object[0] : getMasterKeyValues(masterBean);
        // Cleared before the guard, so an unsaved or null record shows no lines instead of the
        // previous record's.
        list.clear();
        // Also keeps keyValues[i] below in range when the record has fewer master keys than there
        // are detail keys.
        if (!isStored() || keyValues.length < detailKeyNames.length) {
            return;
        }
        List<String> conditions = new ArrayList<String>();
        List<Object> params = new ArrayList<Object>();
        // Detail keys [a, b] and where column [c] give WHERE a = ? AND b = ? AND c = ?, each name
        // passed through toColumnName, with the parameters key0, key1 and cValue.
        for (int i = 0; i < detailKeyNames.length; i++) {
            conditions.add(SQLUtility.toColumnName(detailKeyNames[i]) + " = ?");
            params.add(keyValues[i]);
        }
        for (int i = 0; i < whereColumnNames.length; i++) {
            conditions.add(SQLUtility.toColumnName(whereColumnNames[i]) + " = ?");
            params.add(whereColumnValues[i]);
        }
        List<String> orders = new ArrayList<String>();
        for (int i = 0; i < orderByColumnNames.length; i++) {
            orders.add(SQLUtility.toColumnName(orderByColumnNames[i]) + " " + orderByColumnOrderings[i]);
        }
        // REC_KEY is added last with no direction, so rows that tie on the given columns come in a
        // fixed order. With no order columns, lines are ordered by REC_KEY alone.
        orders.add("REC_KEY");
        list.addAll(LocalPersistence.getResultList(entityClass, "SELECT * FROM " + LocalPersistence.getTableName(entityClass)
                + " WHERE " + String.join(" AND ", conditions) + " ORDER BY " + String.join(", ", orders), params.toArray()));
    }

    /**
     * The refusal to delete the record while it has lines, as the block screens give it, or null.
     */
    public String getDeleteRefusal() {
        // Reflects the list as last refreshed, not a fresh query. An empty list means there are no
        // lines to refuse over.
        return list.isEmpty() ? null : "Delete the " + com.bririren.framework.Block.toLabel(entityClass.getSimpleName()) + " rows first";
    }

    public void setEditable(boolean editable) {
        // View is left enabled, so a read-only record can still show its lines.
        masterFileToolBar.addButton.setEnabled(editable);
        masterFileToolBar.editButton.setEnabled(editable);
        masterFileToolBar.deleteButton.setEnabled(editable);
    }

    /**
     * The line dialog, not yet shown, on a new line or on the selected one among the lines; null
     * (after a message) when the record is not stored or no line is selected.
     */
    public AbstractDetailEpbApplication createDetail(AbstractDetailEpbApplication.Mode mode) throws ReflectiveOperationException {
        // Checked first, even for ADD, because a new line needs the record's key values, which
        // exist only once the record has a recKey.
        if (!isStored()) {
            EpbSimpleMessenger.showSimpleMessage("Please save the record first");
            return null;
        }
        // getSelectedLine shows its own message when not exactly one row is selected.
        Object line = mode == AbstractDetailEpbApplication.Mode.ADD ? null : getSelectedLine();
        if (mode != AbstractDetailEpbApplication.Mode.ADD && line == null) {
            return null;
        }
        AbstractDetailEpbApplication detail = (AbstractDetailEpbApplication) detailEpbApplicationClass.getDeclaredConstructor().newInstance();
        detail.setInjection(getSendOutColumnNames(), getSendOutColumnValues());
        if (mode == AbstractDetailEpbApplication.Mode.ADD) {
            detail.newRecord();
        } else {
            // The dialog receives every line's recKey in list order plus the selected line's
            // index, so it can step between lines.
            List<Object> recKeys = new ArrayList<Object>();
            for (Object each : list) {
                recKeys.add(PropertyUtils.getProperty(each, "recKey"));
            }
            detail.setRecords(recKeys, list.indexOf(line));
            detail.setMode(mode);
        }
        return detail;
    }

    private void open(AbstractDetailEpbApplication.Mode mode) {
        try {
            // Any failure, from reflection or the query in refresh, is logged at the global level
            // and shown, so it does not escape the button listener.
            AbstractDetailEpbApplication detail = createDetail(mode);
            if (detail != null) {
                detail.setLocationRelativeTo(table);
                detail.setVisible(true);
                refresh(masterBean);
            }
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void delete() {
        Object line = getSelectedLine();
        if (line != null && EpbSimpleMessenger.showSimpleConfirmation(table, "Delete the selected line?", "Delete", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            LocalPersistence.remove(java.util.Collections.singletonList(line));
            refresh(masterBean);
        }
    }

    /**
     * Exactly one selected row is required. convertRowIndexToModel maps a sorted or filtered view
     * row back to the list index.
     */
    private Object getSelectedLine() {
        if (table.getSelectedRowCount() != 1) {
            EpbSimpleMessenger.showSimpleMessage("Please select a line");
            return null;
        }
        return list.get(table.convertRowIndexToModel(table.getSelectedRow()));
    }

    /**
     * A missing or failing recKey getter counts as not stored rather than as an error.
     */
    private boolean isStored() {
        try {
            return masterBean != null && PropertyUtils.getProperty(masterBean, "recKey") != null;
        } catch (ReflectiveOperationException ex) {
            return false;
        }
    }
}
