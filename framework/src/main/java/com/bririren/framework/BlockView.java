package com.bririren.framework;

import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.RecordControl;
import com.bririren.persistence.lov.LOVBean;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.text.JTextComponent;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * One block of a MasterView: a table of its rows, a form of the selected (or edited) row with
 * look-up pickers and looked-up names, and new / edit / save / delete / cancel. A sub-block loads
 * the rows of its parent's selected row.
 */
public class BlockView extends JPanel {

    private final MasterView masterView;
    private final Block block;
    private final BlockView parentView;
    private final List<BlockView> childViews = new ArrayList<BlockView>();
    private final List<String> fieldNames;
    private final List<Object> rows = new ArrayList<Object>();
    private final RowTableModel tableModel = new RowTableModel();
    private final JTable table;
    private final Map<String, JTextComponent> editors = new LinkedHashMap<String, JTextComponent>();
    private final Map<String, JButton> lovButtons = new LinkedHashMap<String, JButton>();
    private final Map<String, JLabel> transformLabels = new LinkedHashMap<String, JLabel>();
    private final JToolBar toolBar = new JToolBar();
    private final JTextArea totals = new JTextArea();
    private final JPopupMenu popupMenu = new JPopupMenu();
    private final JButton newButton = new JButton("New");
    private final JButton editButton = new JButton("Edit");
    private final JButton saveButton = new JButton("Save");
    private final JButton deleteButton = new JButton("Delete");
    private final JButton cancelButton = new JButton("Cancel");
    private final JScrollPane tableScroll;
    private final JScrollPane formScroll;
    private final JSplitPane split;
    private boolean standardModificationEnabled = true;
    private boolean deleteFollowsModification;
    private java.util.function.Predicate<Object> rowModificationCondition = row -> true;
    private Object editing;
    private boolean inserting;
    private boolean detailReady;
    private volatile DatabaseBufferingThread loader;

    BlockView(MasterView masterView, Block block, BlockView parentView) {
        super(new BorderLayout());
        this.masterView = masterView;
        this.block = block;
        this.parentView = parentView;
        this.fieldNames = visibleFieldNames(masterView.getMaster(), block);
        this.table = new JTable(tableModel);
        this.tableScroll = new JScrollPane(table);
        if (parentView != null) {
            parentView.childViews.add(this);
        }
        if (block.getDefaultsApplier() != null) {
            block.getDefaultsApplier().initialize(masterView.getMaster().getValueContexts());
        }
        for (Automator automator : block.getAutomators()) {
            automator.initialize(masterView.getMaster().getValueContexts());
        }
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        if (block.colorSwitch != null) {
            table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
                    super.getTableCellRendererComponent(table, value, selected, focused, row, column);
                    if (!selected) {
                        Color color = block.colorSwitch.getSuggestedColor(rows.get(table.convertRowIndexToModel(row)), masterView.getMaster().getValueContexts());
                        setBackground(color == null ? table.getBackground() : color);
                    }
                    return this;
                }
            });
        }
        // Columns keep a readable width; a wide block scrolls sideways.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting()) {
                selectionChanged();
            }
        });
        table.setComponentPopupMenu(popupMenu);
        if (UISetting.getTableGridColor() != null) {
            table.setGridColor(UISetting.getTableGridColor());
        }
        table.setOpaque(UISetting.isTableOpaque());
        tableScroll.getViewport().setOpaque(UISetting.isTableOpaque());
        formScroll = new JScrollPane(buildForm());
        split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tableScroll, formScroll);
        split.setResizeWeight(0.6);
        newButton.addActionListener(e -> insert());
        editButton.addActionListener(e -> edit());
        saveButton.addActionListener(e -> showRefusal(save(), "Save"));
        deleteButton.addActionListener(e -> {
            if (getSelectedRow() != null && JOptionPane.showConfirmDialog(this, "Delete the selected row?", "Delete",
                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                showRefusal(delete(), "Delete");
            }
        });
        cancelButton.addActionListener(e -> cancel());
        for (JButton button : new JButton[]{newButton, editButton, saveButton, deleteButton, cancelButton}) {
            button.setName(block.getBeanClass().getSimpleName() + "." + button.getText());
            toolBar.add(button);
        }
        toolBar.setFloatable(false);
        add(toolBar, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
        if (!block.getCalculators().isEmpty()) {
            totals.setName(block.getBeanClass().getSimpleName() + ".totals");
            // The totals wrap at the block's width, so that each can be read.
            totals.setEditable(false);
            totals.setLineWrap(true);
            totals.setWrapStyleWord(true);
            totals.setOpaque(false);
            totals.setFont(new JLabel().getFont());
            add(totals, BorderLayout.SOUTH);
        }
        refreshState();
    }

    /**
     * The block's fields the security control lets the user see.
     */
    static List<String> visibleFieldNames(Master master, Block block) {
        List<String> names = new ArrayList<String>();
        for (String fieldName : block.getFieldNames()) {
            if (isViewAllowed(master, block, fieldName)) {
                names.add(fieldName);
            }
        }
        return names;
    }

    /**
     * Whether the block's security control (else the master's) lets the user see the field.
     */
    private static boolean isViewAllowed(Master master, Block block, String fieldName) {
        SecurityControl security = block.getSecurityControl() != null ? block.getSecurityControl() : master.getSecurityControl();
        return security == null || security.isViewFieldAllowed(master.getApplicationHome(), fieldName);
    }

    private JPanel buildForm() {
        Map<String, String> groups = block.getFormGroups();
        List<JPanel> panels = new ArrayList<JPanel>();
        for (int i = 0; i < Math.max(1, groups.size()); i++) {
            panels.add(new JPanel(new GridBagLayout()));
        }
        int perGroup = (fieldNames.size() + panels.size() - 1) / panels.size();
        for (int i = 0; i < fieldNames.size(); i++) {
            String fieldName = fieldNames.get(i);
            JPanel panel = panels.get(Math.min(panels.size() - 1, perGroup == 0 ? 0 : i / perGroup));
            int row = panel.getComponentCount();
            GridBagConstraints c = new GridBagConstraints();
            c.gridy = row;
            c.insets = new Insets(2, 4, 2, 4);
            c.anchor = GridBagConstraints.WEST;
            panel.add(new JLabel(Block.toLabel(fieldName)), c);
            EditorDelegate delegate = block.getEditorDelegates().get(fieldName);
            JTextComponent editor = delegate == null ? new JTextField() : delegate.createEditor();
            Dimension size = new Dimension(UISetting.getFormFixedSizeComponentWidth(), editor.getPreferredSize().height);
            editor.setPreferredSize(size);
            editor.setMinimumSize(size);
            editor.setName(block.getBeanClass().getSimpleName() + "." + fieldName);
            editors.put(fieldName, editor);
            c.fill = GridBagConstraints.HORIZONTAL;
            panel.add(editor, c);
            c.fill = GridBagConstraints.NONE;
            LOVBean lovBean = block.getLOVBeans().get(fieldName);
            if (lovBean != null) {
                JButton button = new JButton("...");
                button.setMargin(new Insets(0, 2, 0, 2));
                button.addActionListener(e -> pickFor(fieldName));
                lovButtons.put(fieldName, button);
                panel.add(button, c);
            }
            JLabel label = new JLabel();
            transformLabels.put(fieldName, label);
            panel.add(label, c);
            for (Automator automator : block.getAutomators()) {
                if (fieldName.equals(automator.getSourceFieldName())) {
                    editor.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusLost(FocusEvent e) {
                            if (editing != null) {
                                runAutomators(fieldName);
                            }
                        }
                    });
                }
            }
        }
        if (groups.isEmpty()) {
            return panels.get(0);
        }
        JTabbedPane tabs = new JTabbedPane();
        int i = 0;
        for (String title : groups.values()) {
            JPanel holder = new JPanel(new BorderLayout());
            holder.add(panels.get(i++), BorderLayout.NORTH);
            tabs.addTab(title, holder);
        }
        JPanel form = new JPanel(new BorderLayout());
        form.add(tabs, BorderLayout.CENTER);
        return form;
    }

    public Block getBlock() {
        return block;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }

    public JTextArea getTotals() {
        return totals;
    }

    /**
     * The selected rows, in table order.
     */
    public List<Object> getSelectedRows() {
        List<Object> selected = new ArrayList<Object>();
        for (int row : table.getSelectedRows()) {
            selected.add(rows.get(table.convertRowIndexToModel(row)));
        }
        return selected;
    }

    public JTable getTable() {
        return table;
    }

    public JTextComponent getEditor(String fieldName) {
        return editors.get(fieldName);
    }

    public List<Object> getRows() {
        return rows;
    }

    public Object getEditing() {
        return editing;
    }

    public Object getSelectedRow() {
        int row = table.getSelectedRow();
        return row < 0 ? null : rows.get(table.convertRowIndexToModel(row));
    }

    public boolean isLoading() {
        return loader != null;
    }

    /**
     * Whether detail rows may be added under the selected row: there is one (a saved row) and no
     * block of the view is inserting or editing.
     */
    public boolean isDetailReady() {
        return detailReady;
    }

    /**
     * Loads the block's rows by the criteria in a DBT thread; the first row is then selected.
     */
    public void load(CriteriaItem[] criteriaItems) {
        load(criteriaItems, null);
    }

    private void load(CriteriaItem[] criteriaItems, Object parentRow) {
        DatabaseBufferingThread thread = DatabaseBufferingThread.create(block, masterView.getMaster().getValueContexts(), criteriaItems, new OrderItem[0]);
        thread.setParentRow(parentRow);
        loader = thread;
        thread.start(() -> {
            if (loader != thread) {
                return;
            }
            loader = null;
            if (thread.getFailure() != null) {
                JOptionPane.showMessageDialog(this, String.valueOf(thread.getFailure().getMessage()));
                setRows(new ArrayList<Object>());
            } else {
                setRows(thread.getRows());
            }
        });
        updateState();
    }

    void setRows(List<Object> newRows) {
        editing = null;
        inserting = false;
        rows.clear();
        rows.addAll(newRows);
        tableModel.fireTableDataChanged();
        showTotals();
        if (!rows.isEmpty()) {
            table.setRowSelectionInterval(0, 0);
        } else {
            selectionChanged();
        }
    }

    /**
     * The totals of the rows shown; a total over a field the user may not see is left out.
     */
    private void showTotals() {
        List<String> parts = new ArrayList<String>();
        for (Calculator calculator : block.getCalculators()) {
            boolean allowed = true;
            for (String fieldName : calculator.getFieldNames()) {
                allowed &= isViewAllowed(masterView.getMaster(), block, fieldName);
            }
            if (allowed) {
                parts.add(calculator.getLabel() + ": " + FieldValues.format(calculator.calculate(rows)));
            }
        }
        totals.setText(String.join("    ", parts));
    }

    /**
     * Shows the row (adding it when the block does not hold it yet) and selects it.
     */
    public void showRow(Object row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
        tableModel.fireTableDataChanged();
        showTotals();
        int viewRow = table.convertRowIndexToView(rows.indexOf(row));
        table.setRowSelectionInterval(viewRow, viewRow);
        selectionChanged();
    }

    public void removeRow(Object row) {
        rows.remove(row);
        tableModel.fireTableDataChanged();
        showTotals();
        selectionChanged();
    }

    private void selectionChanged() {
        if (editing == null) {
            showInForm(getSelectedRow());
        }
        Object selected = getSelectedRow();
        for (BlockView child : childViews) {
            child.loadForParent(selected);
        }
        updateState();
    }

    /**
     * Loads the rows whose parent keys equal those of the parent row (none without a parent row).
     */
    void loadForParent(Object parentRow) {
        if (parentRow == null) {
            loader = null;
            setRows(new ArrayList<Object>());
            return;
        }
        List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        for (String key : block.getParentKeyFieldNames()) {
            CriteriaItem item = new CriteriaItem(key, block.getFieldType(key));
            item.setKeyWord("=");
            item.setValue(property(parentRow, block.getParentFieldName(key)));
            items.add(item);
        }
        load(items.toArray(new CriteriaItem[0]), parentRow);
    }

    /**
     * Edit and Delete act only on a selected row that meets the condition (a document's header
     * only while the document is active).
     */
    public void setRowModificationCondition(java.util.function.Predicate<Object> condition) {
        rowModificationCondition = condition;
        updateState();
    }

    public void setStandardModificationEnabled(boolean enabled) {
        standardModificationEnabled = enabled;
        updateState();
    }

    public void installComponent(Action action) {
        JButton button = toolBar.add(action);
        button.setName(String.valueOf(action.getValue(Action.NAME)));
        // An action's icon (a blank placeholder where none is shipped) shows beside its name.
        button.setHideActionText(false);
    }

    public void installComponent(java.awt.Component component) {
        toolBar.add(component);
    }

    /**
     * Lets the user select several rows at once.
     */
    public void setMultiSelectionVisible(boolean visible) {
        table.setSelectionMode(visible ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * Brings the new / edit / save / delete / cancel buttons of a read-only block back (a
     * document's lines, which may be changed after all); delete then acts only while modification
     * is enabled, as new and edit do.
     */
    public void showModificationButtons() {
        JButton[] buttons = {newButton, editButton, saveButton, deleteButton, cancelButton};
        for (int i = 0; i < buttons.length; i++) {
            toolBar.add(buttons[i], i);
        }
        deleteFollowsModification = true;
        updateState();
    }

    /**
     * An enquiry block only shows its rows: the new / edit / save / delete / cancel buttons go.
     */
    void setReadOnly() {
        setStandardModificationEnabled(false);
        for (JButton button : new JButton[]{newButton, editButton, saveButton, deleteButton, cancelButton}) {
            toolBar.remove(button);
        }
    }

    public void installMenuItems(Action[] actions) {
        for (Action action : actions) {
            popupMenu.add(action);
        }
    }

    /**
     * The toolbox style puts the block's buttons in a column beside the table.
     */
    public void setToolboxStyle(boolean toolboxStyle) {
        remove(toolBar);
        toolBar.setOrientation(toolboxStyle ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        add(toolBar, toolboxStyle ? BorderLayout.WEST : BorderLayout.NORTH);
        revalidate();
    }

    /**
     * 0 shows table and form, 1 only the table, 2 only the form.
     */
    public void setVisualStyle(int visualStyle) {
        tableScroll.setVisible(visualStyle != 2);
        formScroll.setVisible(visualStyle != 1);
        split.resetToPreferredSizes();
    }

    /**
     * Starts a new row with its defaults and, in a sub-block, the parent row's keys.
     */
    public void insert() {
        Object parentRow = parentView == null ? null : parentView.getSelectedRow();
        if (parentView != null && !parentView.isDetailReady()) {
            return;
        }
        Object bean = newRow(parentRow);
        inserting = true;
        editing = bean;
        showInForm(bean);
        updateState();
    }

    /**
     * A new bean with the parent row's keys and the block's defaults (which see the keys, and
     * leave them as they are).
     */
    public Object newRow(Object parentRow) {
        try {
            Object bean = block.getBeanClass().getDeclaredConstructor().newInstance();
            setParentKeys(bean, parentRow);
            if (block.getDefaultsApplier() != null) {
                block.getDefaultsApplier().applyDefaults(bean, masterView.getMaster().getValueContexts());
            }
            setParentKeys(bean, parentRow);
            return bean;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void setParentKeys(Object bean, Object parentRow) throws ReflectiveOperationException {
        if (parentRow != null) {
            for (String key : block.getParentKeyFieldNames()) {
                PropertyUtils.setProperty(bean, key, property(parentRow, block.getParentFieldName(key)));
            }
        }
    }

    /**
     * Starts a new row that copies the given one, with the given fields emptied.
     */
    public void insertCopy(Object source, String[] clearedFieldNames) {
        try {
            Object bean = BeanUtils.cloneBean(source);
            PropertyUtils.setProperty(bean, "recKey", null);
            for (String fieldName : clearedFieldNames) {
                PropertyUtils.setProperty(bean, fieldName, null);
            }
            inserting = true;
            editing = bean;
            showInForm(bean);
            updateState();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void edit() {
        Object selected = getSelectedRow();
        if (selected == null) {
            return;
        }
        try {
            editing = BeanUtils.cloneBean(selected);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        inserting = false;
        showInForm(editing);
        updateState();
    }

    /**
     * Takes the form into the edited row, validates and saves it; returns the refusal, or null
     * when the row was saved.
     */
    public String save() {
        if (editing == null) {
            return null;
        }
        try {
            formToBean(editing);
        } catch (IllegalArgumentException ex) {
            return ex.getMessage();
        }
        String refusal;
        try {
            refusal = RecordControl.getInstance().save(block, editing, masterView.getMaster().getApplicationHome());
        } catch (LocalPersistence.PersistenceException ex) {
            return String.valueOf(ex.getMessage());
        }
        if (refusal != null) {
            return refusal;
        }
        Object saved = editing;
        int row;
        if (inserting) {
            rows.add(saved);
            row = rows.size() - 1;
        } else {
            row = table.convertRowIndexToModel(table.getSelectedRow());
            rows.set(row, saved);
        }
        editing = null;
        inserting = false;
        tableModel.fireTableDataChanged();
        showTotals();
        int viewRow = table.convertRowIndexToView(row);
        table.setRowSelectionInterval(viewRow, viewRow);
        return null;
    }

    /**
     * Deletes the selected row, when the security control and the removal validators allow it and
     * no sub-block shows rows of it (as a foreign key would) or is loading them; returns the
     * refusal or the database error, or null.
     */
    public String delete() {
        Object selected = getSelectedRow();
        SecurityControl securityControl = securityControl();
        if (selected == null) {
            return null;
        }
        if (securityControl != null && !securityControl.isRemoveRowAllowed(block, selected)) {
            return "This row may not be removed";
        }
        for (Validator validator : block.getRemovalValidators()) {
            String refusal = validator.validate(selected, block);
            if (refusal != null) {
                return refusal;
            }
        }
        for (BlockView child : childViews) {
            if (child.isLoading()) {
                return "The " + Block.toLabel(child.block.getBeanClass().getSimpleName()) + " rows are still loading";
            }
            if (!child.rows.isEmpty()) {
                return "Delete the " + Block.toLabel(child.block.getBeanClass().getSimpleName()) + " rows first";
            }
        }
        try {
            RecordControl.getInstance().delete(selected);
        } catch (LocalPersistence.PersistenceException ex) {
            return String.valueOf(ex.getMessage());
        }
        rows.remove(selected);
        tableModel.fireTableDataChanged();
        showTotals();
        if (!rows.isEmpty()) {
            table.setRowSelectionInterval(0, 0);
        } else {
            selectionChanged();
        }
        return null;
    }

    public void cancel() {
        editing = null;
        inserting = false;
        showInForm(getSelectedRow());
        updateState();
    }

    /**
     * Picks a value for the field from its look-up list into the form.
     */
    private void pickFor(String fieldName) {
        JTextComponent orgIdEditor = editors.get("orgId");
        List<Vector<Object>> picked = LOVPicker.pick(this, block.getLOVBeans().get(fieldName), orgIdOr(orgIdEditor == null ? null : orgIdEditor.getText()), false);
        if (!picked.isEmpty()) {
            editors.get(fieldName).setText(FieldValues.format(picked.get(0).get(0)));
            runAutomators(fieldName);
        }
    }

    /**
     * The organisation look-up lists are limited to: the row's orgId when it is set, else the home
     * organisation.
     */
    public String orgIdOr(String orgId) {
        if (orgId != null && !orgId.trim().isEmpty()) {
            return orgId.trim();
        }
        ApplicationHome home = masterView.getMaster().getApplicationHome();
        return home == null ? null : home.getOrgId();
    }

    /**
     * Takes the form into the edited row and runs the automators of the changed field, then those
     * of each field they fill, as if it were typed; but not one that would refill a field the
     * change has already set (so the price automators do not undo each other).
     */
    public void runAutomators(String fieldName) {
        try {
            formToBean(editing);
        } catch (IllegalArgumentException ex) {
            return;
        }
        List<String> changed = new ArrayList<String>(java.util.Arrays.asList(fieldName));
        for (int i = 0; i < changed.size(); i++) {
            for (Automator automator : block.getAutomators()) {
                List<String> targets = java.util.Arrays.asList(automator.getTargetFieldNames());
                if (changed.get(i).equals(automator.getSourceFieldName()) && (i == 0 || java.util.Collections.disjoint(changed, targets))) {
                    automator.action(editing, masterView.getMaster().getValueContexts());
                    targets.stream().filter(target -> !changed.contains(target)).forEach(changed::add);
                }
            }
        }
        showInForm(editing);
    }

    private void formToBean(Object bean) {
        for (String fieldName : fieldNames) {
            JTextComponent editor = editors.get(fieldName);
            if (!editor.isEditable()) {
                continue;
            }
            EditorDelegate delegate = block.getEditorDelegates().get(fieldName);
            Object value = delegate != null ? delegate.toValue(editor.getText(), property(bean, fieldName))
                    : parse(fieldName, editor.getText());
            try {
                PropertyUtils.setProperty(bean, fieldName, value);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    private Object parse(String fieldName, String text) {
        try {
            return FieldValues.parse(text, block.getFieldType(fieldName));
        } catch (IllegalArgumentException ex) {
            throw new IllegalArgumentException(Block.toLabel(fieldName) + ": " + ex.getMessage());
        }
    }

    private void showInForm(Object bean) {
        for (String fieldName : fieldNames) {
            Object value = bean == null ? null : property(bean, fieldName);
            EditorDelegate delegate = block.getEditorDelegates().get(fieldName);
            editors.get(fieldName).setText(delegate != null ? delegate.toText(value) : FieldValues.format(value));
            transformLabels.get(fieldName).setText("");
        }
        if (bean != null) {
            for (TransformSupport transformSupport : block.getTransformSupports()) {
                JLabel label = transformLabels.get(transformSupport.getFieldName());
                if (label != null) {
                    label.setText(nullToEmpty(transformSupport.transform(bean)));
                }
            }
        }
        updateState();
    }

    private void updateState() {
        masterView.updateState();
    }

    /**
     * While any block of the view inserts or edits, only its Save and Cancel act: rows can't be
     * reloaded or reselected under the edit; a sub-block adds rows only under a saved, selected
     * parent row. The fields sub-blocks are linked by are editable only in a new row; a sub-block
     * row's keys are its parent row's, never typed.
     */
    void refreshState() {
        boolean editingNow = editing != null;
        boolean busy = masterView.isEditing();
        SecurityControl security = securityControl();
        ApplicationHome home = masterView.getMaster().getApplicationHome();
        boolean parentReady = parentView == null || parentView.isDetailReady();
        boolean wasDetailReady = detailReady;
        detailReady = !busy && getSelectedRow() != null;
        firePropertyChange("detailReady", wasDetailReady, detailReady);
        newButton.setEnabled(standardModificationEnabled && !busy && !isLoading() && parentReady && privileged(security, home, "NEW"));
        boolean rowModifiable = getSelectedRow() != null && rowModificationCondition.test(getSelectedRow());
        editButton.setEnabled(standardModificationEnabled && !busy && !isLoading() && rowModifiable && privileged(security, home, "EDIT"));
        deleteButton.setEnabled((standardModificationEnabled || !deleteFollowsModification) && !busy && rowModifiable
                && privileged(security, home, "DELETE"));
        saveButton.setEnabled(editingNow);
        cancelButton.setEnabled(editingNow);
        table.setEnabled(!busy);
        for (String fieldName : fieldNames) {
            boolean editable = editingNow && !block.getReadOnlyFieldNames().contains(fieldName)
                    && (inserting || !linksSubBlocks(fieldName)) && !block.getParentKeyFieldNames().contains(fieldName)
                    && (security == null || security.isUpdateFieldAllowed(block, editing, fieldName));
            editors.get(fieldName).setEditable(editable);
            JButton lovButton = lovButtons.get(fieldName);
            if (lovButton != null) {
                lovButton.setEnabled(editable);
            }
        }
    }

    /**
     * Whether the field links rows of a sub-block the user maintains (one that only shows rows,
     * with standard modification off, owns none).
     */
    private boolean linksSubBlocks(String fieldName) {
        for (BlockView child : childViews) {
            if (child.standardModificationEnabled && child.block.getParentKeyFieldNames().contains(fieldName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the user holds the privilege in this application, by the master's security control.
     */
    public boolean isPrivileged(String privilege) {
        return privileged(securityControl(), masterView.getMaster().getApplicationHome(), privilege);
    }

    /**
     * The block's own security control, else the master's.
     */
    private SecurityControl securityControl() {
        return block.getSecurityControl() != null ? block.getSecurityControl() : masterView.getMaster().getSecurityControl();
    }

    private static boolean privileged(SecurityControl security, ApplicationHome home, String privilege) {
        return security == null || security.isPrivileged(home, privilege);
    }

    private void showRefusal(String refusal, String title) {
        if (refusal != null) {
            JOptionPane.showMessageDialog(this, refusal, title, JOptionPane.WARNING_MESSAGE);
        }
    }

    void cleanup() {
        loader = null;
        if (block.getDefaultsApplier() != null) {
            block.getDefaultsApplier().cleanup();
        }
        for (Automator automator : block.getAutomators()) {
            automator.cleanup();
        }
    }

    static Object property(Object bean, String fieldName) {
        try {
            return PropertyUtils.getProperty(bean, fieldName);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * The rows as a table: the fields, then the looked-up names and descriptions.
     */
    private class RowTableModel extends AbstractTableModel {

        public int getRowCount() {
            return rows.size();
        }

        public int getColumnCount() {
            return fieldNames.size() + block.getTransformSupports().size();
        }

        @Override
        public String getColumnName(int column) {
            if (column < fieldNames.size()) {
                return Block.toLabel(fieldNames.get(column));
            }
            return Block.toLabel(block.getTransformSupports().get(column - fieldNames.size()).getFieldName()) + " (name)";
        }

        public Object getValueAt(int row, int column) {
            Object bean = rows.get(row);
            if (column < fieldNames.size()) {
                String fieldName = fieldNames.get(column);
                RendererDelegate delegate = block.getRendererDelegates().get(fieldName);
                Object value = property(bean, fieldName);
                return delegate != null ? delegate.render(value) : FieldValues.format(value);
            }
            return block.getTransformSupports().get(column - fieldNames.size()).transform(bean);
        }
    }
}
