/*
 * Maintains the home organisation's POS_MC_GRP group records and their POS_MC_GRP_ITEM lines in
 * two stacked tables. getQueryString turns the query fields and search text into an SQL string
 * that is run into the upper table. When exactly one group row is selected, refreshDetails queries
 * that group's items into the lower table. The constructor builds the triggers, then the Swing
 * components, then postInit, which gives both tables an EpbTableModel and wires convertors,
 * editors, tool bar buttons, the selection listener and hot keys. Failures in each step are logged
 * and shown in a message rather than thrown.
 */
package com.solrolin.app.posmcgrp.ui;

import com.bririren.pst.entity.PosMcGrp;
import com.bririren.pst.entity.PosMcGrpItem;
import com.solrolin.app.posmcgrp.internal.PosMcGrpItemTrigger;
import com.solrolin.app.posmcgrp.internal.PosMcGrpRenderingConvertor;
import com.solrolin.app.posmcgrp.internal.PosMcGrpTrigger;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epblovext.ui.GeneralLovTextField;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.internal.GeneralSearchHotKeyExecutor;
import com.solrolin.epbtls.internal.GenericMasterImportDialog;
import com.solrolin.epbtls.internal.NotNullImportValidator;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;
import com.solrolin.epbtls.internal.UniqueKeyImportValidator;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

public class POSMCGRP extends AbstractMasterEpbApplication {

    /**
     * One convertor instance serves the upper table's ORG_NAME column and the lower table's
     * STK_NAME, BRAND_NAME and CAT1_NAME to CAT8_NAME columns.
     */
    private final PosMcGrpRenderingConvertor posMcGrpRenderingConvertor = new PosMcGrpRenderingConvertor();
    /**
     * Passed to the group table's import dialog; the item trigger below goes to the item table's
     * import dialog.
     */
    private final PosMcGrpTrigger posMcGrpTrigger;
    private final PosMcGrpItemTrigger posMcGrpItemTrigger;

    @Override
    public String getFactualAppCode() {
        return "POSMCGRP";
    }

    @Override
    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    @Override
    public Class getFactualEntityClass() {
        return PosMcGrp.class;
    }

    @Override
    public List getFactualEntityInstanceList() {
        return null;
    }

    @Override
    public JXTable getFactualTable() {
        return null;
    }

    @Override
    public MasterFileToolBar getFactualMasterFileToolBar() {
        return null;
    }

    @Override
    public Class getFactualDetailEpbApplicationClass() {
        return PosMcGrpDetailDialog.class;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    /** Creates new form POSMCGRP */
    public POSMCGRP() {
        // Both triggers are built first, from the base class's applicationHomeVariable, and are
        // kept for the import dialogs opened later.
        posMcGrpTrigger = new PosMcGrpTrigger(applicationHomeVariable);
        posMcGrpItemTrigger = new PosMcGrpItemTrigger(applicationHomeVariable);
        preInit();
        // initComponents must run before postInit, because postInit reads posMcGrpTable, the tool
        // bars, the split panes and the buttons created here; if the two calls were swapped,
        // postInit would find those fields null.
        initComponents();
        postInit();
    }

    /**
     * Names and values pair by position: column orgId goes with the home organisation id, and the
     * default where clause and the ordering arrays below pair the same way, so each pair of arrays
     * must keep equal lengths.
     */
    @Override
    protected String[] getFactualSendOutColumnNames() {
        return new String[]{"orgId"};
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    @Override
    protected String[] getFactualOrderByClauseColumnNames() {
        // Groups are ordered by mcgrpId, and the single ASC entry matches the single column name.
        return new String[]{"mcgrpId"};
    }

    @Override
    protected AbstractMasterEpbApplication.Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new AbstractMasterEpbApplication.Ordering[]{AbstractMasterEpbApplication.Ordering.ASC};
    }

    @Override
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        return new String[]{"orgId"};
    }

    @Override
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        // The default where clause is orgId equal to the home organisation id, the same value the
        // send-out columns use.
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    @Override
    protected EpbTableModel getEpbTableModel() {
        // The cast holds only once postInit has given the table an EpbTableModel; the model set in
        // initComponents is a plain DefaultTableModel.
        return (EpbTableModel) posMcGrpTable.getModel();
    }

    @Override
    protected String getSearchText() {
        return searchTextField.getText();
    }

    @Override
    public void postInit() {
        try {
            // isOnlineQueryEnabled chooses online or offline data models for both tables together,
            // and every later cast of either table's model to EpbTableModel relies on one of these
            // calls having run.
            if (isOnlineQueryEnabled()) {
                EpbTableModel.intrudeTableWithOnlineDataModel(posMcGrpTable);
                EpbTableModel.intrudeTableWithOnlineDataModel(posMcGrpItemTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(posMcGrpTable);
                EpbTableModel.intrudeTableWithOfflineDataModel(posMcGrpItemTable);
            }
            // The models are read after the swap, so these references are the EpbTableModel
            // instances that the tool bars, convertors and editors are registered with.
            EpbTableModel posMcGrpEpbTableModel = (EpbTableModel) posMcGrpTable.getModel();
            EpbTableModel posMcGrpItemEpbTableModel = (EpbTableModel) posMcGrpItemTable.getModel();
            registerParameters(posMcGrpEpbTableModel);
            registerParameters(posMcGrpItemEpbTableModel);
            posMcGrpEpbTableToolBar.registerEpbTableModel(posMcGrpEpbTableModel);
            posMcGrpItemEpbTableToolBar.registerEpbTableModel(posMcGrpItemEpbTableModel);

            // register rendering convertor and various editor components
            posMcGrpItemEpbTableModel.registerRenderingConvertor("LINE_TYPE", new SystemConstantRenderingConvertor("POS_MC_GRP_ITEM", "LINE_TYPE"));
            // The name columns are copies of the id columns, selected as ORG_ID AS ORG_NAME in the
            // group query and as STK_ID AS STK_NAME and so on in the item query, so the shared
            // convertor receives an id value in each name column.
            posMcGrpEpbTableModel.registerRenderingConvertor("ORG_NAME", posMcGrpRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("STK_NAME", posMcGrpRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("BRAND_NAME", posMcGrpRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("CAT1_NAME", posMcGrpRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("CAT2_NAME", posMcGrpRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("CAT3_NAME", posMcGrpRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("CAT4_NAME", posMcGrpRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("CAT5_NAME", posMcGrpRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("CAT6_NAME", posMcGrpRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("CAT7_NAME", posMcGrpRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("CAT8_NAME", posMcGrpRenderingConvertor);
            // One line-number formatter and one date-time formatter are shared by both tables for
            // CREATE_DATE, LASTUPDATE and REC_KEY.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            posMcGrpEpbTableModel.registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            posMcGrpEpbTableModel.registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            // REC_KEY in each table is shown through the line-number format, and the two date
            // columns through the date-time format.
            posMcGrpEpbTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            posMcGrpItemEpbTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            // Editors are list-of-value fields. ORG_ID uses ORG in the group table; in the item
            // table STK_ID uses ITEMMAS, BRAND_ID uses STKBRAND, and each CATn_ID uses STKCATn for
            // n from 1 to 8.
            posMcGrpEpbTableModel.registerEditorComponent("ORG_ID", new GeneralLovTextField("ORG", applicationHomeVariable));
            posMcGrpItemEpbTableModel.registerEditorComponent("STK_ID", new GeneralLovTextField("ITEMMAS", applicationHomeVariable));
            posMcGrpItemEpbTableModel.registerEditorComponent("BRAND_ID", new GeneralLovTextField("STKBRAND", applicationHomeVariable));
            posMcGrpItemEpbTableModel.registerEditorComponent("CAT1_ID", new GeneralLovTextField("STKCAT1", applicationHomeVariable));
            posMcGrpItemEpbTableModel.registerEditorComponent("CAT2_ID", new GeneralLovTextField("STKCAT2", applicationHomeVariable));
            posMcGrpItemEpbTableModel.registerEditorComponent("CAT3_ID", new GeneralLovTextField("STKCAT3", applicationHomeVariable));
            posMcGrpItemEpbTableModel.registerEditorComponent("CAT4_ID", new GeneralLovTextField("STKCAT4", applicationHomeVariable));
            posMcGrpItemEpbTableModel.registerEditorComponent("CAT5_ID", new GeneralLovTextField("STKCAT5", applicationHomeVariable));
            posMcGrpItemEpbTableModel.registerEditorComponent("CAT6_ID", new GeneralLovTextField("STKCAT6", applicationHomeVariable));
            posMcGrpItemEpbTableModel.registerEditorComponent("CAT7_ID", new GeneralLovTextField("STKCAT7", applicationHomeVariable));
            posMcGrpItemEpbTableModel.registerEditorComponent("CAT8_ID", new GeneralLovTextField("STKCAT8", applicationHomeVariable));
            // LINE_TYPE is edited with a combo box over POS_MC_GRP_ITEM and LINE_TYPE, the same
            // system constant pair its renderer above uses.
            posMcGrpItemEpbTableModel.registerEditorComponent("LINE_TYPE", new GeneralSystemConstantComboBox("POS_MC_GRP_ITEM", "LINE_TYPE", applicationHomeVariable));

            // POS_MC_GRP tool bar buttons
            JButton posMcGrpImportButton = EpbApplicationUtility.getImportMasterButton();
            JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            JButton editButton = EpbApplicationUtility.getEditMasterButton();
            JButton addButton = EpbApplicationUtility.getAddMasterButton();
            // The group tool bar gets its buttons in this order: import, a separator, then view,
            // delete, edit and add.
            posMcGrpEpbTableToolBar.addFunctionButton(posMcGrpImportButton);
            posMcGrpEpbTableToolBar.addSeparator();
            posMcGrpEpbTableToolBar.addFunctionButton(viewButton);
            posMcGrpEpbTableToolBar.addFunctionButton(deleteButton);
            posMcGrpEpbTableToolBar.addFunctionButton(editButton);
            posMcGrpEpbTableToolBar.addFunctionButton(addButton);
            // Import is handled in this class. View, delete, edit and add call doView, doDelete,
            // doEdit and doAdd, which come from the base class AbstractMasterEpbApplication.
            posMcGrpImportButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    doPosMcGrpImport();
                }
            });
            viewButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    doView();
                }
            });
            deleteButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    doDelete();
                }
            });
            editButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    doEdit();
                }
            });
            addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    doAdd();
                }
            });

            // POS_MC_GRP_ITEM tool bar buttons
            JButton posMcGrpItemImportButton = EpbApplicationUtility.getImportMasterButton();
            // The item tool bar gets only an import button, which opens the item import dialog.
            posMcGrpItemEpbTableToolBar.addFunctionButton(posMcGrpItemImportButton);
            posMcGrpItemImportButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    doPosMcGrpItemImport();
                }
            });

            // The base postInit runs after the models, convertors and buttons are set up, and
            // before the selection listener and hot keys are attached.
            super.postInit();
            setupListeners();
            EpbApplicationUtility.customizeSplitPane(splitPane);
            EpbApplicationUtility.customizeSplitPane(verticalSplitPane);

            // The general search hot key is given moreButton. Its executor receives a condition
            // string that becomes one extra AND clause of the group query; a null query string
            // means its error was already shown, so the executor just stops.
            EpbFunctionProvider.provideGeneralSearchHotKey(posMcGrpEpbTableModel, "POS_MC_GRP", moreButton, new GeneralSearchHotKeyExecutor() {

                public void executeGeneralSearch(String conditionString) {
                    try {
                        String queryString = POSMCGRP.this.getQueryString(conditionString);
                        if (queryString == null) {
                            return;
                        }
                        EpbTableModel epbTableModel = (EpbTableModel) POSMCGRP.this.posMcGrpTable.getModel();
                        // Like query(), the hot key search runs on the group table's model; items
                        // then follow through the selection listener.
                        epbTableModel.query(queryString);
                    } catch (Throwable throwable) {
                        // Failures of the search are logged at the global logging level and shown
                        // to the user instead of being thrown out of the executor.
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });
            // The query hot key on mainPanel runs the same query() as queryButton.
            EpbFunctionProvider.provideQueryHotKey(this, mainPanel, queryButton, new QueryHotKeyExecutor() {

                public void executeQuery() {
                    query();
                }
            });
        } catch (Throwable throwable) {
            // A failure at any step logs and shows the error and skips the rest of postInit, so
            // later wiring, such as the listener or the hot keys, is then not in place.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    @Override
    public void query() {
        try {
            // An empty condition string adds no extra AND clause; a null result means
            // getQueryString has already reported a failure.
            String queryString = getQueryString("");
            if (queryString == null) {
                return;
            }
            EpbTableModel epbTableModel = (EpbTableModel) posMcGrpTable.getModel();
            // Results go to the group table only; the item table is refilled through the selection
            // listener.
            epbTableModel.query(queryString);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Gives a model five named parameters from the home variable: APP_CODE, CHARSET, LOC_ID,
     * ORG_ID and USER_ID. If one registration fails, the error is logged and shown, and the
     * parameters after it are not registered.
     */
    private void registerParameters(EpbTableModel epbTableModel) {
        try {
            epbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private String getQueryString(String conditionString) {
        try {
            // Selects the group columns from POS_MC_GRP, plus ORG_ID a second time as ORG_NAME for
            // the name convertor. Conditions pair by position: ORG_ID equals the home
            // organisation, UPPER(MCGRP_ID) equals the id field's text in upper case, and
            // UPPER(NAME) equals the name field's text in upper case, so both text matches ignore
            // case.
            String basicSql = EpbApplicationUtility.getAssembledSql(
                    "POS_MC_GRP",
                    new String[]{"MCGRP_ID", "NAME", "ORG_ID", "ORG_ID AS ORG_NAME", "REMARK", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID", "REC_KEY", "TIME_STAMP"},
                    new String[]{"ORG_ID", "UPPER(MCGRP_ID)", "UPPER(NAME)"},
                    new String[]{"=", "=", "="},
                    new Object[]{applicationHomeVariable.getHomeOrgId(), mcgrpIdTextField.getText().toUpperCase(), nameTextField.getText().toUpperCase()},
                    new boolean[]{false, false, false}, null, new String[]{}, new boolean[]{});
            // The two check boxes, both selected at start, are passed as the two flags of
            // getSearchClause from the base class.
            String searchClause = getSearchClause(spaceAsWildCardCheckBox.isSelected(), autoAppendWildCardCheckBox.isSelected());
            // " AND " goes only before a non-empty piece. For example, with search clause "A" and
            // condition "", the result is basicSql + " AND A ORDER BY MCGRP_ID ASC".
            // conditionString must not be null; query() passes "".
            String completeSql = basicSql + (searchClause.length() == 0 ? "" : " AND ") + searchClause + (conditionString.length() == 0 ? "" : " AND ") + conditionString + " ORDER BY MCGRP_ID ASC";
            // The finished SQL is also printed to standard output.
            System.out.println("completeSql: " + completeSql);
            return completeSql;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            // null tells query() and the hot key executor that there is nothing to run.
            return null;
        }
    }

    private void setupListeners() {
        posMcGrpTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Adjusting events are ignored, so the items are queried once for each finished
                // selection change, not for every intermediate step of a drag.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                ((EpbTableModel) posMcGrpItemTable.getModel()).cleanUp();
                // The item table was cleaned just before this call, so it stays empty when
                // refreshDetails returns early.
                refreshDetails();
            }
        });
    }

    private void refreshDetails() {
        try {
            // Zero or several selected groups load no items.
            if (posMcGrpTable.getSelectedRows() == null || posMcGrpTable.getSelectedRows().length != 1) {
                return;
            }
            int viewIndex = posMcGrpTable.getSelectedRows()[0];
            // The selected view row is converted to a model row, because the table's sorting or
            // filtering can order view rows differently from the model.
            int modelIndex = posMcGrpTable.convertRowIndexToModel(viewIndex);
            Map<String, Object> columnToValueMapping = ((EpbTableModel) posMcGrpTable.getModel()).getColumnToValueMapping(modelIndex);
            // ORG_ID and MCGRP_ID of the selected group, taken as text, key the item query below.
            String orgId = columnToValueMapping.get("ORG_ID").toString();
            String mcgrpId = columnToValueMapping.get("MCGRP_ID").toString();

            // Selects each id column twice, once under a NAME alias for the convertors, keeps only
            // items whose MCGRP_ID and ORG_ID equal the selected group's values in that order, and
            // sorts by STK_ID.
            String sql = EpbApplicationUtility.getAssembledSqlForOracle("POS_MC_GRP_ITEM"
                    , new String[]{"STK_ID", "STK_ID AS STK_NAME", "LINE_TYPE", "REMARK", "BRAND_ID", "BRAND_ID AS BRAND_NAME", "CAT1_ID", "CAT1_ID AS CAT1_NAME", "CAT2_ID", "CAT2_ID AS CAT2_NAME", "CAT3_ID", "CAT3_ID AS CAT3_NAME", "CAT4_ID", "CAT4_ID AS CAT4_NAME", "CAT5_ID", "CAT5_ID AS CAT5_NAME", "CAT6_ID", "CAT6_ID AS CAT6_NAME", "CAT7_ID", "CAT7_ID AS CAT7_NAME", "CAT8_ID", "CAT8_ID AS CAT8_NAME", "ORG_ID", "MCGRP_ID", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID", "REC_KEY", "TIME_STAMP"}
                    , new String[]{"MCGRP_ID", "ORG_ID"}, new String[]{"=", "="}
                    , new Object[]{mcgrpId, orgId}, null, null
                    , new String[]{"STK_ID"}, new boolean[]{true});
            // The query runs on the item table's model, which the selection listener has just
            // cleaned.
            EpbTableModel epbTableModel = (EpbTableModel) posMcGrpItemTable.getModel();
            epbTableModel.query(sql);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void doPosMcGrpImport() {
        try {
            // The dialog works on the group table's model with the group trigger. Only MCGRP_ID,
            // NAME and REMARK are editable, each row needs ORG_ID, MCGRP_ID and NAME, and ORG_ID
            // with MCGRP_ID must be unique in POS_MC_GRP.
            GenericMasterImportDialog genericMasterImportDialog = new GenericMasterImportDialog((EpbTableModel) posMcGrpTable.getModel(), posMcGrpTrigger, "POS_MC_GRP", PosMcGrp.class);
            genericMasterImportDialog.registerEditableColumnNames(new String[]{"MCGRP_ID", "NAME", "REMARK"});
            genericMasterImportDialog.addImportValidator(new NotNullImportValidator(new String[]{"ORG_ID", "MCGRP_ID", "NAME"}));
            genericMasterImportDialog.addImportValidator(new UniqueKeyImportValidator("POS_MC_GRP", new String[]{"ORG_ID", "MCGRP_ID"}));
            // A null argument centres the dialog on the screen.
            genericMasterImportDialog.setLocationRelativeTo(null);
            genericMasterImportDialog.setVisible(true);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void doPosMcGrpItemImport() {
        try {
            // Item imports allow editing the item columns and MCGRP_ID but not ORG_ID, which must
            // still be non-null. The unique key is ORG_ID, MCGRP_ID, LINE_TYPE and STK_ID
            // together, so one group may list the same stock id under different line types.
            GenericMasterImportDialog genericMasterImportDialog = new GenericMasterImportDialog((EpbTableModel) posMcGrpItemTable.getModel(), posMcGrpItemTrigger, "POS_MC_GRP_ITEM", PosMcGrpItem.class);
            genericMasterImportDialog.registerEditableColumnNames(new String[]{"STK_ID", "LINE_TYPE", "REMARK", "BRAND_ID", "CAT1_ID", "CAT2_ID", "CAT3_ID", "CAT4_ID", "CAT5_ID", "CAT6_ID", "CAT7_ID", "CAT8_ID", "MCGRP_ID"});
            genericMasterImportDialog.addImportValidator(new NotNullImportValidator(new String[]{"ORG_ID", "MCGRP_ID"}));
            genericMasterImportDialog.addImportValidator(new UniqueKeyImportValidator("POS_MC_GRP_ITEM", new String[]{"ORG_ID", "MCGRP_ID", "LINE_TYPE", "STK_ID"}));
            genericMasterImportDialog.setLocationRelativeTo(null);
            genericMasterImportDialog.setVisible(true);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component field is created here before any is configured, and postInit depends on
        // all of them being set.
        mainPanel = new JPanel();
        splitPane = new JSplitPane();
        scrollPane = new JScrollPane();
        queryPanel = new JPanel();
        dualLabel1 = new JLabel();
        queryButton = new JButton();
        dualLabel2 = new JLabel();
        searchLabel = new JLabel();
        searchTextField = new JTextField();
        spaceAsWildCardCheckBox = new JCheckBox();
        autoAppendWildCardCheckBox = new JCheckBox();
        mcgrpIdLabel = new JLabel();
        nameLabel = new JLabel();
        mcgrpIdTextField = new JTextField();
        nameTextField = new JTextField();
        moreButton = new JButton();
        verticalSplitPane = new JSplitPane();
        upperPanel = new JPanel();
        posMcGrpTableScrollPane = new JScrollPane();
        posMcGrpTable = new JTable();
        posMcGrpEpbTableToolBar = new EpbTableToolBar();
        lowerPanel = new JPanel();
        posMcGrpItemEpbTableToolBar = new EpbTableToolBar();
        posMcGrpItemScrollPane = new JScrollPane();
        posMcGrpItemTable = new JTable();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setTitle("POSMCGRP");
        setName("STKUOM"); // NOI18N
        setPreferredSize(new Dimension(800, 650));

        splitPane.setBorder(null);
        // The outer split is vertical. The query area above starts 37 pixels tall, although
        // queryPanel prefers 86, and its vertical scroll bar is never shown.
        splitPane.setDividerLocation(37);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        queryPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        queryPanel.setName("queryPanel"); // NOI18N
        queryPanel.setPreferredSize(new Dimension(790, 86));

        dualLabel1.setName("dualLabel1"); // NOI18N

        // Font style 1 is Font.BOLD; style 0, used for the text fields, is Font.PLAIN.
        queryButton.setFont(new Font("Arial", 1, 12));
        // The icon path starts with a slash, so it is resolved from the classpath root.
        queryButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/posmcgrp/ui/resources/query.gif")));
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new Dimension(23, 23));
        queryButton.setMinimumSize(new Dimension(23, 23));
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setPreferredSize(new Dimension(23, 23));
        // Clicking the query button, pressing Enter in any of the three text fields, or toggling
        // either check box runs query() again.
        queryButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });

        dualLabel2.setName("dualLabel2"); // NOI18N

        searchLabel.setFont(new Font("SansSerif", 1, 12));
        searchLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        searchLabel.setText("Search:");
        searchLabel.setMaximumSize(new Dimension(120, 23));
        searchLabel.setMinimumSize(new Dimension(120, 23));
        searchLabel.setName("searchLabel"); // NOI18N
        searchLabel.setPreferredSize(new Dimension(120, 23));

        searchTextField.setFont(new Font("SansSerif", 0, 12));
        searchTextField.setName("searchTextField"); // NOI18N
        searchTextField.setPreferredSize(new Dimension(6, 23));
        searchTextField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });

        // Both wildcard check boxes start selected, so the first query passes true for both flags.
        spaceAsWildCardCheckBox.setSelected(true);
        spaceAsWildCardCheckBox.setToolTipText("Use white space as wild card");
        spaceAsWildCardCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                spaceAsWildCardCheckBoxActionPerformed(evt);
            }
        });

        autoAppendWildCardCheckBox.setSelected(true);
        autoAppendWildCardCheckBox.setToolTipText("Auto warp wild card");
        autoAppendWildCardCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                autoAppendWildCardCheckBoxActionPerformed(evt);
            }
        });

        mcgrpIdLabel.setFont(new Font("SansSerif", 1, 12));
        mcgrpIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        mcgrpIdLabel.setText("Mcgrp Id:");
        mcgrpIdLabel.setMaximumSize(new Dimension(120, 23));
        mcgrpIdLabel.setMinimumSize(new Dimension(120, 23));
        mcgrpIdLabel.setName("mcgrpIdLabel"); // NOI18N
        mcgrpIdLabel.setPreferredSize(new Dimension(120, 23));

        nameLabel.setFont(new Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new Dimension(120, 23));

        mcgrpIdTextField.setFont(new Font("SansSerif", 0, 12));
        mcgrpIdTextField.setName("mcgrpIdTextField"); // NOI18N
        mcgrpIdTextField.setPreferredSize(new Dimension(6, 23));
        mcgrpIdTextField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                mcgrpIdTextFieldActionPerformed(evt);
            }
        });

        nameTextField.setFont(new Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); // NOI18N
        nameTextField.setPreferredSize(new Dimension(6, 23));
        nameTextField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                nameTextFieldActionPerformed(evt);
            }
        });

        // postInit hands moreButton to the general search hot key setup.
        moreButton.setFont(new Font("Arial", 1, 12));
        moreButton.setToolTipText("More");
        moreButton.setMaximumSize(new Dimension(23, 23));
        moreButton.setMinimumSize(new Dimension(23, 23));
        moreButton.setName("queryButton"); // NOI18N
        moreButton.setPreferredSize(new Dimension(23, 23));
        moreButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        // Three rows: the search label and a 280-wide field, followed by two 23-pixel check boxes
        // and the query and more buttons; then the id row and the name row, each with a 150-wide
        // field. Labels are 80 wide, and the two empty dual labels span the full width above and
        // below the rows.
        GroupLayout queryPanelLayout = new GroupLayout(queryPanel);
        queryPanel.setLayout(queryPanelLayout);
        queryPanelLayout.setHorizontalGroup(
            queryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(queryPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(queryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mcgrpIdLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(queryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(queryPanelLayout.createSequentialGroup()
                        .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 280, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addComponent(mcgrpIdTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(312, Short.MAX_VALUE))
            .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
        );
        // Rows are 23 pixels high and centred, with 2-pixel gaps between them, a 4-pixel gap above
        // the first row and a 5-pixel gap below the last.
        queryPanelLayout.setVerticalGroup(
            queryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(queryPanelLayout.createSequentialGroup()
                .addComponent(dualLabel1)
                .addGap(4, 4, 4)
                .addGroup(queryPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(queryPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(mcgrpIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mcgrpIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(queryPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2)
                .addGap(0, 0, 0))
        );

        scrollPane.setViewportView(queryPanel);

        splitPane.setTopComponent(scrollPane);

        verticalSplitPane.setBorder(null);
        // The inner vertical split gives the group table 400 pixels at first and the item table
        // the rest.
        verticalSplitPane.setDividerLocation(400);
        verticalSplitPane.setDividerSize(4);
        verticalSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        verticalSplitPane.setPreferredSize(new Dimension(790, 502));

        upperPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        // An empty placeholder model; postInit replaces it with the EpbTableModel that the rest of
        // the class casts to.
        posMcGrpTable.setModel(new DefaultTableModel(new Object [][] {

            }, new String [] {

            }));
        posMcGrpTableScrollPane.setViewportView(posMcGrpTable);

        GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        // The group tool bar sits above the group table in the upper panel, and both fill its
        // width.
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(posMcGrpEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
            .addComponent(posMcGrpTableScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
        );
        upperPanelLayout.setVerticalGroup(
            upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(posMcGrpEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(posMcGrpTableScrollPane, GroupLayout.DEFAULT_SIZE, 371, Short.MAX_VALUE))
        );

        verticalSplitPane.setTopComponent(upperPanel);

        // The lower panel prefers only 100 pixels of height; the divider position sets its actual
        // share.
        lowerPanel.setPreferredSize(new Dimension(14, 100));

        // The same kind of placeholder as for the group table, also replaced in postInit.
        posMcGrpItemTable.setModel(new DefaultTableModel(new Object [][] {

            }, new String [] {

            }));
        posMcGrpItemScrollPane.setViewportView(posMcGrpItemTable);

        GroupLayout lowerPanelLayout = new GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        lowerPanelLayout.setHorizontalGroup(
            lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 790, Short.MAX_VALUE)
            .addGroup(lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(lowerPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(lowerPanelLayout.createSequentialGroup()
                            .addGap(0, 0, 0)
                            .addComponent(posMcGrpItemEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE))
                        .addComponent(posMcGrpItemScrollPane, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE))
                    .addGap(0, 0, 0)))
        );
        lowerPanelLayout.setVerticalGroup(
            lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 121, Short.MAX_VALUE)
            .addGroup(lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, lowerPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(posMcGrpItemEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, 0)
                    .addComponent(posMcGrpItemScrollPane, GroupLayout.DEFAULT_SIZE, 96, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );

        verticalSplitPane.setBottomComponent(lowerPanel);

        // For a vertical split, setRightComponent places verticalSplitPane in the bottom half,
        // under the query area.
        splitPane.setRightComponent(verticalSplitPane);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 790, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 615, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 615, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );

        // The content pane holds only mainPanel, stretched to fill it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // pack sizes the window to its preferred size of 800 by 650 pixels.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * These handlers for the query button, the text fields and the check boxes each run query().
     */
    private void queryButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_queryButtonActionPerformed
        query();
    }//GEN-LAST:event_queryButtonActionPerformed

    private void searchTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_searchTextFieldActionPerformed
        query();
    }//GEN-LAST:event_searchTextFieldActionPerformed

    private void spaceAsWildCardCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_spaceAsWildCardCheckBoxActionPerformed
        query();
    }//GEN-LAST:event_spaceAsWildCardCheckBoxActionPerformed

    private void autoAppendWildCardCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_autoAppendWildCardCheckBoxActionPerformed
        query();
    }//GEN-LAST:event_autoAppendWildCardCheckBoxActionPerformed

    private void moreButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_moreButtonActionPerformed
    }//GEN-LAST:event_moreButtonActionPerformed

    private void mcgrpIdTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_mcgrpIdTextFieldActionPerformed
        query();
    }//GEN-LAST:event_mcgrpIdTextFieldActionPerformed

    private void nameTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nameTextFieldActionPerformed
        query();
    }//GEN-LAST:event_nameTextFieldActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public JCheckBox autoAppendWildCardCheckBox;
    public JLabel dualLabel1;
    public JLabel dualLabel2;
    public JPanel lowerPanel;
    public JPanel mainPanel;
    public JLabel mcgrpIdLabel;
    /**
     * Its text, upper-cased, is compared with UPPER(MCGRP_ID) in the group query.
     */
    public JTextField mcgrpIdTextField;
    public JButton moreButton;
    public JLabel nameLabel;
    /**
     * Its text, upper-cased, is compared with UPPER(NAME) in the group query.
     */
    public JTextField nameTextField;
    public EpbTableToolBar posMcGrpEpbTableToolBar;
    public EpbTableToolBar posMcGrpItemEpbTableToolBar;
    public JScrollPane posMcGrpItemScrollPane;
    /**
     * Lists the items of the one selected group and is cleaned on each finished selection change.
     */
    public JTable posMcGrpItemTable;
    /**
     * Lists the groups; its model is cast to EpbTableModel wherever it is queried.
     */
    public JTable posMcGrpTable;
    public JScrollPane posMcGrpTableScrollPane;
    public JButton queryButton;
    public JPanel queryPanel;
    public JScrollPane scrollPane;
    public JLabel searchLabel;
    /**
     * Its text reaches the base class through getSearchText.
     */
    public JTextField searchTextField;
    public JCheckBox spaceAsWildCardCheckBox;
    public JSplitPane splitPane;
    public JPanel upperPanel;
    public JSplitPane verticalSplitPane;
    // End of variables declaration//GEN-END:variables
}
