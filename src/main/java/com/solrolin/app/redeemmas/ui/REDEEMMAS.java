/*
 * Presents redeem headers over their items as two linked tables. postInit puts framework table
 * models on both tables, registers session parameters, renderers, editors and toolbar buttons, and
 * then hooks the header selection. query assembles the header SQL from the home organisation, the
 * id and name fields, the search clause and any extra condition, and hands it to the header model.
 * Selecting exactly one header clears the item table and queries it again for that header's
 * REDEEM_ID and ORG_ID. The two import dialogs work on whichever models the tables hold at the
 * time.
 */
package com.solrolin.app.redeemmas.ui;

import com.bririren.pst.entity.Redeemitem;
import com.bririren.pst.entity.Redeemmas;
import com.solrolin.app.redeemmas.internal.RedeemitemTrigger;
import com.solrolin.app.redeemmas.internal.RedeemmasRenderingConvertor;
import com.solrolin.app.redeemmas.internal.RedeemmasTrigger;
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

/**
 * Several getFactual hooks return null. Listing runs through the EpbTableModel returned by
 * getEpbTableModel and the SQL built by getQueryString.
 */
public class REDEEMMAS extends AbstractMasterEpbApplication {

    public static final String MSG_ID_3 = "Please select a record";
    public static final String MSG_ID_4 = "Please select a record";

    /**
     * preInit runs before any component exists. initComponents then creates every field that
     * postInit and the handlers use. Calling postInit earlier would hit null fields, and its catch
     * would only report the failure as a message.
     */
    public REDEEMMAS() {
        preInit();
        initComponents();
        postInit();
    }

    @Override
    public String getFactualAppCode() {
        // The same code is written out as a literal in getQueryString, in the search hot key and
        // in the system-constant convertors, so renaming it here alone leaves those unchanged.
        return "REDEEMMAS";
    }

    @Override
    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    @Override
    public Class getFactualEntityClass() {
        return Redeemmas.class;
    }

    @Override
    public List getFactualEntityInstanceList() {
        // No entity list, table or master-file toolbar is handed to the superclass through these
        // hooks.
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
        // The class the superclass is given for the detail screen. The toolbar's view, edit and
        // add buttons call the superclass's doView, doEdit and doAdd.
        return RedeemmasDetailDialog.class;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnNames() {
        // No where clause is supplied through these two hooks, because getQueryString builds its
        // own conditions.
        return null;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    @Override
    protected String[] getFactualSendOutColumnNames() {
        // Names and values are parallel arrays, with index 0 pairing orgId with the home
        // organisation id, so the two methods must keep equal lengths.
        return new String[]{"orgId"};
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    @Override
    protected String[] getFactualOrderByClauseColumnNames() {
        // redeemId in ascending order. This matches the ORDER BY REDEEM_ID ASC that getQueryString
        // appends, and the ordering array below must stay the same length.
        return new String[]{"redeemId"};
    }

    @Override
    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new Ordering[]{Ordering.ASC};
    }

    @Override
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        // The default filter is orgId = home organisation, the same condition getQueryString
        // places first with its flag set to true.
        return new String[]{"orgId"};
    }

    @Override
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    @Override
    protected EpbTableModel getEpbTableModel() {
        // The cast holds only once postInit has put an EpbTableModel on the table; before that the
        // table holds the empty DefaultTableModel from initComponents.
        return (EpbTableModel) redeemmasTable.getModel();
    }

    @Override
    protected String getSearchText() {
        // The raw text of the search field, with no trimming or case change applied here.
        return searchTextField.getText();
    }

    @Override
    public void postInit() {
        try {
            // The online or offline kind is chosen once, and both tables get the same kind.
            if (this.isOnlineQueryEnabled()) {
                EpbTableModel.intrudeTableWithOnlineDataModel(redeemmasTable);
                EpbTableModel.intrudeTableWithOnlineDataModel(redeemitemTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(redeemmasTable);
                EpbTableModel.intrudeTableWithOfflineDataModel(redeemitemTable);
            }
            // Both casts rely on the intrude calls above having replaced each table's model;
            // without them these lines throw ClassCastException.
            final EpbTableModel masEpbTableModel = (EpbTableModel) redeemmasTable.getModel();
            final EpbTableModel itemEpbTableModel = (EpbTableModel) redeemitemTable.getModel();
            // Each model receives the same five session values. registerParameters catches its own
            // errors, so a failure there is shown and postInit carries on.
            registerParameters(masEpbTableModel);
            registerParameters(itemEpbTableModel);
            redeemmasEpbTableToolBar.registerEpbTableModel(masEpbTableModel);
            redeemitemEpbTableToolBar.registerEpbTableModel(itemEpbTableModel);

            // Renderers are keyed by column id. One convertor instance serves all three name
            // columns and picks its lookup from the column id it is given.
            masEpbTableModel.registerRenderingConvertor("STATUS_FLG", new SystemConstantRenderingConvertor("REDEEMMAS", "STATUS_FLG"));
            masEpbTableModel.registerRenderingConvertor("ORG_NAME", redeemmasRenderingConvertor);
            masEpbTableModel.registerRenderingConvertor("USER_NAME", redeemmasRenderingConvertor);
            masEpbTableModel.registerRenderingConvertor("EMP_NAME", redeemmasRenderingConvertor);
            // One formatter of each kind is shared across columns and across both models.
            final FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            final FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            final FormattingRenderingConvertor dateFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Date);
            // START_DATE and END_DATE show as dates, CREATE_DATE and LASTUPDATE as date-times, and
            // REC_KEY as a line number.
            masEpbTableModel.registerRenderingConvertor("START_DATE", dateFormattingRenderingConvertor);
            masEpbTableModel.registerRenderingConvertor("END_DATE", dateFormattingRenderingConvertor);
            masEpbTableModel.registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            masEpbTableModel.registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            masEpbTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);

            // The item model gets only the audit and key formatters; none of its id columns is
            // turned into a name here.
            itemEpbTableModel.registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            itemEpbTableModel.registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            itemEpbTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);

            // USER_ID and EMP_ID are the only header columns with lookup editors. ORG_ID has no
            // editor registered here.
            masEpbTableModel.registerEditorComponent("USER_ID", new GeneralLovTextField("USER", applicationHomeVariable));
            masEpbTableModel.registerEditorComponent("EMP_ID", new GeneralLovTextField("EMP", applicationHomeVariable));

            // STKATTR1 is the only item column with a lookup editor. The header's STATUS_FLG and
            // the item's LINE_TYPE pick from system-constant lists.
            itemEpbTableModel.registerEditorComponent("STKATTR1", new GeneralLovTextField("STKMASATTR1", applicationHomeVariable));
            masEpbTableModel.registerEditorComponent("STATUS_FLG", new GeneralSystemConstantComboBox("REDEEMMAS", "STATUS_FLG", applicationHomeVariable));
            itemEpbTableModel.registerEditorComponent("LINE_TYPE", new GeneralSystemConstantComboBox("REDEEMITEM", "LINE_TYPE", applicationHomeVariable));

            final JButton masImportButton = EpbApplicationUtility.getImportMasterButton();
            final JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            final JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            final JButton editButton = EpbApplicationUtility.getEditMasterButton();
            final JButton addButton = EpbApplicationUtility.getAddMasterButton();
            // Buttons join the header toolbar in the order added: import, a separator, then view,
            // delete, edit and add.
            redeemmasEpbTableToolBar.addFunctionButton(masImportButton);
            redeemmasEpbTableToolBar.addSeparator();
            redeemmasEpbTableToolBar.addFunctionButton(viewButton);
            redeemmasEpbTableToolBar.addFunctionButton(deleteButton);
            redeemmasEpbTableToolBar.addFunctionButton(editButton);
            redeemmasEpbTableToolBar.addFunctionButton(addButton);

            // Each listener only forwards. Import goes to doMasImport below, while view, delete,
            // edit and add go to the superclass's doView, doDelete, doEdit and doAdd.
            masImportButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    doMasImport();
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

            // The item toolbar gets a single extra button, an import that is routed to
            // doItemImport.
            final JButton itemImportButton = EpbApplicationUtility.getImportMasterButton();
            redeemitemEpbTableToolBar.addFunctionButton(itemImportButton);

            itemImportButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    doItemImport();
                }
            });
            // The superclass's postInit runs once models, renderers and buttons are in place, and
            // before the header selection listener is attached.
            super.postInit();
            setupListeners();

            // Both split panes receive the shared customisation.
            EpbApplicationUtility.customizeSplitPane(splitPane);
            EpbApplicationUtility.customizeSplitPane(verticalSplitPane);
            // The search hot key passes its condition string to getQueryString, which ANDs it
            // after the search clause. It is given moreButton, whose own handler is empty.
            EpbFunctionProvider.provideGeneralSearchHotKey(masEpbTableModel, "REDEEMMAS", moreButton, new GeneralSearchHotKeyExecutor() {
                @Override
                public void executeGeneralSearch(String conditionString) {
                    try {
                        final String queryString = getQueryString(conditionString);
                        // null means getQueryString has already logged and shown its error, so
                        // returning here avoids a second message.
                        if (queryString == null) {
                            return;
                        }
                        // Reads the table's model at search time rather than reusing
                        // masEpbTableModel.
                        final EpbTableModel epbTableModel = (EpbTableModel) redeemmasTable.getModel();
                        epbTableModel.query(queryString);
                    } catch (Throwable throwable) {
                        (Logger.getLogger(this.getClass().getName())).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });
            // The hot key on mainPanel and queryButton both end in query().
            EpbFunctionProvider.provideQueryHotKey(this, mainPanel, queryButton, new QueryHotKeyExecutor() {
                @Override
                public void executeQuery() {
                    query();
                }
            });
        } catch (Throwable throwable) {
            (Logger.getLogger(this.getClass().getName())).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            // A failure at any wiring step is logged and shown, and every step after it is
            // skipped. The screen still opens.
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Called by the query button, by Enter in any of the three text fields, by toggling either
     * checkbox and by the query hot key.
     */
    public void query() {
        try {
            // The empty condition keeps getQueryString from appending an AND for it.
            final String queryString = getQueryString("");
            if (queryString == null) {
                return;
            }
            final EpbTableModel epbTableModel = (EpbTableModel) redeemmasTable.getModel();
            // The model runs the SQL text as given. The item table changes only through the
            // selection listener.
            epbTableModel.query(queryString);
        } catch (Throwable throwable) {
            (Logger.getLogger(this.getClass().getName())).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Registers the same five session values on whichever model it is given; postInit calls it
     * once per table.
     */
    private void registerParameters(EpbTableModel epbTableModel) {
        try {
            epbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
        } catch (Throwable throwable) {
            (Logger.getLogger(this.getClass().getName())).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            // Errors are reported here and not rethrown.
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Builds the header SELECT. It returns null only when building threw, after the error has been
     * logged and shown.
     */
    private String getQueryString(String conditionString) {
        try {
            // The id columns are selected again under the aliases ORG_NAME, USER_NAME and
            // EMP_NAME, so the convertor registered for those aliases receives an id to look up.
            // The three where columns pair by index with the operators, values and flags. The text
            // values are upper-cased to match the UPPER() columns, so typing r01 or R01 matches
            // the same stored id.
            final String basicSql = EpbApplicationUtility.getAssembledSql(
                    "REDEEMMAS"
                    , new String[]{"REDEEM_ID", "NAME", "ORG_ID", "STATUS_FLG", "START_DATE", "END_DATE", "USER_ID", "USER_ID AS USER_NAME", "EMP_ID", "EMP_ID AS EMP_NAME", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID", "REC_KEY", "TIME_STAMP", "ORG_ID AS ORG_NAME"}
                    , new String[]{"ORG_ID", "UPPER(REDEEM_ID)", "UPPER(NAME)"}
                    , new String[]{"=", "=", "="}
                    , new Object[]{
                        applicationHomeVariable.getHomeOrgId()
                        , redeemIdTextField.getText().toUpperCase()
                        , nameTextField.getText().toUpperCase()
                    }
                    , new boolean[]{true, false, false}
                    , null
                    , new String[]{}
                    , new boolean[]{}
            );
            // The clause depends on both checkbox states, which is why toggling either one runs
            // the query again.
            final String searchClause = getSearchClause(spaceAsWildCardCheckBox.isSelected(), autoAppendWildCardCheckBox.isSelected());
            // Each piece is joined with AND only when it is non-empty. With an empty search clause
            // and the condition STATUS_FLG = 'A', the result is basicSql + " AND STATUS_FLG = 'A'
            // ORDER BY REDEEM_ID ASC"; with both empty it is basicSql + " ORDER BY REDEEM_ID ASC".
            // A null condition throws inside the try and ends as a null result.
            final String completeSql = basicSql + ((searchClause.length() == 0) ? "" : " AND ") + searchClause + ((conditionString.length() == 0) ? "" : " AND ") + conditionString + " ORDER BY REDEEM_ID ASC";
            // Every assembled statement, including the typed text, goes to standard output.
            System.out.println("completeSql: " + completeSql);
            return completeSql;
        } catch (Throwable throwable) {
            (Logger.getLogger(this.getClass().getName())).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
        return null;
    }

    private void setupListeners() {
        // Only the header table's selection drives the item table.
        redeemmasTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Skips the intermediate events of a selection still in progress, so the items are
                // queried once for the final selection.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                ((EpbTableModel) redeemitemTable.getModel()).cleanUp();
                refreshDetails();
            }
        });
    }

    private void refreshDetails() {
        try {
            // Exactly one selected row is required. JTable returns an empty array when nothing is
            // selected, and the length check rejects it.
            if ((redeemmasTable.getSelectedRows() == null) || (redeemmasTable.getSelectedRows().length != 1)) {
                return;
            }
            final int viewIndex = redeemmasTable.getSelectedRows()[0];
            // Converts the view index to the model index so that a sorted or filtered table reads
            // the right row; for example, view row 0 may be model row 7.
            final int modelIndex = redeemmasTable.convertRowIndexToModel(viewIndex);
            final Map<String, Object> columnToValueMapping = ((EpbTableModel) redeemmasTable.getModel()).getColumnToValueMapping(modelIndex);
            // A null ORG_ID or REDEEM_ID throws here and is reported by the catch, so no item
            // query runs.
            final String orgId = columnToValueMapping.get("ORG_ID").toString();
            final String redeemId = columnToValueMapping.get("REDEEM_ID").toString();
            // Items are filtered on both keys of the selected header, pairing REDEEM_ID with
            // redeemId and ORG_ID with orgId in array order. This uses the Oracle assembler,
            // whereas getQueryString uses the general one.
            final String sql = EpbApplicationUtility.getAssembledSqlForOracle(
                      "REDEEMITEM"
                    , new String[]{"PLU_ID", "STK_ID", "NAME", "LINE_TYPE", "MODEL", "POINTS", "STKATTR1_ID", "STKATTR1", "STKATTR2_ID", "STKATTR2", "STKATTR3_ID", "STKATTR3", "STKATTR4_ID", "STKATTR4", "STKATTR5_ID", "STKATTR5", "ORG_ID", "REDEEM_ID", "REC_KEY", "TIME_STAMP", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID"}
                    , new String[]{"REDEEM_ID", "ORG_ID"}
                    , new String[]{"=", "="}
                    , new Object[]{redeemId, orgId}, null, null, new String[]{"PLU_ID"}
                    , new boolean[]{true}
            );
            final EpbTableModel epbTableModel = (EpbTableModel) redeemitemTable.getModel();
            // Fills the item model that the listener has just cleaned.
            epbTableModel.query(sql);
        } catch (Throwable throwable) {
            (Logger.getLogger(this.getClass().getName())).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void doMasImport() {
        try {
            // The dialog works on the header model the table currently holds and is given the
            // header trigger together with the REDEEMMAS table name and entity class.
            final GenericMasterImportDialog genericMasterImportDialog = new GenericMasterImportDialog((EpbTableModel) redeemmasTable.getModel(), redeemmasTrigger, "REDEEMMAS", Redeemmas.class);
            // Only these seven columns are editable in the dialog. ORG_ID is not among them, yet
            // the not-null check below requires it.
            genericMasterImportDialog.registerEditableColumnNames(new String[]{"REDEEM_ID", "NAME", "STATUS_FLG", "START_DATE", "END_DATE", "USER_ID", "EMP_ID"});
            genericMasterImportDialog.addImportValidator(new NotNullImportValidator(new String[]{"ORG_ID", "REDEEM_ID", "START_DATE", "END_DATE"}));
            // Uniqueness is checked on ORG_ID with REDEEM_ID, the same pair the item query filters
            // by.
            genericMasterImportDialog.addImportValidator(new UniqueKeyImportValidator("REDEEMMAS", new String[]{"ORG_ID", "REDEEM_ID"}));
            // Passing null centres the dialog on the screen rather than over the application.
            genericMasterImportDialog.setLocationRelativeTo(null);
            genericMasterImportDialog.setVisible(true);
        } catch (Throwable throwable) {
            (Logger.getLogger(this.getClass().getName())).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void doItemImport() {
        try {
            // Mirrors doMasImport for the item table, using the item trigger. REDEEM_ID is
            // editable here, so each imported item names its own header.
            final GenericMasterImportDialog genericMasterImportDialog = new GenericMasterImportDialog((EpbTableModel) redeemitemTable.getModel(), redeemitemTrigger, "REDEEMITEM", Redeemitem.class);
            genericMasterImportDialog.registerEditableColumnNames(new String[]{"PLU_ID", "NAME", "LINE_TYPE", "MODEL", "POINTS", "STKATTR1", "STKATTR2", "STKATTR3", "STKATTR4", "STKATTR5", "REDEEM_ID"});
            // Items need ORG_ID, REDEEM_ID, NAME and POINTS. PLU_ID is unique within one header of
            // one organisation, not across headers.
            genericMasterImportDialog.addImportValidator(new NotNullImportValidator(new String[]{"ORG_ID", "REDEEM_ID", "NAME", "POINTS"}));
            genericMasterImportDialog.addImportValidator(new UniqueKeyImportValidator("REDEEMITEM", new String[]{"ORG_ID", "REDEEM_ID", "PLU_ID"}));
            genericMasterImportDialog.setLocationRelativeTo(null);
            genericMasterImportDialog.setVisible(true);
        } catch (Throwable throwable) {
            (Logger.getLogger(this.getClass().getName())).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    /**
     * One instance is registered for three columns in postInit.
     */
    private final RedeemmasRenderingConvertor redeemmasRenderingConvertor = new RedeemmasRenderingConvertor();
    /**
     * Field initialisers run after the superclass constructor and before the constructor body, so
     * both triggers exist before postInit. Each receives applicationHomeVariable as it stands at
     * that point.
     */
    private final RedeemmasTrigger redeemmasTrigger = new RedeemmasTrigger(applicationHomeVariable);
    private final RedeemitemTrigger redeemitemTrigger = new RedeemitemTrigger(applicationHomeVariable);

    /**
     * Lays out a vertical split with the query panel on top. Below it, a second split holds the
     * header toolbar and table over the item toolbar and table. Both tables start with empty
     * DefaultTableModels that postInit replaces.
     */
    private void initComponents() {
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
        redeemIdLabel = new JLabel();
        nameLabel = new JLabel();
        redeemIdTextField = new JTextField();
        nameTextField = new JTextField();
        moreButton = new JButton();
        verticalSplitPane = new JSplitPane();
        upperPanel = new JPanel();
        redeemmasTableScrollPane = new JScrollPane();
        redeemmasTable = new JTable();
        redeemmasEpbTableToolBar = new EpbTableToolBar();
        lowerPanel = new JPanel();
        redeemitemEpbTableToolBar = new EpbTableToolBar();
        redeemitemScrollPane = new JScrollPane();
        redeemitemTable = new JTable();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("REDEEMMAS");
        setName("ROUTEMAS");
        setPreferredSize(new Dimension(800, 650));

        splitPane.setBorder(null);
        // With the divider at 37 and the query panel's preferred height at 86, only roughly the
        // search row is visible at first. The scroll pane never shows a vertical bar, so the id
        // and name fields appear only when the divider is moved down.
        splitPane.setDividerLocation(37);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        queryPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        queryPanel.setName("queryPanel"); // NOI18N
        queryPanel.setPreferredSize(new Dimension(790, 86));

        dualLabel1.setName("dualLabel1"); // NOI18N

        queryButton.setFont(new Font("Arial", 1, 12));
        // If the image is not on the classpath, getResource returns null and the ImageIcon
        // constructor throws. This method has no catch, so the whole constructor fails.
        queryButton.setIcon(new ImageIcon(this.getClass().getResource("/com/solrolin/app/redeemmas/ui/resources/query.gif"))); // NOI18N
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new Dimension(23, 23));
        queryButton.setMinimumSize(new Dimension(23, 23));
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setPreferredSize(new Dimension(23, 23));
        // Every text field, both checkboxes and this button end in query() through their handlers.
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

        // Both wildcard options start selected, so the first search already applies them.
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

        redeemIdLabel.setFont(new Font("SansSerif", 1, 12));
        redeemIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        redeemIdLabel.setText("Redeem Id:");
        redeemIdLabel.setMaximumSize(new Dimension(120, 23));
        redeemIdLabel.setMinimumSize(new Dimension(120, 23));
        redeemIdLabel.setName("redeemIdLabel"); // NOI18N
        redeemIdLabel.setPreferredSize(new Dimension(120, 23));

        nameLabel.setFont(new Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new Dimension(120, 23));

        redeemIdTextField.setFont(new Font("SansSerif", 0, 12));
        redeemIdTextField.setName("redeemIdTextField"); // NOI18N
        redeemIdTextField.setPreferredSize(new Dimension(6, 23));
        redeemIdTextField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                redeemIdTextFieldActionPerformed(evt);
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

        moreButton.setFont(new Font("Arial", 1, 12));
        moreButton.setToolTipText("More");
        moreButton.setMaximumSize(new Dimension(23, 23));
        moreButton.setMinimumSize(new Dimension(23, 23));
        moreButton.setName("queryButton"); // NOI18N
        moreButton.setPreferredSize(new Dimension(23, 23));
        // The layout handler is empty; this button's only other wiring is being passed to
        // provideGeneralSearchHotKey in postInit.
        moreButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        GroupLayout queryPanelLayout = new GroupLayout(queryPanel);
        queryPanel.setLayout(queryPanelLayout);
        // The three labels share one 80-pixel column. The search row lines up a 280-pixel field,
        // both checkboxes and the two 23-pixel buttons, while the id and name fields are 150
        // pixels wide.
        queryPanelLayout.setHorizontalGroup(queryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(queryPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(queryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(redeemIdLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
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
                    .addComponent(redeemIdTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(312, Short.MAX_VALUE))
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
            .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE));
        // The rows stack as dualLabel1, a 4-pixel gap, the search row, 2, the id row, 2, the name
        // row, 5, then dualLabel2. Each row is 23 pixels high, giving 82 pixels plus the two
        // labels, close to the panel's preferred 86.
        queryPanelLayout.setVerticalGroup(queryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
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
                    .addComponent(redeemIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(redeemIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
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
        // The header area gets the first 400 pixels of the lower split and the item area gets the
        // rest.
        verticalSplitPane.setDividerLocation(400);
        verticalSplitPane.setDividerSize(4);
        verticalSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        verticalSplitPane.setPreferredSize(new Dimension(790, 502));

        upperPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        // A placeholder with no rows or columns. The casts in postInit and getEpbTableModel depend
        // on it being replaced.
        redeemmasTable.setModel(new DefaultTableModel(
            new Object[][] {

            },
            new String [] {

            }
        ));
        redeemmasTableScrollPane.setViewportView(redeemmasTable);

        GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        upperPanelLayout.setHorizontalGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(redeemmasEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
            .addComponent(redeemmasTableScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
        );
        // The toolbar keeps its preferred height and the table's scroll pane takes all the
        // remaining height.
        upperPanelLayout.setVerticalGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(redeemmasEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(redeemmasTableScrollPane, GroupLayout.DEFAULT_SIZE, 371, Short.MAX_VALUE))
        );

        verticalSplitPane.setTopComponent(upperPanel);

        lowerPanel.setPreferredSize(new Dimension(14, 100));

        redeemitemTable.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        redeemitemScrollPane.setViewportView(redeemitemTable);

        GroupLayout lowerPanelLayout = new GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        // The outer gap and the nested zero gaps only stretch the item toolbar and table to the
        // panel's width.
        lowerPanelLayout.setHorizontalGroup(lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 790, Short.MAX_VALUE)
            .addGroup(lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(lowerPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(lowerPanelLayout.createSequentialGroup()
                            .addGap(0, 0, 0)
                            .addComponent(redeemitemEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE))
                        .addComponent(redeemitemScrollPane, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE))
                    .addGap(0, 0, 0)))
        );
        lowerPanelLayout.setVerticalGroup(lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 170, Short.MAX_VALUE)
            .addGroup(lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, lowerPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(redeemitemEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, 0)
                    .addComponent(redeemitemScrollPane, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );

        verticalSplitPane.setBottomComponent(lowerPanel);

        lowerPanel.getAccessibleContext().setAccessibleParent(verticalSplitPane);

        splitPane.setBottomComponent(verticalSplitPane);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 790, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );
        mainPanelLayout.setVerticalGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 615, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 615, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );

        // The content pane holds only mainPanel, which stretches on both axes.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // Sizes the frame from the 800 by 650 preferred size set above.
        pack();
    }

    /**
     * Every handler from here down except moreButton's re-runs query(), which reads the fields and
     * checkboxes as they stand at that moment.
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

    private void redeemIdTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_redeemIdTextFieldActionPerformed
        query();
    }//GEN-LAST:event_redeemIdTextFieldActionPerformed

    private void nameTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nameTextFieldActionPerformed
        query();
    }//GEN-LAST:event_nameTextFieldActionPerformed

    private void moreButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_moreButtonActionPerformed
    }//GEN-LAST:event_moreButtonActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public JCheckBox autoAppendWildCardCheckBox;
    public JLabel dualLabel1;
    public JLabel dualLabel2;
    public JPanel lowerPanel;
    public JPanel mainPanel;
    public JButton moreButton;
    public JLabel nameLabel;
    public JTextField nameTextField;
    public JButton queryButton;
    public JPanel queryPanel;
    public JLabel redeemIdLabel;
    /**
     * getQueryString reads this field together with nameTextField, upper-casing both before they
     * are compared.
     */
    public JTextField redeemIdTextField;
    public EpbTableToolBar redeemitemEpbTableToolBar;
    public JScrollPane redeemitemScrollPane;
    public JTable redeemitemTable;
    public EpbTableToolBar redeemmasEpbTableToolBar;
    /**
     * After postInit both this table and redeemitemTable hold EpbTableModels, so code reaching
     * them through these public fields has to cast getModel() the same way.
     */
    public JTable redeemmasTable;
    public JScrollPane redeemmasTableScrollPane;
    public JScrollPane scrollPane;
    public JLabel searchLabel;
    public JTextField searchTextField;
    /**
     * Its state, together with autoAppendWildCardCheckBox, is passed to getSearchClause on every
     * query.
     */
    public JCheckBox spaceAsWildCardCheckBox;
    /**
     * The outer split, with the query panel on top and verticalSplitPane below.
     */
    public JSplitPane splitPane;
    public JPanel upperPanel;
    /**
     * The inner split, with the header table over the item table.
     */
    public JSplitPane verticalSplitPane;
    // End of variables declaration//GEN-END:variables
}
