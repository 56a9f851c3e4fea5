/*
 * Provides the window that lists currency master records (EP_CURR) for the home organisation and,
 * below them, the EP_CURR_DTL rows of whichever currency is selected. The constructor builds the
 * Swing widgets in initComponents, then postInit swaps in EpbTableModel instances, registers their
 * parameters and column renderers, and wires the toolbars and hot keys. Queries are plain SQL
 * strings assembled in getQueryString from the filter fields and handed to the master table's
 * model; a selection listener then reloads the detail table for the chosen row. Importing is done
 * through a dialog whose accepted records are given keys from a web service and saved together
 * with one SysTransQueueMas entry that owns one SysTransQueueData entry per record.
 */
package com.solrolin.app.curr.ui;

import com.bririren.ap.ReturnValueManager;
import com.solrolin.app.curr.internal.EpCurrRenderingConvertor;
import com.solrolin.app.epbimport.ui.EpbImportTemplateDialog;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbett.entity.EpCurr;
import com.solrolin.epbett.entity.EpMsg;
import com.solrolin.epbett.entity.SysTransQueueData;
import com.solrolin.epbett.entity.SysTransQueueMas;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.internal.GeneralSearchHotKeyExecutor;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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

//~--- classes ----------------------------------------------------------------
public class CURR extends AbstractMasterEpbApplication {
    /**
     * Returns "CURR", the same code used for the window title and name and for the template and
     * import codes in doSpecialImportButtonActionPerformed.
     */
    public String getFactualAppCode() {
        return "CURR";
    }

    @Override
    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    /**
     * Tells the inherited master-file logic that the records on this screen are EpCurr entities.
     */
    @Override
    public Class getFactualEntityClass() {
        return EpCurr.class;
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

    /**
     * Gives the dialog class used for a single currency record; the view, edit and add buttons
     * wired in postInit call inherited methods that are handed this class.
     */
    @Override
    public Class getFactualDetailEpbApplicationClass() {
        return EpCurrDetailDialog.class;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    /**
     * Must have the same length and order as getFactualSendOutColumnValues: index 0 pairs the
     * entity property "orgId" with the home organisation id.
     */
    @Override
    protected String[] getFactualSendOutColumnNames() {
        return new String[] { "orgId" };
    }

    /**
     * The value sent out for "orgId", read at call time from applicationHomeVariable.
     */
    @Override
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[] { applicationHomeVariable.getHomeOrgId() };
    }

    /**
     * Pairs index by index with getFactualOrderByClauseColumnOrderings, so "currId" is sorted
     * ascending; add a name here and an ordering there together.
     */
    @Override
    protected String[] getFactualOrderByClauseColumnNames() {
        return new String[] { "currId" };
    }

    @Override
    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new Ordering[] { Ordering.ASC };
    }

    /**
     * Default filter column, paired with getFactualDefaultWhereClauseColumnValues so that records
     * are limited to the home organisation.
     */
    @Override
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        return new String[] { "orgId" };
    }

    @Override
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[] { applicationHomeVariable.getHomeOrgId() };
    }

    /**
     * The cast holds only after postInit has installed an EpbTableModel on epCurrTable; before
     * that the table still carries the DefaultTableModel created in initComponents.
     */
    @Override
    protected EpbTableModel getEpbTableModel() {
        return (EpbTableModel) epCurrTable.getModel();
    }

    /**
     * Returns the raw search text; the wildcard options are applied by the inherited
     * getSearchClause, which getQueryString calls with the two checkbox states.
     */
    @Override
    protected String getSearchText() {
        return searchTextField.getText();
    }

    /**
     * Runs once from the constructor after initComponents, so every widget field is already built.
     * Its steps are ordered: models are installed before they are read back and configured,
     * toolbars get their models before super.postInit runs, and hot keys are attached last. Any
     * throwable is logged and shown instead of being propagated, so a failure part way through
     * leaves the window open but only partly wired.
     */
    @Override
    public void postInit() {
        try {
            // Each formatter instance is created once and registered on several columns of both
            // tables, so a single object serves every column that shares a format.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor =
                new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor =
                new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            FormattingRenderingConvertor dateFormattingRenderingConvertor =
                new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Date);
            FormattingRenderingConvertor currencyRateFormattingRenderingConvertor =
                new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.CurrencyRate);

            // Chooses between the online and offline data model for the master table from the
            // inherited isOnlineQueryEnabled flag; the same choice is repeated for the detail
            // table below.
            if (isOnlineQueryEnabled()) {
                EpbTableModel.intrudeTableWithOnlineDataModel(epCurrTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(epCurrTable);
            }

            // Reads the model back only after the intrude call above, and every later cast to
            // EpbTableModel in this class relies on the table holding that model.
            EpbTableModel epbTableModel = (EpbTableModel) epCurrTable.getModel();

            // The same five home values (app code, charset, location, organisation, user) are
            // registered on the detail model too, so both tables receive identical parameters.
            epbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            // Hands the master model to the master toolbar. The renderers that follow are keyed by
            // result column name, so they must match the aliases produced in getQueryString;
            // ORG_NAME is an alias of ORG_ID, so epCurrRenderingConvertor receives the
            // organisation id as its input value.
            epCurrEpbTableToolBar.registerEpbTableModel(epbTableModel);
            ((EpbTableModel) epCurrTable.getModel()).registerRenderingConvertor("ORG_NAME", epCurrRenderingConvertor);
            ((EpbTableModel) epCurrTable.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) epCurrTable.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) epCurrTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) epCurrTable.getModel()).registerRenderingConvertor("ROUND_POINT", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) epCurrTable.getModel()).registerRenderingConvertor("CURR_RATE", currencyRateFormattingRenderingConvertor);

            // Same model setup for the detail table; refreshDetails later runs its queries through
            // this model.
            if (isOnlineQueryEnabled()) {
                EpbTableModel.intrudeTableWithOnlineDataModel(epCurrDtlTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(epCurrDtlTable);
            }

            // The detail model is kept in a local so that the registrations below do not need to
            // recast it each time.
            EpbTableModel epCurrDtlPackEpbTableModel = (EpbTableModel) epCurrDtlTable.getModel();

            epCurrDtlPackEpbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epCurrDtlPackEpbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epCurrDtlPackEpbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epCurrDtlPackEpbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epCurrDtlPackEpbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            subEpbTableToolBar.registerEpbTableModel(epCurrDtlPackEpbTableModel);
            // CURR_TYPE values are rendered through SystemConstantRenderingConvertor, using the
            // table name "EP_CURR_DTL" and the column name "CURR_TYPE" as its two arguments.
            epCurrDtlPackEpbTableModel.registerRenderingConvertor("CURR_TYPE",
                    new SystemConstantRenderingConvertor("EP_CURR_DTL", "CURR_TYPE"));
            epCurrDtlPackEpbTableModel.registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            epCurrDtlPackEpbTableModel.registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            epCurrDtlPackEpbTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            // EFT_DATE uses the date-only formatter, while CREATE_DATE and LASTUPDATE above use
            // the date-time formatter.
            epCurrDtlPackEpbTableModel.registerRenderingConvertor("EFT_DATE", dateFormattingRenderingConvertor);
            epCurrDtlPackEpbTableModel.registerRenderingConvertor("CURR_RATE", currencyRateFormattingRenderingConvertor);

            // add master function buttons:
            final JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            final JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            final JButton editButton = EpbApplicationUtility.getEditMasterButton();
            final JButton addButton = EpbApplicationUtility.getAddMasterButton();

            // Adds the four buttons to the master toolbar in the order view, delete, edit, add;
            // each button's listener below just calls the matching inherited do method.
            epCurrEpbTableToolBar.addFunctionButton(viewButton);
            epCurrEpbTableToolBar.addFunctionButton(deleteButton);
            epCurrEpbTableToolBar.addFunctionButton(editButton);
            epCurrEpbTableToolBar.addFunctionButton(addButton);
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
            // The superclass postInit runs after both toolbars have their models and the master
            // buttons exist.
            super.postInit();
            // Adds the selection listener that keeps the detail table in step with the master
            // table.
            setupListeners();
            // Applies the shared split pane styling to the outer filter/table split and to the
            // inner master/detail split.
            EpbApplicationUtility.customizeSplitPane(splitPane);
            EpbApplicationUtility.customizeSplitPane(subSplitPane);
            // attach the general search hot key:
            EpbFunctionProvider.provideGeneralSearchHotKey(epbTableModel, "EP_CURR", moreButton, new GeneralSearchHotKeyExecutor() {
                // The general search supplies an extra condition string, which getQueryString
                // joins to the filter SQL with AND before ORDER BY.
                @Override
                public void executeGeneralSearch(String conditionString) {
                    try {
                        // getQueryString returns null only after it has already shown an error, so
                        // a null here ends the search quietly.
                        String queryString = getQueryString(conditionString);

                        if (queryString == null) {
                            return;
                        }

                        EpbTableModel epbTableModel = (EpbTableModel) epCurrTable.getModel();

                        epbTableModel.query(queryString);
                    } catch (Throwable throwable) {
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });
            // attach the query hot key:
            EpbFunctionProvider.provideQueryHotKey(this, mainPanel, queryButton, new QueryHotKeyExecutor() {
                @Override
                public void executeQuery() {
                    // The query hot key goes through the same query method as the query button,
                    // the Enter key in the text fields and the checkbox toggles.
                    query();
                }
            });
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Reloads the master table using only the filter fields and search box, passing an empty
     * condition so that nothing beyond the search clause is appended.
     */
    public void query() {
        try {
            String queryString = getQueryString("");

            // null means SQL assembly failed and the error has already been shown, so the table is
            // left untouched.
            if (queryString == null) {
                return;
            }

            EpbTableModel epbTableModel = (EpbTableModel) epCurrTable.getModel();

            epbTableModel.query(queryString);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Builds the master SELECT in two stages: the shared utility assembles the base statement from
     * the column list and the three WHERE conditions, then the search clause, the caller's
     * condition and the ORDER BY are appended as text. A null conditionString makes the length
     * check throw, which is caught below, so the method returns null. Any other failure is also
     * logged, shown, and turned into a null return.
     */
    private String getQueryString(String conditionString) {
        try {
            // The three WHERE arrays line up index by index: ORG_ID = home organisation,
            // UPPER(CURR_ID) = upper-cased Curr Id field, UPPER(NAME) = upper-cased Name field.
            // Because both sides are upper-cased, typing "usd" compares equal to a stored "USD".
            // The base statement must not end in ORDER BY, because ORDER BY is appended last
            // below.
            String basicSql =
                EpbApplicationUtility.getAssembledSql("EP_CURR", new String[] {
                "CURR_ID", "NAME", "ORG_ID", "ORG_ID AS ORG_NAME", "CURR_RATE", "ROUND_POINT", "REMARK", "REC_KEY", "TIME_STAMP",
                    "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID" }
                ,                                        // column name
                    new String[] { "ORG_ID", "UPPER(CURR_ID)", "UPPER(NAME)" },                                                                              // column name for
                                                                                                                                                             // WHERE
                                                                                                                                                             // clause
                    new String[] { "=", "=", "=" },                                                                                                          // relation
                                                                                                                                                             // for WHERE
                                                                                                                                                             // clause
                    new Object[] { applicationHomeVariable.getHomeOrgId(), currIdTextField.getText().toUpperCase(), nameTextField.getText()
                                   .toUpperCase() },                 // value for WHERE clause
                    new boolean[] { false, false, false },                    // direct adding
                                                                              // indicator
                    null,                                                     // obs column name
                    new String[] {}, new boolean[] {});
            // Assigned inside the ternary condition below; Java evaluates that operand before the
            // later "+ searchClause" operand, so the appended text is the value just computed.
            String searchClause;

            // Each piece gets an " AND " prefix only when it is non-empty. Example: a search
            // clause S and an empty condition give base + " AND S" + " ORDER BY CURR_ID ASC"; an
            // empty search clause and a condition C give base + " AND C" + " ORDER BY CURR_ID
            // ASC"; both empty give base + " ORDER BY CURR_ID ASC".
            basicSql +=
                (((searchClause = getSearchClause(spaceAsWildCardCheckBox.isSelected(),
                        autoAppendWildCardCheckBox.isSelected())).length() == 0)
                 ? ""
                 : " AND ") + searchClause + ((conditionString.length() == 0)
                                              ? ""
                                              : " AND ") + conditionString + " ORDER BY CURR_ID ASC";
            // Prints the finished SQL to standard output each time a query is built.
            System.out.println("completeSql: " + basicSql);

            return basicSql;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);

            // Callers treat null as "already reported, do nothing".
            return null;
        }
    }

    /**
     * Registered once from postInit; the listener drives every detail refresh.
     */
    private void setupListeners() {
        epCurrTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Skips the intermediate events of a drag or multi-step selection, so the detail
                // query runs once the selection has settled.
                if (e.getValueIsAdjusting()) {
                    return;
                }

                ((EpbTableModel) epCurrDtlTable.getModel()).cleanUp();
                // The detail table has been cleared first, so when refreshDetails returns early
                // (no row or several rows selected) the detail table stays empty instead of
                // showing the previous currency's rows.
                refreshDetails();
            }
        });
    }

    /**
     * Loads the EP_CURR_DTL rows whose CURR_ID and ORG_ID match the single selected master row; it
     * does nothing unless exactly one row is selected.
     */
    private void refreshDetails() {
        try {
            // Both zero and multiple selected rows return here, so the detail table follows only a
            // single selection.
            if ((epCurrTable.getSelectedRows() == null) || (epCurrTable.getSelectedRows().length != 1)) {
                return;
            }

            final int rowIndex = epCurrTable.getSelectedRows()[0];
            // Converts the view index to a model index so that the correct record is read when the
            // table view is sorted or filtered; for example, view row 0 can be model row 3 after
            // sorting.
            final int actualRowIndex = epCurrTable.convertRowIndexToModel(rowIndex);
            final Map<String, Object> columnToValueMapping = ((EpbTableModel) epCurrTable.getModel()).getColumnToValueMapping(actualRowIndex);
            // toString throws if CURR_ID or ORG_ID is null in the row map; the catch below logs
            // the throwable and shows it.
            final String currId = columnToValueMapping.get("CURR_ID").toString();
            final String orgId = columnToValueMapping.get("ORG_ID").toString();
            // The WHERE arrays pair CURR_ID with currId and ORG_ID with orgId, both compared with
            // "=", so only detail rows of that currency in that organisation are returned.
            final String sql =
                EpbApplicationUtility.getAssembledSqlForOracle("EP_CURR_DTL",
                    new String[] { "CURR_ID", "ORG_ID", "EFT_DATE", "CURR_RATE", "REMARK", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE",
                                   "LASTUPDATE_USER_ID", "REC_KEY", "TIME_STAMP", "CURR_TYPE" },
                    new String[] { "CURR_ID", "ORG_ID" }, new String[] { "=", "=" }, new Object[] { currId, orgId }, null, null,
                    new String[] { "REC_KEY" }, new boolean[] { true });
            EpbTableModel epbTableModel = (EpbTableModel) epCurrDtlTable.getModel();

            // Runs on the detail model installed in postInit, replacing whatever cleanUp left.
            epbTableModel.query(sql);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Opens the generic template import dialog for EP_CURR with no item table and the code "CURR"
     * for both template and import app; unlike the plain import, nothing is re-queried afterwards.
     */
    private void doSpecialImportButtonActionPerformed() {
        try {
            EpbImportTemplateDialog importDialog = new EpbImportTemplateDialog(applicationHomeVariable);

            importDialog.setMasterTableName("EP_CURR");
            importDialog.setItemTableName("");
            importDialog.setTemplateCode("CURR");
            importDialog.setImpAppCode("CURR");
            // Called only after the table names and codes above are set; the dialog is then
            // centred on the screen and shown.
            importDialog.initTemplateTable();
            importDialog.setLocationRelativeTo(null);
            importDialog.setVisible(true);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Imports currencies through EpCurrImportDialog: it reads the accepted records, fetches one
     * new record key per record from the web service, builds a transaction queue master entry with
     * one data entry per record, saves everything in one call, and then re-runs the query. Each
     * failure path shows a message and stops before anything is saved.
     */
    private void doImportButtonActionPerformed() {
        try {
            EpCurrImportDialog importDialog = new EpCurrImportDialog(applicationHomeVariable);

            importDialog.setLocationRelativeTo(null);
            // The result is read straight after setVisible returns, so this code depends on the
            // dialog blocking until it is closed.
            importDialog.setVisible(true);

            // Cancelling leaves the table as it was. Any other close clears the master table (next
            // step) before the list is checked, so an empty import still empties the view.
            if (importDialog.isCancelled()) {
                return;
            }

            ((EpbTableModel) epCurrTable.getModel()).cleanUp();

            // Returning on an empty list also guarantees that the get(0) call further down has an
            // element.
            if ((importDialog.getSatisfiedEpCurrList() == null) || importDialog.getSatisfiedEpCurrList().isEmpty()) {
                return;
            }

            // Requests as many record keys as there are accepted records, with the count passed as
            // a decimal string; for 3 records the argument is "3".
            ReturnValueManager returnValueManager =
                new EpbWebServiceConsumer().consumeGetManyRecKey(applicationHomeVariable.getHomeCharset(), Integer.toString(importDialog
                    .getSatisfiedEpCurrList().size()));

            // A null result means no usable reply, so the MSG_ID_1 text is looked up and shown and
            // nothing is saved.
            if (returnValueManager == null) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(),
                    this.getClass().getSimpleName(), "MSG_ID_1", MSG_ID_1, null);

                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());

                return;
            }

            // Any message id other than "OK" is reported with the formatted return details and the
            // import stops.
            if (!("OK".equals(returnValueManager.getMsgID()))) {
                EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));

                return;
            }

            List<String> recKeys = (returnValueManager == null)
                                   ? null
                                   : returnValueManager.getManyRecKey();

            // Assigns key i to record i, so the key list must hold at least as many entries as
            // records. For example, keys "101", "102" and "103" go to records 0, 1 and 2 as
            // BigDecimal 101, 102 and 103.
            for (int i = 0; i < importDialog.getSatisfiedEpCurrList().size(); i++) {
                EpCurr epCurr = importDialog.getSatisfiedEpCurrList().get(i);

                epCurr.setRecKey(new BigDecimal(recKeys.get(i)));
            }

            // The first imported record's key identifies the whole batch on the queue master
            // entry.
            final BigDecimal firstRecKey = importDialog.getSatisfiedEpCurrList().get(0).getRecKey();
            // The master entry's data list is filled in the loop below and attached to it before
            // saving.
            SysTransQueueMas sysTransQueueMas = new SysTransQueueMas();
            List<SysTransQueueData> sysTransQueueDatas = new ArrayList<SysTransQueueData>();

            // add sys trans queue mas:
            sysTransQueueMas.setAppCode(applicationHomeVariable.getHomeAppCode());
            sysTransQueueMas.setCreateTime(new Date());
            sysTransQueueMas.setLocId(applicationHomeVariable.getHomeLocId());
            sysTransQueueMas.setOrgId(applicationHomeVariable.getHomeOrgId());
            // The old and new keys are both set to the first record's key, converted to
            // BigInteger.
            sysTransQueueMas.setRecKeyOld(firstRecKey.toBigInteger());
            sysTransQueueMas.setRecKeyNew(firstRecKey.toBigInteger());
            sysTransQueueMas.setRecTable(EpbBeansUtility.parseTableAnnotation(EpCurr.class));
            // The master entry is created with status 'A' and the EpCurr table name that
            // parseTableAnnotation reads from the entity's annotation.
            sysTransQueueMas.setStatus('A');
            sysTransQueueMas.setUserId(applicationHomeVariable.getHomeUserId());

            // add sys trans queue datas:
            for (EpCurr epCurr : importDialog.getSatisfiedEpCurrList()) {
                // One data entry per imported record, in list order, each carrying that record's
                // own key as both old and new key.
                SysTransQueueData sysTransQueueData = new SysTransQueueData();

                sysTransQueueData.setCreateTime(new Date());
                // Every data entry is flagged 'N' for the main flag and points back to the master
                // entry through setMasRecKey.
                sysTransQueueData.setMainFlg('N');
                sysTransQueueData.setMasRecKey(sysTransQueueMas);
                sysTransQueueData.setRecKeyOld(epCurr.getRecKey().toBigInteger());
                sysTransQueueData.setRecKeyNew(epCurr.getRecKey().toBigInteger());
                sysTransQueueData.setRecTable(EpbBeansUtility.parseTableAnnotation(EpCurr.class));
                sysTransQueueDatas.add(sysTransQueueData);
            }

            // The data entries are saved only through this collection, because just the currencies
            // and the master entry go into the merge list.
            sysTransQueueMas.setSysTransQueueDataCollection(sysTransQueueDatas);

            // save the entities:
            List<Object> entitiesToMerge = new ArrayList<Object>();

            // The currency records go into the list first and the queue master entry last, and all
            // are handed to a single merge-or-persist call.
            entitiesToMerge.addAll(importDialog.getSatisfiedEpCurrList());
            entitiesToMerge.add(sysTransQueueMas);
            EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(entitiesToMerge);

            // show message informing success:
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(),
                this.getClass().getSimpleName(), "MSG_ID_2", MSG_ID_2, null);

            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
            // Shows the MSG_ID_2 message, then re-runs the query through the button handler; the
            // null event is never read.
            queryButtonActionPerformed(null);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Renders the ORG_NAME column, which the master query fills from ORG_ID.
     */
    private final EpCurrRenderingConvertor epCurrRenderingConvertor = new EpCurrRenderingConvertor();
    /**
     * Default texts passed to getMessage along with the keys "MSG_ID_1" (web service failure) and
     * "MSG_ID_2" (import success).
     */
    public static final String MSG_ID_1 = "Error talking to web service", MSG_ID_2 = "Success";
    /**
     * Both wildcard checkboxes start selected, and toggling either one re-runs the query at once.
     */
    public JCheckBox autoAppendWildCardCheckBox;
    public JLabel currIdLabel;
    public JTextField currIdTextField;
    public JLabel dualLabel1;
    public JLabel dualLabel2;
    /**
     * Detail table for EP_CURR_DTL rows; refreshDetails reloads it after cleanUp each time the
     * master selection settles.
     */
    public JTable epCurrDtlTable;
    public EpbTableToolBar epCurrEpbTableToolBar;
    /**
     * Master table; its model is replaced in postInit, and its selection drives the detail table.
     */
    public JTable epCurrTable;
    public JScrollPane epCurrTableScrollPane;
    public JButton importButton;
    public JPanel lowerPanel1;
    public JPanel mainPanel;
    public JButton moreButton;
    public JLabel nameLabel;
    public JTextField nameTextField;
    public JButton queryButton;
    public JScrollPane scrollPane;
    public JLabel searchLabel;
    public JTextField searchTextField;
    public JCheckBox spaceAsWildCardCheckBox;
    public JButton specialImportButton;
    public JSplitPane splitPane;
    public EpbTableToolBar subEpbTableToolBar;
    public JScrollPane subScrollPane;
    public JSplitPane subSplitPane;
    public JPanel upperPanel;
    public JPanel upperPanel1;

    /**
     * The order is required: postInit reads widgets that initComponents creates, so calling it
     * earlier would dereference null fields.
     */
    public CURR() {
        preInit();
        initComponents();
        postInit();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        
        mainPanel = new JPanel();
        splitPane = new JSplitPane();
        scrollPane = new JScrollPane();
        upperPanel = new JPanel();
        dualLabel1 = new JLabel();
        queryButton = new JButton();
        dualLabel2 = new JLabel();
        importButton = new JButton();
        searchTextField = new JTextField();
        autoAppendWildCardCheckBox = new JCheckBox();
        spaceAsWildCardCheckBox = new JCheckBox();
        searchLabel = new JLabel();
        currIdLabel = new JLabel();
        currIdTextField = new JTextField();
        nameLabel = new JLabel();
        nameTextField = new JTextField();
        specialImportButton = new JButton();
        moreButton = new JButton();
        subSplitPane = new JSplitPane();
        upperPanel1 = new JPanel();
        epCurrTableScrollPane = new JScrollPane();
        epCurrTable = new JTable();
        epCurrEpbTableToolBar = new EpbTableToolBar();
        lowerPanel1 = new JPanel();
        subEpbTableToolBar = new EpbTableToolBar();
        subScrollPane = new JScrollPane();
        epCurrDtlTable = new JTable();
        
        // The window can be closed, iconified, maximized and resized, and both its title and name
        // are "CURR".
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("CURR");
        setName("CURR");
        // The preferred 800 by 650 size is what pack uses at the end of this method.
        setPreferredSize(new Dimension(800, 650));
        
        splitPane.setBorder(null);
        // The outer split is vertical with its divider 37 pixels down, giving the filter panel the
        // top and the master/detail split the bottom.
        splitPane.setDividerLocation(37);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        
        scrollPane.setBorder(null);
        // The filter panel scroll pane never shows a vertical scroll bar, so the divider position
        // decides how much of the filter panel is visible.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        
        upperPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        upperPanel.setName("upperPanel");
        
        dualLabel1.setName("dualLabel1");
        
        queryButton.setFont(new Font("Arial", Font.BOLD, 12));
        // The icon is loaded from the classpath with getResource.
        queryButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/curr/ui/resources/query.gif")));
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new Dimension(23, 23));
        queryButton.setMinimumSize(new Dimension(23, 23));
        queryButton.setName("queryButton");
        queryButton.setPreferredSize(new Dimension(23, 23));
        // The query button, the Enter key in the search, Curr Id and Name fields, and both
        // checkbox toggles all end in query().
        queryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });
        
        dualLabel2.setName("dualLabel2");
        
        importButton.setFont(new Font("SansSerif", Font.BOLD, 12));
        importButton.setText("Import");
        importButton.setMaximumSize(new Dimension(23, 23));
        importButton.setMinimumSize(new Dimension(23, 23));
        importButton.setName("queryButton");
        importButton.setPreferredSize(new Dimension(23, 23));
        importButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                importButtonActionPerformed(evt);
            }
        });
        
        searchTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
        searchTextField.setName("searchTextField");
        searchTextField.setPreferredSize(new Dimension(6, 23));
        searchTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });
        
        // When checked, this box's state is passed as the second argument of getSearchClause in
        // getQueryString.
        autoAppendWildCardCheckBox.setSelected(true);
        autoAppendWildCardCheckBox.setToolTipText("Auto warp wild card");
        autoAppendWildCardCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                autoAppendWildCardCheckBoxActionPerformed(evt);
            }
        });
        
        // When checked, this box's state is passed as the first argument of getSearchClause in
        // getQueryString.
        spaceAsWildCardCheckBox.setSelected(true);
        spaceAsWildCardCheckBox.setToolTipText("Use white space as wild card");
        spaceAsWildCardCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                spaceAsWildCardCheckBoxActionPerformed(evt);
            }
        });
        
        searchLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
        searchLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        searchLabel.setText("Search:");
        searchLabel.setMaximumSize(new Dimension(120, 23));
        searchLabel.setMinimumSize(new Dimension(120, 23));
        searchLabel.setName("searchLabel");
        searchLabel.setPreferredSize(new Dimension(120, 23));
        
        currIdLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
        currIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        currIdLabel.setText("Curr Id:");
        currIdLabel.setMaximumSize(new Dimension(120, 23));
        currIdLabel.setMinimumSize(new Dimension(120, 23));
        currIdLabel.setName("currIdLabel");
        currIdLabel.setPreferredSize(new Dimension(120, 23));
        
        currIdTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
        currIdTextField.setName("currIdTextField");
        currIdTextField.setPreferredSize(new Dimension(6, 23));
        currIdTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                currIdTextFieldActionPerformed(evt);
            }
        });
        
        nameLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel");
        nameLabel.setPreferredSize(new Dimension(120, 23));
        
        nameTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
        nameTextField.setName("nameTextField");
        nameTextField.setPreferredSize(new Dimension(6, 23));
        nameTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nameTextFieldActionPerformed(evt);
            }
        });
        
        specialImportButton.setFont(new Font("SansSerif", Font.BOLD, 12));
        specialImportButton.setText("Special Import");
        specialImportButton.setToolTipText("");
        specialImportButton.setMaximumSize(new Dimension(23, 23));
        specialImportButton.setMinimumSize(new Dimension(23, 23));
        specialImportButton.setName("queryButton");
        specialImportButton.setPreferredSize(new Dimension(23, 23));
        specialImportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                specialImportButtonActionPerformed(evt);
            }
        });
        
        moreButton.setFont(new Font("Arial", Font.BOLD, 12));
        moreButton.setToolTipText("More");
        moreButton.setMaximumSize(new Dimension(23, 23));
        moreButton.setMinimumSize(new Dimension(23, 23));
        moreButton.setName("queryButton");
        moreButton.setPreferredSize(new Dimension(23, 23));
        moreButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });
        
        // First row of the filter panel, left to right: search label, search field, the two
        // wildcard checkboxes, query and more buttons, then a stretchable gap that pushes Special
        // Import and Import to the right edge. The Curr Id and Name rows sit below it, each a
        // fixed 80-pixel label followed by a 150-pixel field.
        GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(specialImportButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(importButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 694, Short.MAX_VALUE)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 684, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                     .addGroup(upperPanelLayout.createSequentialGroup()
                         .addComponent(currIdLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                         .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                         .addComponent(currIdTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                     .addGroup(upperPanelLayout.createSequentialGroup()
                         .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                         .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                         .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(450, Short.MAX_VALUE))
        );
        // Vertically, every control in a row is centred at a fixed height of 23 pixels; dualLabel1
        // and dualLabel2 frame the rows above and below.
        upperPanelLayout.setVerticalGroup(
            upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel1)
                .addGap(4, 4, 4)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(importButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(specialImportButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(currIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(currIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2)
                .addGap(0, 0, 0))
        );
        
        scrollPane.setViewportView(upperPanel);
        
        splitPane.setTopComponent(scrollPane);
        
        subSplitPane.setBorder(null);
        // The inner split holds the master table and its toolbar above a divider at 400 pixels,
        // with the detail table and its toolbar below it.
        subSplitPane.setDividerLocation(400);
        subSplitPane.setDividerSize(4);
        subSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        subSplitPane.setPreferredSize(new Dimension(790, 502));
        
        upperPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        upperPanel1.setName("upperPanel");
        
        // An empty placeholder model; postInit replaces it before the table is queried.
        epCurrTable.setModel(new DefaultTableModel(
            new Object [][] {
                
            },
            new String [] {
                
            }
        ));
        epCurrTableScrollPane.setViewportView(epCurrTable);
        
        GroupLayout upperPanel1Layout = new GroupLayout(upperPanel1);
        upperPanel1.setLayout(upperPanel1Layout);
        upperPanel1Layout.setHorizontalGroup(
            upperPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(epCurrEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
            .addComponent(epCurrTableScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
        );
        upperPanel1Layout.setVerticalGroup(
            upperPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanel1Layout.createSequentialGroup()
                .addComponent(epCurrEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(epCurrTableScrollPane, GroupLayout.DEFAULT_SIZE, 371, Short.MAX_VALUE))
        );
        
        subSplitPane.setLeftComponent(upperPanel1);
        
        lowerPanel1.setPreferredSize(new Dimension(14, 100));
        
        // Also a placeholder; postInit installs the detail EpbTableModel in its place.
        epCurrDtlTable.setModel(new DefaultTableModel(
            new Object [][] {
                
            },
            new String [] {
                
            }
        ));
        subScrollPane.setViewportView(epCurrDtlTable);
        
        GroupLayout lowerPanel1Layout = new GroupLayout(lowerPanel1);
        lowerPanel1.setLayout(lowerPanel1Layout);
        lowerPanel1Layout.setHorizontalGroup(
            lowerPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 794, Short.MAX_VALUE)
            .addGroup(lowerPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(lowerPanel1Layout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(lowerPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(lowerPanel1Layout.createSequentialGroup()
                            .addGap(0, 0, 0)
                            .addComponent(subEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 794, Short.MAX_VALUE))
                        .addComponent(subScrollPane, GroupLayout.DEFAULT_SIZE, 794, Short.MAX_VALUE))
                    .addGap(0, 0, 0)))
        );
        lowerPanel1Layout.setVerticalGroup(
            lowerPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 130, Short.MAX_VALUE)
            .addGroup(lowerPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, lowerPanel1Layout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(subEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, 0)
                    .addComponent(subScrollPane, GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );
        
        // Like setLeftComponent above, this fills the vertical split: the left component is the
        // top and the right component is the bottom.
        subSplitPane.setRightComponent(lowerPanel1);
        
        splitPane.setRightComponent(subSplitPane);
        
        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 794, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 794, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 624, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );
        
        // mainPanel fills the content pane with zero gaps on every side.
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
        
        // Sizes the window from the preferred sizes set above.
        pack();
    }// </editor-fold>                        

    /**
     * Also reused with a null event after a successful import.
     */
    private void queryButtonActionPerformed(ActionEvent evt) {
        query();
    }

    /**
     * Delegates to the import flow, which handles its own errors.
     */
    private void importButtonActionPerformed(ActionEvent evt) {
        doImportButtonActionPerformed();
    }

    private void searchTextFieldActionPerformed(ActionEvent evt) {
        query();
    }

    private void spaceAsWildCardCheckBoxActionPerformed(ActionEvent evt) {
        query();
    }

    private void autoAppendWildCardCheckBoxActionPerformed(ActionEvent evt) {
        query();
    }

    private void currIdTextFieldActionPerformed(ActionEvent evt) {
        query();
    }

    private void nameTextFieldActionPerformed(ActionEvent evt) {
        query();
    }

    private void specialImportButtonActionPerformed(ActionEvent evt) {
        doSpecialImportButtonActionPerformed();
    }

    /**
     * Left empty here; moreButton is also passed to provideGeneralSearchHotKey in postInit.
     */
    private void moreButtonActionPerformed(ActionEvent evt) {
    }
}
