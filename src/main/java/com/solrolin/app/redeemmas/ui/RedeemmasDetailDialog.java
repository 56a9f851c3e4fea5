/*
 * Builds the Swing detail dialog that edits one Redeemmas record and its list of Redeemitem lines.
 * initComponents creates every component and adds READ_WRITE bindings from componentBindingSource
 * to the header and log fields, plus a table binding from redeemitemList to redeemitemTable; the
 * constructor then runs postInit, which registers the editable components, runs the superclass
 * set-up, pairs task panes with panels and applies lazy binding. The superclass reaches the
 * private record, edit-state bean, binding group and navigation toolbar only through the
 * getFactual and setFactual overrides. The item table's five attribute name columns are drawn by
 * PostQueryRenderer fields that narrow each lookup with another model column of the same row.
 * setupTransferableMasterFunctionModules links the item list, table and toolbar to
 * RedeemitemDetailDialog through one TransferableMasterFunctionModule.
 */
package com.solrolin.app.redeemmas.ui;

import com.bririren.pst.entity.Redeemitem;
import com.bririren.pst.entity.Redeemmas;
import com.solrolin.epbaba.AbstractComplexDetailEpbApplication;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbaba.module.TransferableMasterFunctionModule;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbpqr.converter.PostQueryConverter;
import com.solrolin.epbpqr.core.PostQueryEngine;
import com.solrolin.epbpqr.renderer.NumberToStringRenderer;
import com.solrolin.epbpqr.renderer.PostQueryRenderer;
import com.solrolin.epbpqr.util.PostQueryFactory;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbsct.renderer.SystemConstantRendererFactory;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.beans.Beans;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * The private fields bindingGroup, componentBindingSource and componentEditable are visible to
 * AbstractComplexDetailEpbApplication only through the getFactual and setFactual methods below.
 * Renaming or replacing any of those fields therefore means updating the matching method as well,
 * or the superclass would work on a different object from the one the bindings use.
 */
public class RedeemmasDetailDialog extends AbstractComplexDetailEpbApplication {
    
    /**
     * The getFactual methods give the superclass access to the generated private fields of this
     * dialog.
     */
    @Override
    protected Object getFactualComponentBindingSource() {
        // Returns the same Redeemmas instance that initComponents passed as the source of every
        // header and log binding. Those bindings hold the object they were given, so reassigning
        // this field through the setter does not by itself change the source object stored in
        // bindings that were already created.
        return componentBindingSource;
    }
    
    /**
     * Called to replace the record held by the dialog. The parameter is typed Object so the
     * superclass can call it without knowing the entity class, and the cast below is what ties the
     * dialog to Redeemmas.
     */
    @Override
    protected void setFactualComponentBindingSource(Object bindingSource) {
        // Any object that is not a Redeemmas causes a ClassCastException here.
        componentBindingSource = (Redeemmas) bindingSource;
    }
    
    @Override
    protected BooleanBean getFactualComponentAvailabilityController() {
        // This BooleanBean is the one postInit fills with the header input components. Any edit
        // state the superclass sets through it reaches only those registered components, so the
        // audit fields and the two name display fields are not affected.
        return componentEditable;
    }
    
    @Override
    protected BindingGroup getFactualBindingGroup() {
        // Hands the superclass the single group that holds the header, log and name lookup
        // bindings as well as the item table binding, so work it does on the group covers all of
        // them at once.
        return bindingGroup;
    }

    @Override
    protected RecordNavigationToolBar getFactualRecordNavigationToolBar()  {
        // The toolbar is created in initComponents and placed at the top of the content pane
        // layout. The superclass gets it only through this method, since the field is declared in
        // this class.
        return recordNavigationToolBar;
    }
   
    /**
     * Configure the requirement of transfer data from master to detail. 
     */
    @Override
    protected void setupTransferableMasterFunctionModules() {
        // The dialog has one detail list, Redeemitem, so exactly one module is built and
        // registered. A second detail list would need its own module, list, table and toolbar and
        // its own addTransferSourceListener call.
        TransferableMasterFunctionModule redeemitemTransferableMasterFunctionModule;

        // The module is handed the item list, the table, the toolbar that acts on it, the
        // RedeemitemDetailDialog class and this dialog's binding group. The single sort column
        // orgId pairs with the single ASC entry, so the two arrays must keep the same length. The
        // empty name and value arrays also come in pairs. The last two arrays list redeemId and
        // orgId under the same names on both sides.
        redeemitemTransferableMasterFunctionModule = new TransferableMasterFunctionModule(
                applicationHomeVariable, Redeemitem.class,
                redeemitemList, redeemitemTable, redeemitemMasterFileToolBar,
                RedeemitemDetailDialog.class, bindingGroup,
                new String[0], new Object[0],
                new String[]{"orgId"},
                new AbstractMasterEpbApplication.Ordering[]{AbstractMasterEpbApplication.Ordering.ASC},
                new String[0], new Object[0],
                new String[]{"redeemId", "orgId"}, new String[]{"redeemId", "orgId"});
        
        // The module is held only in a local variable, so this registration is its only link to
        // the dialog.
        addTransferSourceListener(redeemitemTransferableMasterFunctionModule);
    }
    
    // <editor-fold defaultstate="collapsed" desc=" Overwritable Method ">
    
    @Override
    public void postInit() {
        // Both LOV buttons and the status combo take the home charset. The LOV buttons are also
        // limited to the home location and organisation.
        empIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());                              
        empIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        empIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        userIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        userIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        userIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        statusFlgComboBox.setCharset(applicationHomeVariable.getHomeCharset());
        // Only components added here follow componentEditable. A new input field that is not
        // listed here stays outside that control.
        componentEditable.addComponent(empIdLovButton);
        componentEditable.addComponent(empIdTextField);
        componentEditable.addComponent(nameTextField);
        // redeemIdTextField is registered like the other header inputs even though redeemId is one
        // of the two key names handed to the item transfer module. It follows the same edit state
        // as the rest of the header.
        componentEditable.addComponent(redeemIdTextField);
        componentEditable.addComponent(startDateDatePicker);
        componentEditable.addComponent(endDateDatePicker);
        componentEditable.addComponent(statusFlgComboBox);
        componentEditable.addComponent(userIdLovButton);
        componentEditable.addComponent(userIdTextField);
        // The set of editable components is filled before super.postInit() runs. The log fields
        // and the two name display fields are left out on purpose, so they stay read-only whatever
        // the edit state is.
        super.postInit();
        // The three panels were added straight into taskPaneContainer in initComponents. These
        // calls pair each panel with its task pane, after super.postInit().
        EpbApplicationUtility.assembleTaskPaneAndPanel(basicInformationTaskPane, basicInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(redeemitemTaskPane, redeemitemPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(logInformationTaskPane, logInformationPanel);
        
        // This overrides the setColumnSelectionAllowed(true) made in initComponents, so a click in
        // the item table selects the row and not a single cell range.
        redeemitemTable.setColumnSelectionAllowed(false);
        // The customised column control is applied to a table that already has its 29 columns,
        // because jTableBinding.bind() in initComponents built them before postInit runs, and
        // after column selection has been switched off.
        EpbApplicationUtility.setCustomizedColumnControl(redeemitemTable);
        
        // Nothing in initComponents calls bindingGroup.bind(). The field bindings take effect
        // through this utility, and only the table binding is bound directly there.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
        
        // The verifiers are added at the very end of postInit. They depend only on the text fields
        // and LOV buttons, whose charset and home location and organisation limits are already set
        // earlier in this method.
        setupInputVerifiers();
    }
    
    /**
     * The method is used to add validateFromList function to the field which refer to the LOV button.
     */
    private void setupInputVerifiers() {
        // The check uses the button passed in, so each text field is paired with its own LOV
        // button. A hand-typed user or employee id is then checked against the same list that
        // button offers.
        EpbFunctionProvider.provideValidateFromListFunctionFor(userIdTextField, userIdLovButton);
        // The employee id check uses empIdLovButton, which postInit limits to the home
        // organisation. This is the same organisation the employee name converter filters on, so
        // an id that passes the check should also find a name.
        EpbFunctionProvider.provideValidateFromListFunctionFor(empIdTextField, empIdLovButton);
    }
    // </editor-fold>
        
    // <editor-fold defaultstate="collapsed" desc=" PostQueryRenderer Objects ">  
    private final TableCellRenderer stkattr1DtlNameRenderer = new PostQueryRenderer("StkmasAttr1", "stkattr1", "name", false) {
        // The constructor arguments pair the StkmasAttr1 lookup with the stkattr1 key and the name
        // result column. The method below is overridden to supply the extra where-clause pair for
        // each cell before the name is looked up.
        @Override
        public void refreshAdditionalWhereClauseColumnPairs(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            try {
                // One renderer instance serves every row of model column 16, so the engine's extra
                // column names and values are overwritten on each call and only hold the row that
                // is being painted at that moment.
                PostQueryEngine postQueryEngine = getPostQueryEngine();
                // The view row is turned into a model row with convertRowIndexToModel before
                // reading, so after the JXTable is sorted or filtered the stkId still comes from
                // the entity behind the painted row. For example, view row 0 showing model row 3
                // reads getValueAt(3, 5).
                postQueryEngine.setAdditionalWhereClauseColumnNames(new String[]{"stkId"});
                // Model column 5 is stkId. The attribute 1 name is therefore looked up for the
                // stock item on the same row, and not by the attribute value alone. This runs each
                // time the cell is rendered.
                postQueryEngine.setAdditionalWhereClauseColumnValues(new Object[]{table.getModel().getValueAt(table.convertRowIndexToModel(row), 5)});
            } catch (Throwable throwable) {
                // Any failure, such as a row index that is outside the model, is logged at the
                // global logging level and then shown to the user. Rendering goes on with whatever
                // where-clause pair was set before the failure.
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
    };
    
    private final TableCellRenderer stkattr2DtlNameRenderer = new PostQueryRenderer("StkmasAttr2", "stkattr2", "name", false) {
        // Same lookup shape as the attribute 1 renderer, but against StkmasAttr2 with the stkattr2
        // key. It is attached to model column 19, the Stkattr2 Name column, while the filter value
        // still comes from stkId in column 5.
        @Override
        public void refreshAdditionalWhereClauseColumnPairs(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            try {
                // The column name is set again on every call, not once when the renderer is built,
                // so each render puts the engine into the same state no matter what ran before.
                PostQueryEngine postQueryEngine = getPostQueryEngine();
                postQueryEngine.setAdditionalWhereClauseColumnNames(new String[]{"stkId"});
                // Attribute 2 uses the same stkId filter from model column 5 as attribute 1.
                postQueryEngine.setAdditionalWhereClauseColumnValues(new Object[]{table.getModel().getValueAt(table.convertRowIndexToModel(row), 5)});
            } catch (Throwable throwable) {
                // Failures are handled as in the attribute 1 renderer: logged with the throwable,
                // then shown through EpbExceptionMessenger.
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
    };
    
    private final TableCellRenderer stkattr3DtlNameRenderer = new PostQueryRenderer("Stkattr3Dtl", "stkattr3", "name", false) {
        // Looks up Stkattr3Dtl by the stkattr3 key and returns its name. The renderer sits on
        // column 22, two columns after the stkattr3Id column it reads for the filter.
        @Override
        public void refreshAdditionalWhereClauseColumnPairs(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            try {
                PostQueryEngine postQueryEngine = getPostQueryEngine();
                // The filter column name stkattr3Id matches the property bound at model index 20,
                // so the value read there is the one the lookup compares against.
                postQueryEngine.setAdditionalWhereClauseColumnNames(new String[]{"stkattr3Id"});
                // Model column 20 is stkattr3Id. Attributes 3 to 5 narrow the lookup by the
                // attribute's own id column, while attributes 1 and 2 narrow it by stkId.
                postQueryEngine.setAdditionalWhereClauseColumnValues(new Object[]{table.getModel().getValueAt(table.convertRowIndexToModel(row), 20)});
            } catch (Throwable throwable) {
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
    };
    
    /**
     * Looks up Stkattr4Dtl for the stkattr4 name and is attached to column 25, the Stkattr4 Name
     * column.
     */
    private final TableCellRenderer stkattr4DtlNameRenderer = new PostQueryRenderer("Stkattr4Dtl", "stkattr4", "name", false) {
        @Override
        public void refreshAdditionalWhereClauseColumnPairs(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            try {
                PostQueryEngine postQueryEngine = getPostQueryEngine();
                // Attribute n starts its id, value and name columns at 14 + 3 × (n − 1). For
                // attribute 4 that is 14 + 9 = 23, which is the index read below.
                postQueryEngine.setAdditionalWhereClauseColumnNames(new String[]{"stkattr4Id"});
                // Model column 23 is stkattr4Id, the column just before the two stkattr4 columns.
                postQueryEngine.setAdditionalWhereClauseColumnValues(new Object[]{table.getModel().getValueAt(table.convertRowIndexToModel(row), 23)});
            } catch (Throwable throwable) {
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
    };
    
    /**
     * Looks up Stkattr5Dtl for the stkattr5 name and is attached to column 28, the last of the
     * table's 29 columns.
     */
    private final TableCellRenderer stkattr5DtlNameRenderer = new PostQueryRenderer("Stkattr5Dtl", "stkattr5", "name", false) {
        @Override
        public void refreshAdditionalWhereClauseColumnPairs(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            try {
                PostQueryEngine postQueryEngine = getPostQueryEngine();
                // By the same formula, attribute 5 starts at 14 + 12 = 26, so its id is read from
                // model column 26 and its name column is 26 + 2 = 28.
                postQueryEngine.setAdditionalWhereClauseColumnNames(new String[]{"stkattr5Id"});
                // Model column 26 is stkattr5Id, the column just before the two stkattr5 columns.
                postQueryEngine.setAdditionalWhereClauseColumnValues(new Object[]{table.getModel().getValueAt(table.convertRowIndexToModel(row), 26)});
            } catch (Throwable throwable) {
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
    };
    // </editor-fold>

    public RedeemmasDetailDialog() {
        // initComponents must run first, because postInit uses the components it creates.
        initComponents();
        // This is the override in this class, which calls super.postInit() partway through. By the
        // time it runs, the renderer fields, the item table columns and all bindings already
        // exist.
        postInit();
    }

    /**
     * Order inside this method matters. bindingGroup, componentBindingSource and redeemitemList
     * must exist before the bindings that take them, and the table binding must be bound before
     * its columns receive renderers. The renderer fields used there exist already, because field
     * initialisers run before the constructor body calls this method.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Created first because every binding below, including the table binding, is added to this
        // one group.
        bindingGroup = new BindingGroup();

        componentEditable = new com.solrolin.epbbns.bean.BooleanBean();
        // Starts as an empty Redeemmas, so each binding has a non-null source object when it is
        // created. The record shown later is whatever the superclass puts in place through
        // setFactualComponentBindingSource.
        componentBindingSource = new com.bririren.pst.entity.Redeemmas();
        // At design time the GUI builder gets a fixed empty list. At run time the list is
        // observable, so rows added to or removed from it show up in the table through the
        // JTableBinding.
        redeemitemList = Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(new ArrayList<Redeemitem>());
        recordNavigationToolBar = new com.solrolin.epbrnt.ui.RecordNavigationToolBar();
        scrollPane = new JScrollPane();
        taskPaneContainer = new JXTaskPaneContainer();
        basicInformationTaskPane = new JXTaskPane();
        redeemitemTaskPane = new JXTaskPane();
        logInformationTaskPane = new JXTaskPane();
        basicInformationPanel = new javax.swing.JPanel();
        redeemIdLabel = new javax.swing.JLabel();
        redeemIdTextField = new javax.swing.JTextField();
        statusFlgLabel = new javax.swing.JLabel();
        nameLabel = new javax.swing.JLabel();
        nameTextField = new javax.swing.JTextField();
        startDateLabel = new javax.swing.JLabel();
        startDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        endDateLabel = new javax.swing.JLabel();
        endDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        userIdLabel = new javax.swing.JLabel();
        userIdTextField = new javax.swing.JTextField();
        userNameTextField = new javax.swing.JTextField();
        // The user and employee pickers are set up in two steps: the list id and target text field
        // are set further down in this method, while the charset and home location and
        // organisation limits are set in postInit.
        userIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        empIdLabel = new javax.swing.JLabel();
        empIdTextField = new javax.swing.JTextField();
        empNameTextField = new javax.swing.JTextField();
        empIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        // The table and column names for this combo are set below, while its charset is set only
        // in postInit, after this method returns.
        statusFlgComboBox = new com.solrolin.epbsct.ui.GeneralSystemConstantComboBox();
        redeemitemPanel = new javax.swing.JPanel();
        redeemitemMasterFileToolBar = new MasterFileToolBar();
        itemScrollPane2 = new javax.swing.JScrollPane();
        // A JXTable is used, not a plain JTable, because the column control and horizontal
        // scrolling switched on further down are JXTable features.
        redeemitemTable = new JXTable()
        ;
        logInformationPanel = new javax.swing.JPanel();
        createDateLabel = new javax.swing.JLabel();
        createDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        createUserIdLabel = new javax.swing.JLabel();
        createUserIdTextField = new javax.swing.JTextField();
        lastupdateLabel = new javax.swing.JLabel();
        lastupdateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        lastupdateUserIdLabel = new javax.swing.JLabel();
        lastupdateUserIdTextField = new javax.swing.JTextField();
        redKeyLabel = new javax.swing.JLabel();
        redKeyTextField = new javax.swing.JTextField();
        timeStampLabel = new javax.swing.JLabel();
        timeStampTextField = new javax.swing.JTextField();

        // Closing the dialog disposes it, so a new instance is needed to show it again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");

        scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); // NOI18N

        taskPaneContainer.setName("taskPaneContainer"); // NOI18N

        // The three task panes are added to taskPaneContainer in the order Basic, Redeemitem, Log,
        // and that order decides how they are stacked. Each matching panel is added later, once
        // its own layout has been built.
        basicInformationTaskPane.setTitle("Basic");
        // The task panes are made non-focusable, so keyboard focus traversal skips their title
        // bars and goes to the input fields.
        basicInformationTaskPane.setFocusable(false);
        // Font style 1 is bold and 0 is plain. Labels and pane titles use bold SansSerif 12, and
        // the input fields use plain SansSerif 12.
        basicInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
        taskPaneContainer.add(basicInformationTaskPane);

        redeemitemTaskPane.setTitle("Redeemitem");
        // Only the basic information pane starts expanded. The item and log panes open collapsed.
        redeemitemTaskPane.setCollapsed(true);
        redeemitemTaskPane.setFocusable(false);
        redeemitemTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        redeemitemTaskPane.setName("bommasorgTaskPane"); // NOI18N
        taskPaneContainer.add(redeemitemTaskPane);

        logInformationTaskPane.setTitle("Log");
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); // NOI18N

        // Each header label gets the same minimum, preferred and maximum size of 120 by 23, which
        // pins the label column width. The group layout below also places the labels at 120
        // pixels.
        redeemIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        redeemIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        redeemIdLabel.setText("Redeem Id:");
        redeemIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        redeemIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        redeemIdLabel.setName("redeemIdLabel"); // NOI18N
        redeemIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        redeemIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        redeemIdTextField.setName("redeemIdTextField"); // NOI18N
        // The basic panel layout adds this field with a fixed width of 80, so in that panel it is
        // 80 pixels wide whatever preferred width is set here.
        redeemIdTextField.setPreferredSize(new java.awt.Dimension(120, 23));
        
        // READ_WRITE keeps redeemId and the text field in step in both directions, but only once
        // the binding is bound. Here it is only created and added to the group.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${redeemId}"), redeemIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        statusFlgLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        statusFlgLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        statusFlgLabel.setText("Status:");
        statusFlgLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        statusFlgLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        statusFlgLabel.setName("statusFlgLabel"); // NOI18N
        statusFlgLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        nameLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        nameLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        nameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        nameTextField.setName("userIdTextField"); // NOI18N
        // Binds the header record's name. The item table also has a Name column at index 4, but
        // that one comes from each Redeemitem.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${name}"), nameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        startDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        startDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        startDateLabel.setText("Start Date:");

        startDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        startDateDatePicker.setName("docDateDatePicker"); // NOI18N
        // The date pickers are bound through their date property, not their text, so startDate and
        // endDate move between picker and entity as date values.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${startDate}"), startDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        endDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        endDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        endDateLabel.setText("End Date:");

        endDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        endDateDatePicker.setName("docDateDatePicker"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${endDate}"), endDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        userIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        userIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        userIdLabel.setText("User Id:");

        userIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // userIdTextField is bound to the entity and is also the source of the user name binding
        // below. A change that comes from the entity therefore refreshes the shown name as well.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${userId}"), userIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Not editable, so the user cannot type a name. The field is filled through the binding
        // whose source is userIdTextField.
        userNameTextField.setEditable(false);
        userNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // The source is the id text field, not the entity, so the user name updates as soon as an
        // id is typed or picked. The converter turns the id into the name.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, userIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), userNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // No extra where-clause pair is added to this lookup, unlike the employee name converter
        // below, which overrides refreshAdditionalWhereClauseColumnPairs to add orgId.
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.EpUser_Name));
        bindingGroup.addBinding(binding);

        // getResource with a leading slash resolves from the classpath root. If zoom.png cannot be
        // found it returns null, the ImageIcon constructor then throws, and the dialog is not
        // built.
        userIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/redeemmas/ui/resources/zoom.png"))); // NOI18N
        // Picking from the USER list writes the value at position 1 into userIdTextField. That
        // field's binding then carries the value into the entity and on to userNameTextField.
        userIdLovButton.setSpecifiedLovId("USER");
        userIdLovButton.setTextFieldForValueAtPosition1(userIdTextField);

        empIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        empIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        empIdLabel.setText("Emp Id:");

        empIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // empId is bound the same way as userId. Its text field also feeds empNameTextField, so a
        // change made here or in the entity refreshes the employee name.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${empId}"), empIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        empNameTextField.setEditable(false);
        empNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Same id-to-name pattern as the user name: the source is the text of empIdTextField and
        // the target is the read-only empNameTextField.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, empIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), empNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // This works like the user name lookup, but the converter adds orgId equal to the home
        // organisation. An empId that exists only in another organisation therefore shows no name
        // here.
        binding.setConverter(new PostQueryConverter("EpEmp", "empId", "name"){
            @Override
            public void refreshAdditionalWhereClauseColumnPairs(){
                // This override takes no arguments, unlike the table renderers, because the filter
                // value comes from the home organisation and not from a table row.
                getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[]{"orgId"});
                // applicationHomeVariable is read each time the pairs are refreshed, not captured
                // when the converter is built, so the current home organisation is always used.
                getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[]{applicationHomeVariable.getHomeOrgId()});
            }
        });
        bindingGroup.addBinding(binding);

        // Both LOV buttons load the same zoom.png resource, and a missing file fails the same way
        // as described for the user button.
        empIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/redeemmas/ui/resources/zoom.png"))); // NOI18N
        // Picking from the EMP list fills empIdTextField, which drives both the entity's empId and
        // the employee name display.
        empIdLovButton.setSpecifiedLovId("EMP");
        empIdLovButton.setTextFieldForValueAtPosition1(empIdTextField);

        statusFlgComboBox.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // The combo's choices come from the system constants for REDEEMMAS.STATUS_FLG. The
        // selected item is written back to statusFlg.
        statusFlgComboBox.setSpecifiedColName("STATUS_FLG");
        statusFlgComboBox.setSpecifiedTableName("REDEEMMAS");
        // Bound to selectedItem, so statusFlg receives whatever object the combo holds as its
        // selected item, and a statusFlg value loaded from the entity selects the matching item.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${statusFlg}"), statusFlgComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        javax.swing.GroupLayout basicInformationPanelLayout = new javax.swing.GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        // There are four horizontal columns: labels for redeem id, name, start and end date; their
        // inputs; labels for status, user and employee; then the status combo and the id, name and
        // LOV button rows.
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(endDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(redeemIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(startDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(endDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(redeemIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE)
                    .addComponent(startDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(empIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(userIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusFlgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(statusFlgComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(empIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(empNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 151, Short.MAX_VALUE)
                            .addGap(2, 2, 2)
                            .addComponent(empIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(userIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(userNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 151, Short.MAX_VALUE)
                            .addGap(2, 2, 2)
                            .addComponent(userIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))))
        );
        // The rows are stacked top to bottom: redeem id, then name beside status, then the start
        // and end dates beside the user and employee rows. Each row is 23 pixels high with 2-pixel
        // gaps between rows.
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(redeemIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(redeemIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(nameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusFlgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusFlgComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(startDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(startDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(2, 2, 2)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(endDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(endDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(userIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                                .addComponent(userIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(userNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(userIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(2, 2, 2)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(empIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                                .addComponent(empIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(empNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(empIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))))))
        );

        taskPaneContainer.add(basicInformationPanel);

        redeemitemPanel.setName("taxDetailPanel"); // NOI18N

        redeemitemMasterFileToolBar.setName("masterFileToolBar"); // NOI18N

        itemScrollPane2.setName("itemScrollPane"); // NOI18N

        // Columns hidden or moved through the column control change view positions only. The
        // renderers are set on the TableColumn objects and read model columns, so they keep
        // working.
        redeemitemTable.setColumnControlVisible(true);
        redeemitemTable.setColumnSelectionAllowed(true);
        // Horizontal scrolling lets the 29 columns keep their widths inside itemScrollPane2 and
        // not be squeezed to the viewport width.
        redeemitemTable.setHorizontalScrollEnabled(true);
        redeemitemTable.setName("optresourceTable"); // NOI18N

        // READ_WRITE lets a value edited in a cell flow back into its Redeemitem. Each row of the
        // table is one element of redeemitemList.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, redeemitemList, redeemitemTable);
        // The order of these column bindings fixes the model indices used elsewhere in this class:
        // 2 is lineType, 5 is stkId, 7 is points, 12 is recKey, 20, 23 and 26 are the stkattr3 to
        // stkattr5 ids, and 16, 19, 22, 25 and 28 are the attribute name columns. Adding, removing
        // or moving a binding above any of these shifts every later index, and the renderer set-up
        // and the lookups in the PostQueryRenderer fields would then read the wrong column.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${redeemId}"));
        columnBinding.setColumnName("Redeem Id");
        columnBinding.setColumnClass(String.class);
        // Index 1, orgId, is also the single sort column and one of the two key names handed to
        // the transfer module.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${orgId}"));
        columnBinding.setColumnName("Org Id");
        columnBinding.setColumnClass(String.class);
        // Index 2 is typed Character. Its renderer set further down only changes how the value is
        // shown, not the value stored in the entity.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lineType}"));
        columnBinding.setColumnName("Line Type");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pluId}"));
        columnBinding.setColumnName("Plu Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName("Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkId}"));
        columnBinding.setColumnName("Stk Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${model}"));
        columnBinding.setColumnName("Model");
        columnBinding.setColumnClass(String.class);
        // Index 7, points, is BigDecimal. The Quantity renderer attached later formats it for
        // display and leaves the stored value unchanged.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${points}"));
        columnBinding.setColumnName("Points");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${createDate}"));
        columnBinding.setColumnName("Create Date");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${createUserId}"));
        columnBinding.setColumnName("Create User Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"));
        columnBinding.setColumnName("Lastupdate");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"));
        columnBinding.setColumnName("Lastupdate User Id");
        columnBinding.setColumnClass(String.class);
        // Index 12 is the line's own recKey, separate from the header recKey shown in the log
        // panel.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${recKey}"));
        columnBinding.setColumnName("Rec Key");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"));
        columnBinding.setColumnName("Time Stamp");
        columnBinding.setColumnClass(String.class);
        // Indices 14, 15 and 16 are stkattr1Id, stkattr1 and its name column. Every attribute from
        // 1 to 5 repeats this id, value and name pattern, three columns apart.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr1Id}"));
        columnBinding.setColumnName("Stkattr1 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr1}"));
        columnBinding.setColumnName("Stkattr1");
        columnBinding.setColumnClass(String.class);
        // This binds the same stkattr1 property as the previous column. The Name column only
        // differs through the renderer attached to column 16.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr1}"));
        columnBinding.setColumnName("Stkattr1 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr2Id}"));
        columnBinding.setColumnName("Stkattr2 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr2}"));
        columnBinding.setColumnName("Stkattr2");
        columnBinding.setColumnClass(String.class);
        // This repeats stkattr2. Column 19 gets its name text from stkattr2DtlNameRenderer.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr2}"));
        columnBinding.setColumnName("Stkattr2 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr3Id}"));
        columnBinding.setColumnName("Stkattr3 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr3}"));
        columnBinding.setColumnName("Stkattr3");
        columnBinding.setColumnClass(String.class);
        // This repeats stkattr3. Column 22 gets its name text from stkattr3DtlNameRenderer.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr3}"));
        columnBinding.setColumnName("Stkattr3 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr4Id}"));
        columnBinding.setColumnName("Stkattr4 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr4}"));
        columnBinding.setColumnName("Stkattr4");
        columnBinding.setColumnClass(String.class);
        // This repeats stkattr4. Column 25 gets its name text from stkattr4DtlNameRenderer.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr4}"));
        columnBinding.setColumnName("Stkattr4 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr5Id}"));
        columnBinding.setColumnName("Stkattr5 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr5}"));
        columnBinding.setColumnName("Stkattr5");
        columnBinding.setColumnClass(String.class);
        // This repeats stkattr5. Column 28 gets its name text from stkattr5DtlNameRenderer.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr5}"));
        columnBinding.setColumnName("Stkattr5 Name");
        columnBinding.setColumnClass(String.class);
        // The table binding joins the same group as the field bindings. It is therefore part of
        // the group handed to the transfer module and to applyLazyBindingBehaviour.
        bindingGroup.addBinding(jTableBinding);
        // The table binding is bound here, apart from the rest of the group, because binding it is
        // what builds the table's 29 columns. The getColumn(2) to getColumn(28) calls below would
        // fail on an empty column model if this call moved after them.
        jTableBinding.bind();
        // The table is placed in its scroll pane after binding and before any renderer is set.
        // Placing it does not change the column model, so the renderer calls below still find all
        // 29 columns.
        itemScrollPane2.setViewportView(redeemitemTable);
        // This sets the selection mode of the column selection model only. Row selection keeps the
        // table's own setting.
        redeemitemTable.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        // The line type column shows system-constant text in the home charset in place of the raw
        // character. This reads applicationHomeVariable during initComponents.
        redeemitemTable.getColumnModel().getColumn(2).setCellRenderer(SystemConstantRendererFactory.createSystemConstantRenderer(SystemConstantRendererFactory.SupportedSystemConstantRenderer.Redeemitem_LineType,applicationHomeVariable.getHomeCharset()));
        // Points are shown in the Quantity number format.
        redeemitemTable.getColumnModel().getColumn(7).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        // recKey in column 12 is shown in the LineNumber format.
        redeemitemTable.getColumnModel().getColumn(12).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber));
        // Columns 16, 19, 22, 25 and 28 get the PostQueryRenderer fields declared above. Renderers
        // are set on TableColumn objects, so each stays with its model column when the column is
        // moved in the view.
        redeemitemTable.getColumnModel().getColumn(16).setCellRenderer(stkattr1DtlNameRenderer);
        redeemitemTable.getColumnModel().getColumn(19).setCellRenderer(stkattr2DtlNameRenderer);
        redeemitemTable.getColumnModel().getColumn(22).setCellRenderer(stkattr3DtlNameRenderer);
        redeemitemTable.getColumnModel().getColumn(25).setCellRenderer(stkattr4DtlNameRenderer);
        redeemitemTable.getColumnModel().getColumn(28).setCellRenderer(stkattr5DtlNameRenderer);

        javax.swing.GroupLayout redeemitemPanelLayout = new javax.swing.GroupLayout(redeemitemPanel);
        redeemitemPanel.setLayout(redeemitemPanelLayout);
        // The toolbar sits above the table scroll pane, and both stretch to the panel width from a
        // preferred 778 pixels.
        redeemitemPanelLayout.setHorizontalGroup(
            redeemitemPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(redeemitemMasterFileToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 778, Short.MAX_VALUE)
            .addComponent(itemScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 778, Short.MAX_VALUE)
        );
        // The toolbar keeps its preferred height and the table area takes the rest of the height,
        // starting from 173 pixels.
        redeemitemPanelLayout.setVerticalGroup(
            redeemitemPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(redeemitemPanelLayout.createSequentialGroup()
                .addComponent(redeemitemMasterFileToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(itemScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE))
        );

        taskPaneContainer.add(redeemitemPanel);

        logInformationPanel.setName("logInformationPanel"); // NOI18N

        createDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        createDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        createDateLabel.setText("Create date:");
        createDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        createDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        createDateLabel.setName("createDateLabel"); // NOI18N
        createDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The audit fields are not editable and not registered with componentEditable, so they are
        // for display only.
        createDateDatePicker.setEditable(false);
        createDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        createDateDatePicker.setMaximumSize(new java.awt.Dimension(150, 23));
        createDateDatePicker.setMinimumSize(new java.awt.Dimension(150, 23));
        createDateDatePicker.setName("createDateDatePicker"); // NOI18N
        createDateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));
        // The binding is READ_WRITE, as for the input fields. Read-only behaviour comes from
        // setEditable(false) above and from not registering the picker with componentEditable.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), createDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        createUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        createUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        createUserIdLabel.setText("Creator:");
        createUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        createUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        createUserIdLabel.setName("createUserIdLabel"); // NOI18N
        createUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        createUserIdTextField.setEditable(false);
        createUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        createUserIdTextField.setMaximumSize(new java.awt.Dimension(150, 23));
        createUserIdTextField.setMinimumSize(new java.awt.Dimension(150, 23));
        createUserIdTextField.setName("createUserIdTextField"); // NOI18N
        createUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), createUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        lastupdateLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        lastupdateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastupdateLabel.setText("Last update date:");
        lastupdateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setName("lastupdateLabel"); // NOI18N
        lastupdateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateDatePicker.setEditable(false);
        lastupdateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        lastupdateDatePicker.setMaximumSize(new java.awt.Dimension(150, 23));
        lastupdateDatePicker.setMinimumSize(new java.awt.Dimension(150, 23));
        lastupdateDatePicker.setName("lastupdateDatePicker"); // NOI18N
        lastupdateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"), lastupdateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        lastupdateUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastupdateUserIdLabel.setText("Last update by:");
        lastupdateUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); // NOI18N
        lastupdateUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateUserIdTextField.setEditable(false);
        lastupdateUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        lastupdateUserIdTextField.setMaximumSize(new java.awt.Dimension(150, 23));
        lastupdateUserIdTextField.setMinimumSize(new java.awt.Dimension(150, 23));
        lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); // NOI18N
        lastupdateUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        redKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        redKeyLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setName("redKeyLabe"); // NOI18N
        redKeyLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        redKeyTextField.setName("redKeyTextField"); // NOI18N
        redKeyTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // This recKey belongs to the Redeemmas header. Each Redeemitem's own recKey is shown in
        // column 12 of the item table.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${recKey}"), redKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        timeStampLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        timeStampLabel.setText("Time stamp:");
        timeStampLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setName("timeStampLabel"); // NOI18N
        timeStampLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        timeStampTextField.setEditable(false);
        timeStampTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        timeStampTextField.setName("timeStampTextField"); // NOI18N
        timeStampTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // The header timeStamp is bound as plain text through the text property. The item table
        // binds each line's timeStamp as a String column too.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        javax.swing.GroupLayout logInformationPanelLayout = new javax.swing.GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        // Two label and field pairs sit side by side: REC_KEY, create date and last update on the
        // left; time stamp, creator and last update by on the right, with an 18-pixel gap between
        // the pairs and 25 pixels after them.
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE)
                    .addComponent(createDateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE)
                    .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 226, Short.MAX_VALUE)
                    .addComponent(createUserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 226, Short.MAX_VALUE)
                    .addComponent(timeStampTextField, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 226, Short.MAX_VALUE))
                .addGap(25, 25, 25))
        );
        // There are three 23-pixel rows with 2-pixel gaps: key and time stamp first, then the
        // creation fields, then the last update fields.
        logInformationPanelLayout.setVerticalGroup(
            logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(redKeyTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(redKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(createDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            )
        );

        taskPaneContainer.add(logInformationPanel);

        // The whole task pane container scrolls as one, so expanding the item and log panes makes
        // the content taller instead of squeezing the panes.
        scrollPane.setViewportView(taskPaneContainer);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The toolbar and the scroll pane both span the full width, each with a preferred width of
        // 800 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE))
        );
        // The scroll pane sits 28 pixels down in a parallel group rather than following the
        // toolbar in sequence. It only clears the navigation toolbar while that toolbar is no
        // taller than those 28 pixels.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(625, Short.MAX_VALUE))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addGap(28, 28, 28)
                    .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE)))
        );

        // pack() comes after all layouts are set, so the preferred sizes given above decide the
        // first window size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
    private com.solrolin.epbbns.bean.BooleanBean componentEditable;
    /**
     * Public and declared outside the generated variable block. The superclass reaches it through
     * getFactualRecordNavigationToolBar.
     */
    public com.solrolin.epbrnt.ui.RecordNavigationToolBar recordNavigationToolBar;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JPanel basicInformationPanel;
    public org.jdesktop.swingx.JXTaskPane basicInformationTaskPane;
    /**
     * Private like bindingGroup and componentEditable. The superclass reads and replaces the
     * record only through getFactualComponentBindingSource and setFactualComponentBindingSource.
     */
    private com.bririren.pst.entity.Redeemmas componentBindingSource;
    public org.jdesktop.swingx.JXDatePicker createDateDatePicker;
    public javax.swing.JLabel createDateLabel;
    public javax.swing.JLabel createUserIdLabel;
    public javax.swing.JTextField createUserIdTextField;
    public javax.swing.JLabel empIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton empIdLovButton;
    public javax.swing.JTextField empIdTextField;
    public javax.swing.JTextField empNameTextField;
    public org.jdesktop.swingx.JXDatePicker endDateDatePicker;
    public javax.swing.JLabel endDateLabel;
    public javax.swing.JScrollPane itemScrollPane2;
    public org.jdesktop.swingx.JXDatePicker lastupdateDatePicker;
    public javax.swing.JLabel lastupdateLabel;
    public javax.swing.JLabel lastupdateUserIdLabel;
    public javax.swing.JTextField lastupdateUserIdTextField;
    public javax.swing.JPanel logInformationPanel;
    public org.jdesktop.swingx.JXTaskPane logInformationTaskPane;
    public javax.swing.JLabel nameLabel;
    public javax.swing.JTextField nameTextField;
    public javax.swing.JLabel redKeyLabel;
    public javax.swing.JTextField redKeyTextField;
    public javax.swing.JLabel redeemIdLabel;
    public javax.swing.JTextField redeemIdTextField;
    /**
     * The table binding keeps the list object it received in initComponents. Assigning a different
     * list to this field afterwards would not change the rows the table shows.
     */
    private List<Redeemitem> redeemitemList;
    public MasterFileToolBar redeemitemMasterFileToolBar;
    public javax.swing.JPanel redeemitemPanel;
    public JXTable redeemitemTable
    ;
    public org.jdesktop.swingx.JXTaskPane redeemitemTaskPane;
    public javax.swing.JScrollPane scrollPane;
    public org.jdesktop.swingx.JXDatePicker startDateDatePicker;
    public javax.swing.JLabel startDateLabel;
    public com.solrolin.epbsct.ui.GeneralSystemConstantComboBox statusFlgComboBox;
    public javax.swing.JLabel statusFlgLabel;
    public org.jdesktop.swingx.JXTaskPaneContainer taskPaneContainer;
    public javax.swing.JLabel timeStampLabel;
    public javax.swing.JTextField timeStampTextField;
    public javax.swing.JLabel userIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton userIdLovButton;
    public javax.swing.JTextField userIdTextField;
    public javax.swing.JTextField userNameTextField;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
    // </editor-fold>
}
