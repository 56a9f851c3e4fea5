package com.solrolin.epbaba;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbaba.module.TransferableMasterFunctionModule;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.swingx.JXDatePicker;
import org.apache.commons.beanutils.PropertyUtils;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;

/**
 * The modal dialog of one record, bound to the fields of the subclass: it shows a record of its
 * list (moved through with the navigation tool bar) or a new one, switches the fields between
 * read-only and editable, and saves the record (a new one gets its REC_KEY from the sequence, and
 * the log fields are stamped). Line tables kept by transfer modules follow the record shown.
 */
public abstract class AbstractDetailEpbApplication extends JDialog {

    public enum Mode {
        VIEW, EDIT, ADD
    }

    protected final ApplicationHomeVariable applicationHomeVariable = EpbApplicationUtility.getSharedApplicationHomeVariable(null);
    protected String[] injectColumnNames = new String[0];
    protected Object[] injectColumnValues = new Object[0];
    private final List<TransferableMasterFunctionModule> transferableMasterFunctionModules = new ArrayList<TransferableMasterFunctionModule>();
    private List<Object> recKeys = new ArrayList<Object>();
    private int recordIndex = -1;
    private Mode mode = Mode.VIEW;
    private Class entityClass;

    protected AbstractDetailEpbApplication() {
        super(EpbSharedObjects.getShellFrame(), true);
    }

    protected abstract Object getFactualComponentBindingSource();

    protected abstract void setFactualComponentBindingSource(Object componentBindingSource);

    protected abstract BooleanBean getFactualComponentAvailabilityController();

    protected abstract BindingGroup getFactualBindingGroup();

    protected abstract RecordNavigationToolBar getFactualRecordNavigationToolBar();

    protected abstract String[] getFactualSendOutColumnNames();

    protected abstract Object[] getFactualSendOutColumnValues();

    protected Object getFactualNewEntityInstance() {
        try {
            return entityClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Wires the navigation tool bar; the fields start read-only.
     */
    public void postInit() {
        entityClass = getFactualComponentBindingSource().getClass();
        RecordNavigationToolBar toolBar = getFactualRecordNavigationToolBar();
        toolBar.firstButton.addActionListener(e -> showRecord(0));
        toolBar.previousButton.addActionListener(e -> showRecord(recordIndex - 1));
        toolBar.nextButton.addActionListener(e -> showRecord(recordIndex + 1));
        toolBar.lastButton.addActionListener(e -> showRecord(recKeys.size() - 1));
        toolBar.editButton.addActionListener(e -> setMode(Mode.EDIT));
        toolBar.saveButton.addActionListener(e -> save());
        setMode(Mode.VIEW);
    }

    protected void addTransferSourceListener(TransferableMasterFunctionModule module) {
        transferableMasterFunctionModules.add(module);
    }

    /**
     * The columns (properties) and values a new record takes.
     */
    public void setInjection(String[] names, Object[] values) {
        injectColumnNames = names == null ? new String[0] : names;
        injectColumnValues = values == null ? new Object[0] : values;
    }

    /**
     * The records to move through, by REC_KEY, showing the one at the index.
     */
    public void setRecords(List<Object> recKeys, int index) {
        this.recKeys = new ArrayList<Object>(recKeys);
        showRecord(index);
    }

    /**
     * Shows a new record with the injected values, editable.
     */
    public void newRecord() {
        try {
            Object entity = getFactualNewEntityInstance();
            for (int i = 0; i < injectColumnNames.length; i++) {
                PropertyUtils.setProperty(entity, injectColumnNames[i], injectColumnValues[i]);
            }
            bind(entity);
            setMode(Mode.ADD);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Shows the record at the index of the list, as it is stored.
     */
    public void showRecord(int index) {
        if (index < 0 || index >= recKeys.size()) {
            return;
        }
        List<Object> found = LocalPersistence.getResultList(entityClass,
                "SELECT * FROM " + LocalPersistence.getTableName(entityClass) + " WHERE REC_KEY = ?", new Object[]{recKeys.get(index)});
        if (!found.isEmpty()) {
            recordIndex = index;
            bind(found.get(0));
            if (mode == Mode.ADD) {
                setMode(Mode.EDIT);
            }
        }
    }

    /**
     * The refusal to delete the record shown while it has lines, or null.
     */
    public String getDeleteRefusal() {
        for (TransferableMasterFunctionModule module : transferableMasterFunctionModules) {
            String refusal = module.getDeleteRefusal();
            if (refusal != null) {
                return refusal;
            }
        }
        return null;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * VIEW makes the fields and line buttons read-only, EDIT and ADD editable.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        boolean editable = mode != Mode.VIEW;
        getFactualComponentAvailabilityController().setValue(editable);
        getFactualRecordNavigationToolBar().saveButton.setEnabled(editable);
        getFactualRecordNavigationToolBar().editButton.setEnabled(!editable);
        for (TransferableMasterFunctionModule module : transferableMasterFunctionModules) {
            module.setEditable(editable);
        }
    }

    /**
     * Stores the record shown, with the value a field shows for an empty property, stamping its
     * creation (when new) and last update, and shows it as stored; false, after a message, when it
     * fails.
     */
    public boolean save() {
        try {
            Object entity = getFactualComponentBindingSource();
            for (Binding binding : getFactualBindingGroup().getBindings()) {
                if (binding.isBound() && binding.getSourceObject() == entity && binding.getSourceNullValue() != null
                        && binding.getSourceProperty().isReadable(entity) && binding.getSourceProperty().getValue(entity) == null) {
                    binding.saveAndNotify();
                }
            }
            Date now = new Date();
            if (mode == Mode.ADD) {
                setIfWriteable(entity, "createDate", now);
                setIfWriteable(entity, "createUserId", applicationHomeVariable.getHomeUserId());
            }
            setIfWriteable(entity, "lastupdate", now);
            setIfWriteable(entity, "lastupdateUserId", applicationHomeVariable.getHomeUserId());
            LocalPersistence.merge(Collections.singletonList(entity));
            if (mode == Mode.ADD) {
                recKeys.add(PropertyUtils.getProperty(entity, "recKey"));
                recordIndex = recKeys.size() - 1;
            }
            showRecord(recordIndex);
            return true;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return false;
        }
    }

    private static void setIfWriteable(Object entity, String property, Object value) throws ReflectiveOperationException {
        if (PropertyUtils.isWriteable(entity, property)) {
            PropertyUtils.setProperty(entity, property, value);
        }
    }

    /**
     * Points the bindings of the record at the entity and refreshes the line tables.
     */
    private void bind(Object entity) {
        Object old = getFactualComponentBindingSource();
        setFactualComponentBindingSource(entity);
        for (Binding binding : getFactualBindingGroup().getBindings()) {
            if (binding.getSourceObject() == old) {
                if (binding.isBound()) {
                    binding.unbind();
                }
                binding.setSourceObject(entity);
                binding.bind();
            }
        }
        for (TransferableMasterFunctionModule module : transferableMasterFunctionModules) {
            module.refresh(entity);
        }
    }

    /**
     * Adds to the form a labelled field bound (read-write) to the property of the record; a
     * text field or date picker left out of the availability controller stays read-only.
     */
    protected Binding addFormField(JPanel form, String label, String property, JComponent field, String fieldProperty, boolean editable) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = form.getComponentCount() / 2;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.insets = new Insets(2, 4, 2, 4);
        form.add(new JLabel(label), constraints);
        constraints.gridx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1;
        form.add(field, constraints);
        field.setPreferredSize(new Dimension(220, 23));
        if (editable) {
            getFactualComponentAvailabilityController().addComponent(field);
        } else if (field instanceof JTextField) {
            ((JTextField) field).setEditable(false);
        } else if (field instanceof JXDatePicker) {
            ((JXDatePicker) field).setEditable(false);
        }
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, getFactualComponentBindingSource(),
                ELProperty.create("${" + property + "}"), field, BeanProperty.create(fieldProperty));
        getFactualBindingGroup().addBinding(binding);
        return binding;
    }

    /**
     * Adds the read-only log fields of the record to the form.
     */
    protected void addLogFormFields(JPanel form) {
        addFormField(form, "Create date:", "createDate", new JXDatePicker(), "date", false);
        addFormField(form, "Creator:", "createUserId", new JTextField(), "text", false);
        addFormField(form, "Last update date:", "lastupdate", new JXDatePicker(), "date", false);
        addFormField(form, "Last update by:", "lastupdateUserId", new JTextField(), "text", false);
        addFormField(form, "REC_KEY:", "recKey", new JTextField(), "text", false);
        addFormField(form, "Time stamp:", "timeStamp", new JTextField(), "text", false);
    }
}
