/*
 * Provides a Swing detail dialog for one EpCurr record (currency id, exchange rate, name, round
 * point, remark and log fields) together with a table of its EpCurrDtl rows. The constructor runs
 * initComponents, which builds every widget, binds each field to componentBindingSource and binds
 * epCurrDtlTable to epCurrDtlList, and then postInit, which registers the editable fields and
 * moves each panel into its task pane. The protected getFactual... methods hand out this dialog's
 * state: the bound record, the binding group, the toolbars, the detail table and list, and the
 * column names and values that link detail rows to the current currency. The detail rows are tied
 * to the header by the pair orgId and currId.
 */
package com.solrolin.app.curr.ui;

import com.solrolin.epbaba.AbstractCascadeDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbett.entity.EpCurr;
import com.solrolin.epbett.entity.EpCurrDtl;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbpqr.converter.NumberToStringConvertor;
import com.solrolin.epbpqr.renderer.NumberToStringRenderer;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbsct.renderer.SystemConstantRenderer;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Dimension;
import java.beans.Beans;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Extends AbstractCascadeDetailEpbApplication with exactly one cascading child entity, EpCurrDtl,
 * so every array-returning hook below has one element that refers to the same table, list and
 * toolbar.
 */
public class EpCurrDetailDialog extends AbstractCascadeDetailEpbApplication {

    /**
     * Returns the EpCurr that all field bindings built in initComponents use as their source.
     */
    protected Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }
    /**
     * Casts the argument to EpCurr, so any other type fails with a ClassCastException here. A null
     * argument is accepted, and that is why the reference-value method below tests for null. The
     * field bindings created in initComponents were built against the object that existed then.
     */
    protected void setFactualComponentBindingSource(Object componentBindingSource) {
        this.componentBindingSource = (EpCurr)componentBindingSource;
    }
    /**
     * Returns the BooleanBean that holds the five input fields registered in postInit; the
     * read-only log fields are not registered with it.
     */
    protected BooleanBean getFactualComponentAvailabilityController() {
        return componentEditable;
    }
    /**
     * Returns the single group that holds every field binding and the detail table binding.
     */
    protected BindingGroup getFactualBindingGroup() {
        return bindingGroup;
    }
    /**
     * Returns the navigation toolbar placed at the top of the content pane.
     */
    protected RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return recordNavigationToolBar;
    }

    /**
     * Lists the child entity classes. Index 0 here matches index 0 of the list, table and toolbar
     * arrays returned by the other cascading hooks.
     */
    protected Class[] getFactualCascadingEntityClasses() {
        return new Class[] {
            EpCurrDtl.class
        };
    }

    /**
     * Returns the same observable list that the JTableBinding displays, so changes to this list
     * show up as rows in epCurrDtlTable.
     */
    protected List[] getFactualCascadingEntityInstanceLists() {
        return new List[] {
            epCurrDtlList
        };
    }

    /**
     * Names the two columns that link a detail row to its currency header. They pair by position
     * with the values returned by the next method.
     */
    protected String[] getFactualCascadingTableReferenceColumnNames() {
        return new String[] {
            "orgId", "currId"
        };
    }

    /**
     * Reads the key values from the bound record in the same order as the names above. For
     * example, orgId "01" and currId "USD" give {"01", "USD"}. With no record bound, it returns
     * two empty strings and does not throw.
     */
    protected String[] getFactualCascadingTableReferenceColumnValues() {
        return (componentBindingSource == null) ?
            (new String[] {
                "",
                ""}) :
            (new String[] {
                componentBindingSource.getOrgId(),
                componentBindingSource.getCurrId()
            });
    }

    /**
     * The active cascading table, detail dialog class, entity class and list below all point at
     * the single EpCurrDtl child.
     */
    protected JXTable getFactualActiveCascadingTable() {
        return epCurrDtlTable;
    }

    /**
     * Names the class that is used as the detail application for a single EpCurrDtl row.
     */
    protected Class getFactualActiveCascadingDetailEpbApplicationClass() {
        return EpCurrDtlDetailDialog.class;
    }

    protected Class getFactualActiveCascadingEntityClass() {
        return EpCurrDtl.class;
    }

    /**
     * Returns the same list instance as index 0 of getFactualCascadingEntityInstanceLists.
     */
    protected List getFactualActiveCascadingEntityInstanceList() {
        return epCurrDtlList;
    }

    /**
     * Wraps the single detail table in an array that aligns by index with the entity classes and
     * lists.
     */
    protected JXTable[] getFactualCascadingTables() {
        return new JXTable[] {
            epCurrDtlTable
        };
    }

    /**
     * Returns the toolbar laid out above the detail table in epCurrDtPanel.
     */
    protected MasterFileToolBar[] getFactualCascadingMasterFileToolBars() {
        return new MasterFileToolBar[] {
            epCurrDtlMasterFileToolBar
        };
    }

    /**
     * Builds the column names for the send-out by appending "currId" to the inherited
     * injectColumnNames. For example, {"orgId"} becomes {"orgId", "currId"}. These names pair by
     * position with getFactualSendOutColumnValues.
     */
    protected String[] getFactualSendOutColumnNames() {
        // Arrays.copyOf with length+1 copies the existing names and leaves one trailing null slot.
        // The next line fills that slot, so the caller's array is never modified.
        String[] sendOutColumnNames = Arrays.copyOf(injectColumnNames, injectColumnNames.length+1);
        sendOutColumnNames[injectColumnNames.length] = "currId";
        return sendOutColumnNames;
    }

    /**
     * Mirrors the names method by appending the current record's currId to the inherited
     * injectColumnValues. For example, {"01"} with currId "USD" gives {"01", "USD"}. Unlike the
     * reference-value method, this one dereferences componentBindingSource without a null check.
     */
    protected Object[] getFactualSendOutColumnValues() {
        // The new last index equals the old length. For an injected array of length 1, the copy
        // has length 2 and index 1 receives currId.
        Object[] sendOutColumnValues = Arrays.copyOf(injectColumnValues, injectColumnValues.length+1);
        sendOutColumnValues[injectColumnValues.length] = componentBindingSource.getCurrId();
        return sendOutColumnValues;
    }

    /**
     * Completes setup after initComponents, so every component referenced here already exists. It
     * registers the input fields, runs the superclass postInit, reparents the panels, and finally
     * applies lazy binding behaviour to the populated binding group.
     */
    public void postInit() {
        // Registers exactly five input fields with componentEditable before super.postInit runs.
        // The log fields are not added; instead they are set non-editable directly in
        // initComponents.
        componentEditable.addComponent(currIdTextField);
        componentEditable.addComponent(currRateTextField);
        componentEditable.addComponent(nameTextField);
        componentEditable.addComponent(remarkTextArea);
        componentEditable.addComponent(roundPointTextField);
        // The superclass postInit runs after registration and before the panels are moved, so it
        // sees the registered fields.
        super.postInit();
        // initComponents added these panels directly to taskPaneContainer. A Swing component can
        // have only one parent, so adding each panel to its task pane here removes it from the
        // container and nests it inside the collapsible pane.
        basicInformationTaskPane.add(basicInformationPanel);
        currDetailTaskPane.add(epCurrDtPanel);
        logInformationTaskPane.add(logInformationPanel);
        // Copies each task pane's background onto its panel so the nested panel does not show a
        // different colour inside the pane.
        basicInformationPanel.setBackground(basicInformationTaskPane.getBackground());
        epCurrDtPanel.setBackground(currDetailTaskPane.getBackground());
        logInformationPanel.setBackground(logInformationTaskPane.getBackground());
        // Runs last, once the panels sit in their task panes and bindingGroup holds every binding,
        // with this dialog and that group as arguments.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
    }

    /**
     * Returns an empty outer array, so no order-by column names are supplied for the cascading
     * table.
     */
    protected String[][] getFactualCascadingTableOrderByColumnNames() {
        return new String[][] {
        };
    }
    /**
     * Returns an empty outer array to match the empty order-by column names above.
     */
    protected AbstractCascadeDetailEpbApplication.Ordering[][] getFactualCascadingTableOrderByColumnOrderings() {
        return new AbstractCascadeDetailEpbApplication.Ordering[][] {
        };
    }


    /**
     * The two calls must stay in this order, because postInit reads fields that only
     * initComponents assigns and would meet nulls otherwise.
     */
    public EpCurrDetailDialog() {
        initComponents();
        postInit();
    }
    /**
     * Builds every component, binding and layout. componentBindingSource and epCurrDtlList are
     * created first because the bindings below capture those instances; creating them later would
     * bind to null.
     */
    private void initComponents() {
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();
        componentEditable = new BooleanBean();
        componentBindingSource = new EpCurr();
        // At design time the list wraps an immutable empty list, so the designer shows no rows. At
        // run time it wraps a mutable ArrayList that the table binding observes.
        epCurrDtlList = ObservableCollections.observableList(Beans.isDesignTime() ? Collections.emptyList() : new ArrayList());
        recordNavigationToolBar = new RecordNavigationToolBar();
        scrollPane = new JScrollPane();
        taskPaneContainer = new JXTaskPaneContainer();
        basicInformationTaskPane = new JXTaskPane();
        currDetailTaskPane = new JXTaskPane();
        logInformationTaskPane = new JXTaskPane();
        basicInformationPanel = new JPanel();
        currIdLabel = new JLabel();
        currIdTextField = new JTextField();
        currRateLabel = new JLabel();
        currRateTextField = new JTextField();
        nameLabel = new JLabel();
        nameTextField = new JTextField();
        roundPointLabel = new JLabel();
        roundPointTextField = new JTextField();
        remarkLabel = new JLabel();
        remarkScrollPane = new JScrollPane();
        remarkTextArea = new JTextArea();
        epCurrDtPanel = new JPanel();
        epCurrDtlScrollPane = new JScrollPane();
        epCurrDtlTable = new JXTable();
        epCurrDtlMasterFileToolBar = new MasterFileToolBar();
        logInformationPanel = new JPanel();
        creatDateLabel = new JLabel();
        creatDateDatePicker = new JXDatePicker();
        creatUserIdLabel = new JLabel();
        creatUserIdTextField = new JTextField();
        lastupdateLabel = new JLabel();
        lastupdateDatePicker = new JXDatePicker();
        lastupdateUserIdLabel = new JLabel();
        lastupdateUserIdTextField = new JTextField();
        redKeyLabel = new JLabel();
        redKeyTextField = new JTextField();
        timeStampLabel = new JLabel();
        timeStampTextField = new JTextField();

        // Closing the window disposes the dialog instead of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");
        recordNavigationToolBar.setName("recordNavigationToolBar"); 
        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); 
        taskPaneContainer.setName("taskPaneContainer"); 
        basicInformationTaskPane.setFocusable(false);
        basicInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        basicInformationTaskPane.setName("basicInformationTaskPane"); 
        basicInformationTaskPane.setTitle("Basic");
        // The three task panes are added in order Basic, Currency Detail, Log, which fixes their
        // top-to-bottom order. Only the Log pane starts collapsed.
        taskPaneContainer.add(basicInformationTaskPane);
        currDetailTaskPane.setFocusable(false);
        currDetailTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        currDetailTaskPane.setName("currDetailTaskPane"); 
        currDetailTaskPane.setTitle("Currency Detail");
        taskPaneContainer.add(currDetailTaskPane);
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        logInformationTaskPane.setName("logInformationTaskPane"); 
        logInformationTaskPane.setTitle("Log");
        taskPaneContainer.add(logInformationTaskPane);
        basicInformationPanel.setName("basicInformationPanel"); 
        currIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        currIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        currIdLabel.setText("Currency:");
        currIdLabel.setMaximumSize(new Dimension(120, 23));
        currIdLabel.setMinimumSize(new Dimension(120, 23));
        currIdLabel.setName("currIdLabel"); 
        currIdLabel.setPreferredSize(new Dimension(120, 23));
        currIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        currIdTextField.setName("currIdTextField"); 
        currIdTextField.setPreferredSize(new Dimension(120, 23));
        
        // Each READ_WRITE binding keeps a text field and one EpCurr property in sync in both
        // directions, keyed by the EL path such as ${currId}.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${currId}"), currIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        currRateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        currRateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        currRateLabel.setText("Exchange rate:");
        currRateLabel.setMaximumSize(new Dimension(120, 23));
        currRateLabel.setMinimumSize(new Dimension(120, 23));
        currRateLabel.setName("currRateLabel"); 
        currRateLabel.setPreferredSize(new Dimension(120, 23));
        currRateTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        currRateTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        currRateTextField.setMinimumSize(new Dimension(6, 23));
        currRateTextField.setName("currRateTextField"); 
        currRateTextField.setPreferredSize(new Dimension(150, 23));
        
        // The exchange rate binding formats through NumberToStringConvertor using the CurrencyRate
        // format, and it also passes currRateTextField to the convertor.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${currRate}"), currRateTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // If currRate is null or cannot be read, the field shows "1" instead of staying blank.
        binding.setSourceNullValue("1");
        binding.setSourceUnreadableValue("1");
        binding.setConverter(new NumberToStringConvertor(currRateTextField, NumberToStringConvertor.SupportedFormat.CurrencyRate));
        bindingGroup.addBinding(binding);

        nameLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel"); 
        nameLabel.setPreferredSize(new Dimension(120, 23));
        nameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); 
        nameTextField.setPreferredSize(new Dimension(150, 23));
        
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${name}"), nameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        roundPointLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        roundPointLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        roundPointLabel.setText("Round Point:");
        roundPointLabel.setMaximumSize(new Dimension(120, 23));
        roundPointLabel.setMinimumSize(new Dimension(120, 23));
        roundPointLabel.setName("roundPointLabel"); 
        roundPointLabel.setPreferredSize(new Dimension(120, 23));
        roundPointTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        roundPointTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        roundPointTextField.setMinimumSize(new Dimension(6, 23));
        roundPointTextField.setName("roundPointTextField"); 
        roundPointTextField.setPreferredSize(new Dimension(150, 23));
        // Round point has no converter, so the text field exchanges the property's value directly
        // with the text. A null or unreadable property shows "2".
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${roundPoint}"), roundPointTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setSourceNullValue("2");
        binding.setSourceUnreadableValue("2");
        bindingGroup.addBinding(binding);

        remarkLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        remarkLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        remarkLabel.setText("Remarks:");
        remarkLabel.setMaximumSize(new Dimension(120, 23));
        remarkLabel.setMinimumSize(new Dimension(120, 23));
        remarkLabel.setName("remarkLabel"); 
        remarkLabel.setPreferredSize(new Dimension(120, 23));
        remarkScrollPane.setName("remarkScrollPane"); 
        remarkTextArea.setColumns(20);
        remarkTextArea.setFont(new java.awt.Font("SansSerif", 0, 12));
        remarkTextArea.setRows(3);
        remarkTextArea.setName("remarkTextArea"); 
        
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Binds the remark area's background to the name field's background. Any colour change
        // applied to nameTextField, for example when editability is toggled, is then mirrored on
        // the multi-line remark area.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, nameTextField, org.jdesktop.beansbinding.ELProperty.create("${background}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("background"));
        bindingGroup.addBinding(binding);

        // The text area sits inside remarkScrollPane, and the layout places the scroll pane, not
        // the area.
        remarkScrollPane.setViewportView(remarkTextArea);

        // Arranges three rows: currency with exchange rate, name with round point, and remarks
        // spanning the width. Vertically that is 23 + 2 + 23 + 2 + 69 = 119 pixels at preferred
        // sizes.
        GroupLayout basicInformationPanelLayout = new GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        // The name field stretches from 257 pixels, while the rate and round-point fields stay at
        // 150. The 105-pixel container gap absorbs the remaining width.
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(remarkLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(currIdTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(nameTextField, GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE))
                        .addGap(18, 18, 18) 
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(roundPointLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                             .addComponent(currRateLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(roundPointTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addComponent(currRateTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(105, Short.MAX_VALUE))
                    .addComponent(remarkScrollPane, GroupLayout.DEFAULT_SIZE, 654, Short.MAX_VALUE)))
            .addComponent(currIdLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(currIdLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(currIdTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(currRateLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(currRateTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)) 
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(roundPointLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(roundPointTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(remarkLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(remarkScrollPane, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        // Temporary parent only: postInit moves this panel into basicInformationTaskPane.
        taskPaneContainer.add(basicInformationPanel);
        epCurrDtPanel.setName("taxDetailPanel"); 
        epCurrDtlScrollPane.setName("epCurrDtlScrollPane"); 
        epCurrDtlTable.setColumnControlVisible(true);
        epCurrDtlTable.setHorizontalScrollEnabled(true);
        epCurrDtlTable.setName("epCurrDtlTable"); 
        // READ_WRITE table binding from epCurrDtlList to epCurrDtlTable. Column indices follow the
        // order of the addColumnBinding calls below, starting at 0.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, epCurrDtlList, epCurrDtlTable);
        // Twelve columns are bound. Inserting, removing or reordering a call shifts the indices
        // that the renderer lines below rely on.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${orgId}"));
        columnBinding.setColumnName("Org Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${currId}"));
        columnBinding.setColumnName("Curr Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${eftDate}"));
        columnBinding.setColumnName("Eft Date");
        columnBinding.setColumnClass(Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${currRate}"));
        columnBinding.setColumnName("Curr Rate");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${remark}"));
        columnBinding.setColumnName("Remark");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${createDate}"));
        columnBinding.setColumnName("Create Date");
        columnBinding.setColumnClass(Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${createUserId}"));
        columnBinding.setColumnName("Create User Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"));
        columnBinding.setColumnName("Lastupdate");
        columnBinding.setColumnClass(Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"));
        columnBinding.setColumnName("Lastupdate User Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${recKey}"));
        columnBinding.setColumnName("Rec Key");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"));
        columnBinding.setColumnName("Time Stamp");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${currType}"));
        columnBinding.setColumnName("Curr Type");
        columnBinding.setColumnClass(Character.class);
        bindingGroup.addBinding(jTableBinding);
        // Only this binding is bound at once. Binding it creates the table's columns, so the
        // renderer lines below must stay after this call; getColumn(3) and getColumn(11) fail if
        // the columns do not exist yet.
        jTableBinding.bind();
        epCurrDtlScrollPane.setViewportView(epCurrDtlTable);

        // column 3 is the currency rate, column 11 the currency type
        epCurrDtlTable.getColumnModel().getColumn(3).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.CurrencyRate));
        // The renderer is built from the constants "EP_CURR_DTL" and "CURR_TYPE" and the charset
        // read from the inherited applicationHomeVariable. Because of that variable, this line
        // needs the inherited state to be ready when initComponents runs.
        epCurrDtlTable.getColumnModel().getColumn(11).setCellRenderer(new SystemConstantRenderer("EP_CURR_DTL", "CURR_TYPE", applicationHomeVariable.getHomeCharset()));

        // Stacks the detail toolbar above the table scroll pane with a 2-pixel gap. Both stretch
        // from 778 pixels wide, and the table starts 173 pixels high.
        GroupLayout epCurrDtPanelLayout = new GroupLayout(epCurrDtPanel);
        epCurrDtPanel.setLayout(epCurrDtPanelLayout);
        epCurrDtPanelLayout.setHorizontalGroup(
            epCurrDtPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(epCurrDtlMasterFileToolBar, GroupLayout.DEFAULT_SIZE, 778, Short.MAX_VALUE)
            .addComponent(epCurrDtlScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 778, Short.MAX_VALUE)
        );
        epCurrDtPanelLayout.setVerticalGroup(
            epCurrDtPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(epCurrDtPanelLayout.createSequentialGroup()
                .addComponent(epCurrDtlMasterFileToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(epCurrDtlScrollPane, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE))
        );

        // Temporary parent only: postInit moves this panel into currDetailTaskPane.
        taskPaneContainer.add(epCurrDtPanel);
        logInformationPanel.setName("logInformationPanel"); 
        creatDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        creatDateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        creatDateLabel.setText("Create date:");
        creatDateLabel.setMaximumSize(new Dimension(120, 23));
        creatDateLabel.setMinimumSize(new Dimension(120, 23));
        creatDateLabel.setName("creatDateLabel"); 
        creatDateLabel.setPreferredSize(new Dimension(120, 23));
        creatDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        // The four log fields are set non-editable, while their bindings are still READ_WRITE, so
        // the record's values display but users cannot type into them.
        creatDateDatePicker.setEditable(false);
        creatDateDatePicker.setName("creatDateDatePicker"); 
        creatDateDatePicker.setPreferredSize(new Dimension(150, 23));
        
        // Date pickers bind through their "date" property rather than "text", so Date values are
        // exchanged without string conversion.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), creatDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        creatUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        creatUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        creatUserIdLabel.setText("Creator:");
        creatUserIdLabel.setMaximumSize(new Dimension(120, 23));
        creatUserIdLabel.setMinimumSize(new Dimension(120, 23));
        creatUserIdLabel.setName("creatUserIdLabel"); 
        creatUserIdLabel.setPreferredSize(new Dimension(120, 23));
        creatUserIdTextField.setEditable(false);
        creatUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        creatUserIdTextField.setName("creatUserIdTextField"); 
        creatUserIdTextField.setPreferredSize(new Dimension(150, 23));
        
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), creatUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        lastupdateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lastupdateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lastupdateLabel.setText("Last update date:");
        lastupdateLabel.setMaximumSize(new Dimension(120, 23));
        lastupdateLabel.setMinimumSize(new Dimension(120, 23));
        lastupdateLabel.setName("lastupdateLabel"); 
        lastupdateLabel.setPreferredSize(new Dimension(120, 23));
        lastupdateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        lastupdateDatePicker.setEditable(false);
        lastupdateDatePicker.setName("lastupdateDatePicker"); 
        lastupdateDatePicker.setPreferredSize(new Dimension(150, 23));
        
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"), lastupdateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lastupdateUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lastupdateUserIdLabel.setText("Last update by:");
        lastupdateUserIdLabel.setMaximumSize(new Dimension(120, 23));
        lastupdateUserIdLabel.setMinimumSize(new Dimension(120, 23));
        lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); 
        lastupdateUserIdLabel.setPreferredSize(new Dimension(120, 23));
        lastupdateUserIdTextField.setEditable(false);
        lastupdateUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); 
        lastupdateUserIdTextField.setPreferredSize(new Dimension(150, 23));
        
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        redKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        redKeyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new Dimension(120, 23));
        redKeyLabel.setMinimumSize(new Dimension(120, 23));
        redKeyLabel.setName("redKeyLabe"); 
        redKeyLabel.setPreferredSize(new Dimension(120, 23));
        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        redKeyTextField.setName("redKeyTextField"); 
        redKeyTextField.setPreferredSize(new Dimension(150, 23));
        
        // recKey is bound to a plain text property with no converter, so the field exchanges the
        // property's value with its text directly.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${recKey}"), redKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        timeStampLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        timeStampLabel.setText("Time stamp:");
        timeStampLabel.setMaximumSize(new Dimension(120, 23));
        timeStampLabel.setMinimumSize(new Dimension(120, 23));
        timeStampLabel.setName("timeStampLabel"); 
        timeStampLabel.setPreferredSize(new Dimension(120, 23));
        timeStampTextField.setEditable(false);
        timeStampTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        timeStampTextField.setName("timeStampTextField"); 
        timeStampTextField.setPreferredSize(new Dimension(150, 23));
        
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Arranges a two-pair grid: labels fixed at 120 pixels, fields stretching from 246 pixels,
        // an 18-pixel gap between the pairs and a 20-pixel right margin.
        GroupLayout logInformationPanelLayout = new GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatDateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyTextField, GroupLayout.DEFAULT_SIZE, 246, Short.MAX_VALUE)
                    .addComponent(lastupdateDatePicker, GroupLayout.DEFAULT_SIZE, 246, Short.MAX_VALUE)
                    .addComponent(creatDateDatePicker, GroupLayout.DEFAULT_SIZE, 246, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatUserIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampTextField, GroupLayout.DEFAULT_SIZE, 246, Short.MAX_VALUE)
                    .addComponent(creatUserIdTextField, GroupLayout.DEFAULT_SIZE, 246, Short.MAX_VALUE)
                    .addComponent(lastupdateUserIdTextField, GroupLayout.DEFAULT_SIZE, 246, Short.MAX_VALUE))
                .addGap(20, 20, 20))
        );
        // Three centred rows separated by 2-pixel gaps: record key with time stamp, create date
        // with creator, and last update with updater.
        logInformationPanelLayout.setVerticalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(redKeyTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(creatDateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatDateDatePicker, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatUserIdTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateDatePicker, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            )
        );

        // Temporary parent only: postInit moves this panel into logInformationTaskPane.
        taskPaneContainer.add(logInformationPanel);
        // The task pane container sits inside the scroll pane, so collapsed or expanded panes
        // scroll vertically within the dialog.
        scrollPane.setViewportView(taskPaneContainer);

        // The content pane holds only the navigation toolbar above the scroll pane, with both at
        // least 800 pixels wide; the scroll pane starts 623 pixels high.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addComponent(scrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(recordNavigationToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 623, Short.MAX_VALUE))
        );

        // pack() sizes the window from the preferred sizes given by the layouts above, so it must
        // come after all of them are set.
        pack();
    }


    /**
     * The record being edited; every field binding uses this instance as its source.
     */
    private EpCurr componentBindingSource;
    /**
     * Holds the five registered input fields and is returned as the component availability
     * controller.
     */
    private BooleanBean componentEditable;
    public JXTaskPane basicInformationTaskPane;
    public JPanel basicInformationPanel;
    public JLabel currIdLabel;
    public JTextField currIdTextField;
    public JLabel currRateLabel;
    public JTextField currRateTextField;
    public JLabel redKeyLabel;
    public JTextField redKeyTextField;
    public JLabel creatDateLabel;
    public JLabel nameLabel;
    public JTextField nameTextField;
    public JLabel remarkLabel;
    public JScrollPane remarkScrollPane;
    public JTextArea remarkTextArea;
    public JScrollPane scrollPane;
    public JXTaskPaneContainer taskPaneContainer;
    public JLabel creatUserIdLabel;
    public JTextField creatUserIdTextField;
    public JLabel lastupdateLabel;
    public JXDatePicker lastupdateDatePicker;
    public JLabel lastupdateUserIdLabel;
    public JTextField lastupdateUserIdTextField;
    public JLabel timeStampLabel;
    public JTextField timeStampTextField;
    public RecordNavigationToolBar recordNavigationToolBar;
    public JPanel epCurrDtPanel;
    public JXTaskPane currDetailTaskPane;
    public JScrollPane epCurrDtlScrollPane;
    public JXTable epCurrDtlTable;
    public MasterFileToolBar epCurrDtlMasterFileToolBar;
    /**
     * Backs the detail table. It is observable so that adds and removes update the JTableBinding
     * rows.
     */
    private List<EpCurrDtl> epCurrDtlList;
    public JXTaskPane logInformationTaskPane;
    public JPanel logInformationPanel;
    public JXDatePicker creatDateDatePicker;
    public JLabel roundPointLabel;
    public JTextField roundPointTextField;
    /**
     * Holds the field bindings and the detail table binding. It is passed to
     * applyLazyBindingBehaviour and returned by getFactualBindingGroup.
     */
    private BindingGroup bindingGroup;
}
