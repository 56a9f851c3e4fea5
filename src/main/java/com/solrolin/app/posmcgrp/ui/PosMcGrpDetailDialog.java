/*
 * Shows a PosMcGrp header record for viewing and editing, with its PosMcGrpItem rows in a
 * read-only table beneath it. It does this by supplying the getFactual hooks that
 * AbstractCascadeDetailEpbApplication calls. The constructor builds every component and binding in
 * initComponents, then postInit registers the editable fields, moves the three panels into their
 * collapsible task panes and hands bindingGroup to EpbApplicationUtility. The header lives in
 * componentBindingSource and the item rows in posMcGrpItemList, and both are bound through
 * bindingGroup. The cascade keys are mcgrpId and orgId, filled from the bound header and the home
 * org, and new headers are built from PosMcGrpTrigger defaults.
 */
package com.solrolin.app.posmcgrp.ui;

import com.bririren.pst.entity.PosMcGrp;
import com.bririren.pst.entity.PosMcGrpItem;
import com.solrolin.app.posmcgrp.internal.PosMcGrpTrigger;
import com.solrolin.epbaba.AbstractCascadeDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.beans.Beans;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

public class PosMcGrpDetailDialog extends AbstractCascadeDetailEpbApplication {

    /**
     * Returns the header entity object held in componentBindingSource, the field that
     * initComponents passes as the source of each field binding.
     */
    public Object getFactualComponentBindingSource() {
        return this.componentBindingSource;
    }

    /**
     * Casts the incoming object to PosMcGrp, so an object of any other type fails here with
     * ClassCastException. Null passes the cast and is stored, which sends
     * getFactualCascadingTableReferenceColumnValues into its no-header branch.
     */
    public void setFactualComponentBindingSource(Object factualComponentBindingSource) {
        this.componentBindingSource = (PosMcGrp) factualComponentBindingSource;
    }

    /**
     * Returns the BooleanBean with which postInit registers the name, remark and ID fields.
     */
    public BooleanBean getFactualComponentAvailabilityController() {
        return this.componentEditable;
    }

    /**
     * bindingGroup holds every field binding and the item table binding built in initComponents.
     */
    public BindingGroup getFactualBindingGroup() {
        return this.bindingGroup;
    }

    /**
     * This toolbar is laid out above the scroll pane in the content pane layout.
     */
    public RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return this.recordNavigationToolBar;
    }

    /**
     * The cascade array hooks return parallel single-element arrays. Index 0 of the entity
     * classes, instance lists, tables and toolbars all refers to the PosMcGrpItem rows, so a
     * second child type would need an entry at the same index in each array.
     */
    protected Class[] getFactualCascadingEntityClasses() {
        return new Class[] {PosMcGrpItem.class};
    }

    protected List[] getFactualCascadingEntityInstanceLists() {
        return new List[] {posMcGrpItemList};
    }

    /**
     * Names the item columns that tie rows to the header;
     * getFactualCascadingTableReferenceColumnValues supplies the values in the same order.
     */
    protected String[] getFactualCascadingTableReferenceColumnNames() {
        return new String[] {"mcgrpId", "orgId"};
    }

    /**
     * With a bound header this returns the header's mcgrpId and the home org ID, matched to the
     * two names above by position, so a header with mcgrpId G1 gives {G1, home org ID}. When
     * componentBindingSource is null it returns a one-element array holding an empty string
     * instead.
     */
    @Override
    protected String[] getFactualCascadingTableReferenceColumnValues() {

        return (componentBindingSource == null) ? new String[] {""} : new String[] {componentBindingSource.getMcgrpId(), applicationHomeVariable.getHomeOrgId()};
    }

    /**
     * The active table, detail class, entity class and list hooks name the single item cascade,
     * the same objects placed at index 0 of the array hooks.
     */
    protected JXTable getFactualActiveCascadingTable() {
        return this.posMcGrpItemTable;
    }

    /**
     * PosMcGrpItemDetailDialog is the detail window class returned for the active item cascade.
     */
    protected Class getFactualActiveCascadingDetailEpbApplicationClass() {
        return PosMcGrpItemDetailDialog.class;
    }

    protected Class getFactualActiveCascadingEntityClass() {
        return PosMcGrpItem.class;
    }

    protected List getFactualActiveCascadingEntityInstanceList() {
        return posMcGrpItemList;
    }

    protected JXTable[] getFactualCascadingTables() {
        return new JXTable[] {this.posMcGrpItemTable};
    }

    /**
     * dtlMasterFileToolBar is laid out directly above the item table in posMcGrpItemPanel.
     */
    protected MasterFileToolBar[] getFactualCascadingMasterFileToolBars() {
        return new MasterFileToolBar[] {this.dtlMasterFileToolBar};
    }

    /**
     * Uses the same column pair as the reference columns; getFactualSendOutColumnValues fills it
     * in the same order.
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[] {"mcgrpId", "orgId"};
    }

    /**
     * Reads mcgrpId from componentBindingSource without a null check, so a header must be bound
     * when this is called. The second value is the home org ID from applicationHomeVariable.
     */
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[] {this.componentBindingSource.getMcgrpId(), applicationHomeVariable.getHomeOrgId()};
    }

    /**
     * Both order-by hooks return zero-length arrays, so no sort column or ordering is named for
     * any cascade table.
     */
    protected String[][] getFactualCascadingTableOrderByColumnNames() {
        return new String[][] {};
    }

    protected AbstractCascadeDetailEpbApplication.Ordering[][] getFactualCascadingTableOrderByColumnOrderings() {
        return new AbstractCascadeDetailEpbApplication.Ordering[][] {};
    }

    /**
     * Built while instance fields initialize, which happens before the constructor body runs
     * initComponents, using applicationHomeVariable as it stands at that point. The same trigger
     * serves every getFactualNewEntityInstance call.
     */
    private final PosMcGrpTrigger posMcGrpTrigger = new PosMcGrpTrigger(applicationHomeVariable);

    /**
     * Builds a new header from the trigger's default values via EpbBeansUtility. If getDefaults or
     * the build throws anything, including an Error since the catch takes Throwable, the stack
     * trace is printed and a plain PosMcGrp without those defaults is returned instead.
     */
    protected Object getFactualNewEntityInstance() {
        Object newEntityInstance;
        try {
            newEntityInstance = EpbBeansUtility.buildEntityInstance(PosMcGrp.class,
                posMcGrpTrigger.getDefaults());
        }
        catch (Throwable ex) {
            ex.printStackTrace();
            newEntityInstance = new PosMcGrp();
        }

        return newEntityInstance;
    }

    @Override
    public void postInit() {
        // The three fields are registered before super.postInit runs, so they are already in
        // componentEditable during the base step.
        componentEditable.addComponent(this.nameTextField);
        componentEditable.addComponent(this.remarkTextArea);
        componentEditable.addComponent(this.mcgrpIdTextField);
        super.postInit();
        // Adding each panel to its task pane also removes it from taskPaneContainer, where
        // initComponents put it, because a Swing component has only one parent.
        basicInformationTaskPane.add(this.basicInformationPanel);
        posMcGrpItemTaskPane.add(this.posMcGrpItemPanel);
        logInformationTaskPane.add(this.logInformationPanel);
        // Each panel copies its pane's background so the panel and the pane look the same.
        basicInformationPanel.setBackground(basicInformationTaskPane.getBackground());
        posMcGrpItemPanel.setBackground(posMcGrpItemTaskPane.getBackground());
        logInformationPanel.setBackground(logInformationTaskPane.getBackground());
        // Runs last, after all bindings exist in bindingGroup and the panels sit in their final
        // panes.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
    }

    /**
     * The order matters: postInit uses the fields, panes and bindingGroup that initComponents
     * creates, and would meet null fields if it ran first.
     */
    public PosMcGrpDetailDialog() {
        initComponents();
        postInit();
    }

    /**
     * Creates every component, adds each field binding to bindingGroup, builds and binds the item
     * table binding, sets the column renderers, lays out the three panels and the content pane,
     * and packs the window.
     */
    private void initComponents() {
        // bindingGroup is created first because each binding below is added to it.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        componentEditable = new com.solrolin.epbbns.bean.BooleanBean();
        // At design time the list is an immutable empty list. At runtime it is an observable
        // ArrayList, so the JTableBinding below follows rows added or removed after binding.
        posMcGrpItemList = Beans.isDesignTime() ? java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections.observableList(new java.util.ArrayList<PosMcGrpItem>());
        // A fresh empty PosMcGrp is the source object that every field binding below is created
        // against.
        componentBindingSource = new com.bririren.pst.entity.PosMcGrp();
        recordNavigationToolBar = new com.solrolin.epbrnt.ui.RecordNavigationToolBar();
        scrollPane = new javax.swing.JScrollPane();
        taskPaneContainer = new org.jdesktop.swingx.JXTaskPaneContainer();
        basicInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
        posMcGrpItemTaskPane = new org.jdesktop.swingx.JXTaskPane();
        logInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
        basicInformationPanel = new javax.swing.JPanel();
        mcgrpIdLabel = new javax.swing.JLabel();
        mcgrpIdTextField = new javax.swing.JTextField();
        nameLabel = new javax.swing.JLabel();
        nameTextField = new javax.swing.JTextField();
        remarkLabel = new javax.swing.JLabel();
        remarkScrollPane = new javax.swing.JScrollPane();
        remarkTextArea = new javax.swing.JTextArea();
        posMcGrpItemPanel = new javax.swing.JPanel();
        dtlMasterFileToolBar = new com.solrolin.epbmft.ui.MasterFileToolBar();
        posMcGrpItemScrollPane = new javax.swing.JScrollPane();
        posMcGrpItemTable = new org.jdesktop.swingx.JXTable();
        logInformationPanel = new javax.swing.JPanel();
        createDateLabel = new javax.swing.JLabel();
        creasteDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        createUserIdLabel = new javax.swing.JLabel();
        createuserIdTextField = new javax.swing.JTextField();
        lastupdateLabel = new javax.swing.JLabel();
        lastupdateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        lastupdateUserIdLabel = new javax.swing.JLabel();
        lastupdateUserIdTextField = new javax.swing.JTextField();
        redKeyLabel = new javax.swing.JLabel();
        redKeyTextField = new javax.swing.JTextField();
        timeStampLabel = new javax.swing.JLabel();
        timeStampTextField = new javax.swing.JTextField();

        // DISPOSE_ON_CLOSE disposes the window when it is closed instead of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");

        recordNavigationToolBar.setName("recordNavigationToolBar"); // NOI18N

        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); // NOI18N

        taskPaneContainer.setName("taskPaneContainer"); // NOI18N

        // Only the basic pane starts expanded. The item and log panes are collapsed below.
        basicInformationTaskPane.setTitle("Basic ");
        basicInformationTaskPane.setFocusable(false);
        // Font style 1 is bold and 0 is plain, both at size 12, for all labels, pane titles and
        // fields in this dialog.
        basicInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
        taskPaneContainer.add(basicInformationTaskPane);

        posMcGrpItemTaskPane.setTitle("Pos Mc Group item");
        posMcGrpItemTaskPane.setCollapsed(true);
        posMcGrpItemTaskPane.setFocusable(false);
        posMcGrpItemTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        posMcGrpItemTaskPane.setName("posMcGrpItemTaskPane"); // NOI18N
        taskPaneContainer.add(posMcGrpItemTaskPane);

        logInformationTaskPane.setTitle("Log ");
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); // NOI18N
        basicInformationPanel.setRequestFocusEnabled(false);

        mcgrpIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        mcgrpIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        mcgrpIdLabel.setText("Mcgrp ID:");
        mcgrpIdLabel.setToolTipText("");
        // Equal minimum, preferred and maximum sizes pin each label at 120 by 23, matching the 120
        // width and 23 height the layouts give the labels.
        mcgrpIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        mcgrpIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        mcgrpIdLabel.setName("mcgrpIdLabel"); // NOI18N
        mcgrpIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        mcgrpIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        mcgrpIdTextField.setName("mcgrpIdTextField"); // NOI18N

        // READ_WRITE binds mcgrpId both ways: typing in the field writes back to
        // componentBindingSource, and changes to the bean update the field.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${mcgrpId}"), mcgrpIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        nameLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        nameLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new java.awt.Dimension(120, 23));
        nameLabel.setRequestFocusEnabled(false);

        nameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${name}"), nameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        remarkLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        remarkLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        remarkLabel.setText("Remarks:");
        remarkLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        remarkLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        remarkLabel.setName("remarkLabel"); // NOI18N
        remarkLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        remarkScrollPane.setName("remarkScrollPane"); // NOI18N

        remarkTextArea.setColumns(20);
        // The remark area starts non-editable; postInit also registers it with componentEditable.
        remarkTextArea.setEditable(false);
        remarkTextArea.setFont(new java.awt.Font("SansSerif", 0, 12));
        // Twenty columns by three rows sets the area's preferred size inside remarkScrollPane.
        remarkTextArea.setRows(3);
        remarkTextArea.setName("remarkTextArea"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // This binding links two components rather than the bean. The remark area's background
        // follows nameTextField's background, and being READ_WRITE it copies changes in both
        // directions.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, nameTextField, org.jdesktop.beansbinding.ELProperty.create("${background}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("background"));
        bindingGroup.addBinding(binding);

        remarkScrollPane.setViewportView(remarkTextArea);

        // The basic layout has a 120-px label column, a related gap, then the field column. The ID
        // field stays a fixed 80 px, while the name field starts at 257 px and a trailing
        // container gap of 397 px takes extra width, so 257 + 397 = 654 matches the remark scroll
        // pane's default width.
        GroupLayout basicInformationPanelLayout = new GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(remarkLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mcgrpIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(remarkScrollPane, GroupLayout.DEFAULT_SIZE, 654, Short.MAX_VALUE)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(nameTextField, GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE)
                            .addComponent(mcgrpIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(397, Short.MAX_VALUE))))
        );
        // Rows are 23 px with 2-px gaps, and the remark pane is 69 px, three times the row height,
        // so the panel's preferred height is 23 + 2 + 23 + 2 + 69 = 119 px.
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(mcgrpIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mcgrpIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(remarkLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(remarkScrollPane, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE))
            )
        );

        // The panel is placed in the container here, and postInit later moves it into
        // basicInformationTaskPane.
        taskPaneContainer.add(basicInformationPanel);

        dtlMasterFileToolBar.setName("dtlMasterFileToolBar"); // NOI18N

        // The column control lets users hide or show columns. Horizontal scrolling keeps column
        // widths instead of squeezing all 30 bound columns into the visible width.
        posMcGrpItemTable.setColumnControlVisible(true);
        posMcGrpItemTable.setColumnSelectionAllowed(true);
        posMcGrpItemTable.setHorizontalScrollEnabled(true);
        posMcGrpItemTable.setMinimumSize(new java.awt.Dimension(150, 10));
        posMcGrpItemTable.setName("posMcGrpItemTable"); // NOI18N

        // Column bindings are added in order, and that order fixes each column's index for the
        // renderer lookups below; for example, the second stkId binding is column 3.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, posMcGrpItemList, posMcGrpItemTable);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${mcgrpId}"));
        columnBinding.setColumnName("Mcgrp Id");
        columnBinding.setColumnClass(String.class);
        // Every column binding is marked non-editable, so no cell of the item table can be edited
        // in place.
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${orgId}"));
        columnBinding.setColumnName("Org Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkId}"));
        columnBinding.setColumnName("Stk Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        // stkId is bound twice: column 2 shows the raw ID, and column 3 shows the same ID but gets
        // the Itemmas_Name post-query renderer below. The brand and cat1 to cat8 pairs follow the
        // same ID-then-name pattern.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkId}"));
        columnBinding.setColumnName("Stk Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lineType}"));
        columnBinding.setColumnName("Line Type");
        // lineType is a Character column; the renderer on column 4 maps it through the
        // PosMcGrpItem_LineType system constant.
        columnBinding.setColumnClass(Character.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${remark}"));
        columnBinding.setColumnName("Remark");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${createDate}"));
        columnBinding.setColumnName("Create Date");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${createUserId}"));
        columnBinding.setColumnName("Create User Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"));
        columnBinding.setColumnName("Lastupdate");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"));
        columnBinding.setColumnName("Lastupdate User Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${recKey}"));
        columnBinding.setColumnName("Rec Key");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"));
        columnBinding.setColumnName("Time Stamp");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        // brandId fills columns 12 and 13, and only column 13 gets the Stkbrand_Name renderer.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${brandId}"));
        columnBinding.setColumnName("Brand Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${brandId}"));
        columnBinding.setColumnName("Brand Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        // Each catN pair takes columns 12+2N and 13+2N, so cat1 sits at 14 and 15 and cat8 at 28
        // and 29; the odd index of each pair gets the name renderer.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat1Id}"));
        columnBinding.setColumnName("Cat1 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat1Id}"));
        columnBinding.setColumnName("Cat1 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat2Id}"));
        columnBinding.setColumnName("Cat2 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat2Id}"));
        columnBinding.setColumnName("Cat2 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat3Id}"));
        columnBinding.setColumnName("Cat3 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat3Id}"));
        columnBinding.setColumnName("Cat3 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat4Id}"));
        columnBinding.setColumnName("Cat4 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat4Id}"));
        columnBinding.setColumnName("Cat4 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat5Id}"));
        columnBinding.setColumnName("Cat5 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat5Id}"));
        columnBinding.setColumnName("Cat5 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat6Id}"));
        columnBinding.setColumnName("Cat6 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat6Id}"));
        columnBinding.setColumnName("Cat6 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat7Id}"));
        columnBinding.setColumnName("Cat7 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat7Id}"));
        columnBinding.setColumnName("Cat7 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat8Id}"));
        columnBinding.setColumnName("Cat8 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cat8Id}"));
        columnBinding.setColumnName("Cat8 Name");
        columnBinding.setColumnClass(String.class);
        columnBinding.setEditable(false);
        // The table binding joins the group so that the group holds it along with the field
        // bindings.
        bindingGroup.addBinding(jTableBinding);
        // Binding now creates the table's columns, which the getColumn(3) to getColumn(29) calls
        // below depend on. Reordering, adding or removing a column binding above shifts those
        // indices.
        jTableBinding.bind();
        posMcGrpItemScrollPane.setViewportView(posMcGrpItemTable);
        // Only one column at a time can be selected, since column selection is enabled above.
        posMcGrpItemTable.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // The indices follow binding order: 3 is the stock name copy, 4 is line type, 13 is brand
        // name, and the odd columns 15 to 29 are the cat1 to cat8 names.
        posMcGrpItemTable.getColumnModel().getColumn(3).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Itemmas_Name));
        // The system constant renderer is given the home charset from applicationHomeVariable.
        posMcGrpItemTable.getColumnModel().getColumn(4).setCellRenderer(com.solrolin.epbsct.renderer.SystemConstantRendererFactory.createSystemConstantRenderer(com.solrolin.epbsct.renderer.SystemConstantRendererFactory.SupportedSystemConstantRenderer.PosMcGrpItem_LineType, applicationHomeVariable.getHomeCharset()));
        posMcGrpItemTable.getColumnModel().getColumn(13).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Stkbrand_Name));
        posMcGrpItemTable.getColumnModel().getColumn(15).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Stkcat1_Name));
        posMcGrpItemTable.getColumnModel().getColumn(17).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Stkcat2_Name));
        posMcGrpItemTable.getColumnModel().getColumn(19).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Stkcat3_Name));
        posMcGrpItemTable.getColumnModel().getColumn(21).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Stkcat4_Name));
        posMcGrpItemTable.getColumnModel().getColumn(23).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Stkcat5_Name));
        posMcGrpItemTable.getColumnModel().getColumn(25).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Stkcat6_Name));
        posMcGrpItemTable.getColumnModel().getColumn(27).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Stkcat7_Name));
        posMcGrpItemTable.getColumnModel().getColumn(29).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Stkcat8_Name));

        // The toolbar and table both fill the panel's width, 778 px by default. Vertically the
        // toolbar keeps its preferred height, then comes a 2-px gap, then the table's scroll pane,
        // which grows from 173 px.
        GroupLayout posMcGrpItemPanelLayout = new GroupLayout(posMcGrpItemPanel);
        posMcGrpItemPanel.setLayout(posMcGrpItemPanelLayout);
        posMcGrpItemPanelLayout.setHorizontalGroup(
            posMcGrpItemPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(dtlMasterFileToolBar, GroupLayout.DEFAULT_SIZE, 778, Short.MAX_VALUE)
            .addComponent(posMcGrpItemScrollPane, GroupLayout.DEFAULT_SIZE, 778, Short.MAX_VALUE)
        );
        posMcGrpItemPanelLayout.setVerticalGroup(
            posMcGrpItemPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(posMcGrpItemPanelLayout.createSequentialGroup()
                .addComponent(dtlMasterFileToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(posMcGrpItemScrollPane, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE))
        );
        // The panel is placed in the container here, and postInit later moves it into
        // posMcGrpItemTaskPane.
        taskPaneContainer.add(posMcGrpItemPanel);

        logInformationPanel.setName("logInformationPanel"); // NOI18N

        createDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        createDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        createDateLabel.setText("Create date:");
        createDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        createDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        createDateLabel.setName("createDateLabel"); // NOI18N
        createDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The log panel is display-only: both date pickers and all four text fields are set
        // non-editable, although their bindings are READ_WRITE.
        creasteDateDatePicker.setEditable(false);
        creasteDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        creasteDateDatePicker.setName("creasteDateDatePicker"); // NOI18N
        creasteDateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));

        // Date pickers bind through their date property rather than text, so the createDate value
        // goes straight to the picker.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), creasteDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        createUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        createUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        createUserIdLabel.setText("Creator:");
        createUserIdLabel.setToolTipText("Create User Id");
        createUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        createUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        createUserIdLabel.setName("createUserIdLabel"); // NOI18N
        createUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        createuserIdTextField.setEditable(false);
        createuserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        createuserIdTextField.setName("createuserIdTextField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), createuserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        lastupdateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lastupdateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastupdateLabel.setText("Last update date:");
        lastupdateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setName("lastupdateLabel"); // NOI18N
        lastupdateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateDatePicker.setEditable(false);
        lastupdateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        lastupdateDatePicker.setName("lastupdateDatePicker"); // NOI18N
        lastupdateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"), lastupdateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lastupdateUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastupdateUserIdLabel.setText("Last update by:");
        lastupdateUserIdLabel.setToolTipText("Lastupdate User Id");
        lastupdateUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); // NOI18N
        lastupdateUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateUserIdTextField.setEditable(false);
        lastupdateUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        redKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        redKeyLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setName("redKeyLabe"); // NOI18N
        redKeyLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        redKeyTextField.setName("redKeyTextField"); // NOI18N
        redKeyTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${recKey}"), redKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        timeStampLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        timeStampLabel.setText("Time stamp:");
        timeStampLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setName("timeStampLabel"); // NOI18N
        timeStampLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        timeStampTextField.setEditable(false);
        timeStampTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        timeStampTextField.setName("timeStampTextField"); // NOI18N
        timeStampTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // The log layout has two label-and-field column pairs, record key and dates on the left
        // and time stamp and user IDs on the right. Widths run 120, a related gap, 257, then an
        // 18-px gap, then 120, a related gap and 255.
        GroupLayout logInformationPanelLayout = new GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyTextField, GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE)
                    .addComponent(creasteDateDatePicker, GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE)
                    .addComponent(lastupdateDatePicker, GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampTextField, GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE)
                    .addComponent(createuserIdTextField, GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE)
                    .addComponent(lastupdateUserIdTextField, GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE))
            )
        );
        // There are three rows of 23 px with 2-px gaps, each centre-aligned so labels, pickers and
        // fields share a midline. The create-date picker keeps its own default height instead of a
        // fixed 23.
        logInformationPanelLayout.setVerticalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(redKeyTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(createDateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(creasteDateDatePicker, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createuserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
            )
        );

        // The panel is placed in the container here, and postInit later moves it into
        // logInformationTaskPane.
        taskPaneContainer.add(logInformationPanel);

        // The whole task pane container scrolls as one unit inside scrollPane.
        scrollPane.setViewportView(taskPaneContainer);

        // The content pane holds the navigation toolbar on top at its preferred height, a 2-px
        // gap, then the scroll pane. Both are 800 px wide by default, and the scroll pane grows
        // from 623 px tall.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(recordNavigationToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 623, Short.MAX_VALUE))
        );

        // pack runs before postInit, so the size it computes reflects the panels as direct
        // children of taskPaneContainer.
        pack();
    }


    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JPanel basicInformationPanel;
    public org.jdesktop.swingx.JXTaskPane basicInformationTaskPane;
    /**
     * This is the header entity every field binding was created against;
     * setFactualComponentBindingSource replaces the field.
     */
    private com.bririren.pst.entity.PosMcGrp componentBindingSource;
    /**
     * This is the availability controller returned by getFactualComponentAvailabilityController;
     * it holds the name, remark and ID fields after postInit.
     */
    private com.solrolin.epbbns.bean.BooleanBean componentEditable;
    public org.jdesktop.swingx.JXDatePicker creasteDateDatePicker;
    public javax.swing.JLabel createDateLabel;
    public javax.swing.JLabel createUserIdLabel;
    public javax.swing.JTextField createuserIdTextField;
    public com.solrolin.epbmft.ui.MasterFileToolBar dtlMasterFileToolBar;
    public org.jdesktop.swingx.JXDatePicker lastupdateDatePicker;
    public javax.swing.JLabel lastupdateLabel;
    public javax.swing.JLabel lastupdateUserIdLabel;
    public javax.swing.JTextField lastupdateUserIdTextField;
    public javax.swing.JPanel logInformationPanel;
    public org.jdesktop.swingx.JXTaskPane logInformationTaskPane;
    public javax.swing.JLabel mcgrpIdLabel;
    public javax.swing.JTextField mcgrpIdTextField;
    public javax.swing.JLabel nameLabel;
    public javax.swing.JTextField nameTextField;
    /**
     * This holds the item rows shown in posMcGrpItemTable; the same list object is returned by
     * both cascade list hooks.
     */
    private List<PosMcGrpItem> posMcGrpItemList;
    public javax.swing.JPanel posMcGrpItemPanel;
    public javax.swing.JScrollPane posMcGrpItemScrollPane;
    public org.jdesktop.swingx.JXTable posMcGrpItemTable;
    public org.jdesktop.swingx.JXTaskPane posMcGrpItemTaskPane;
    public com.solrolin.epbrnt.ui.RecordNavigationToolBar recordNavigationToolBar;
    public javax.swing.JLabel redKeyLabel;
    public javax.swing.JTextField redKeyTextField;
    public javax.swing.JLabel remarkLabel;
    public javax.swing.JScrollPane remarkScrollPane;
    public javax.swing.JTextArea remarkTextArea;
    public javax.swing.JScrollPane scrollPane;
    public org.jdesktop.swingx.JXTaskPaneContainer taskPaneContainer;
    public javax.swing.JLabel timeStampLabel;
    public javax.swing.JTextField timeStampTextField;
    /**
     * This holds all field bindings and the table binding, and postInit passes it to
     * applyLazyBindingBehaviour.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

}
