/*
 * A modal dialog that shows the transfer log rows stored in PROSTORE_TRN_LOG for one procure id,
 * organisation and site, and lets the user confirm them. The top table lists each distinct pair of
 * STORE_ID1 and STORE_ID2. Selecting exactly one pair fills the bottom table with that pair's
 * stock lines, and a read-only field shows the summed SUGGEST_TRN_QTY. Confirming gives every row
 * with a negative REC_KEY a key from the web service, points all rows at the first row's key
 * through REC_KEY_REF, and pushes them with EPBRemoteFunctionCall. The constructor runs preInit,
 * initComponents and postInit in that order, and isGenerated tells the caller afterwards whether
 * the push succeeded.
 */
package com.solrolin.app.pstore.ui;

import com.bririren.ap.ReturnValueManager;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.ProstoreTrnLog;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.app.pstore.PSTORE;
import com.solrolin.app.pstore.internal.CustomRenderingConvertor;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbett.util.EpbCommonSysUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.Container;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements EpbApplication so the framework can read its app code, its view and its outputs.
 * getApplicationView returns the dialog itself, and getOutputs returns the outputMap field.
 */
public class ViewTrnPlanDialog extends javax.swing.JDialog implements EpbApplication {

    // Variables declaration - do not modify
    public JButton confirmButton;
    /**
     * Laid out with a preferred height of 0 above the stocks header, so it holds width in the
     * stocks panel without taking visible space.
     */
    public JLabel dualLabel4;
    public JPanel mainPanel;
    private JSplitPane splitPane;
    public EpbTableToolBar stocksEpbTableToolBar;
    public JLabel stocksLabel;
    private JPanel stocksPanel;
    public JScrollPane stocksScrollPane;
    public JTable stocksTable;
    public EpbTableToolBar storeEpbTableToolBar;
    public JLabel storeLabel;
    private JPanel storePanel;
    public JScrollPane storeScrollPane;
    public JTable storeTable;
    public JLabel totalTrnQtyLabel;
    public JTextField totalTrnQtyTextField;
    // End of variables declaration
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    /**
     * Filled only through setParameters; nothing else in this class reads it.
     */
    private final Map<String, Object> parameterMap = new HashMap<String, Object>();
    private final Map<String, Object> outputMap = new HashMap<String, Object>();
    /**
     * Attached to the store table's selection model in setupListeners; it reloads the stocks table
     * whenever the selection settles.
     */
    private StoreTableListSelectionListener storeTableListSelectionListener = new StoreTableListSelectionListener();
    /**
     * One instance is shared by the name and UOM columns of both tables.
     */
    private final CustomRenderingConvertor customRenderingConvertor = new CustomRenderingConvertor();
    /**
     * False until a confirm has pushed the logs and shown the success message. Both
     * doConfirmButtonActionPerformed and doDispose reset it first, so a failed confirm or a closed
     * window leaves it false.
     */
    private boolean generated = false;
    /**
     * Set once in the constructor and used by the store query, the total query, the stocks query
     * and the confirm query alike.
     */
    private final String procureId;
    /**
     * Each constant is handed to EpbCommonQueryUtility.getMessage together with its own field name
     * as the key, and the returned EpMsg supplies the text and title shown to the user.
     */
    public static final String MSG_ID_1 = "No records";
    public static final String MSG_ID_2 = "Confirm the current result?";
    public static final String MSG_ID_3 = "Generation succeeded";
    public static final String MSG_ID_4 = "No receiving store id";

    /**
     * Creates new form ViewTrnPlanDialog
     */
    public ViewTrnPlanDialog(String procureId) {
        // The shell frame is the owner and true makes the dialog modal, so a caller that shows it
        // is blocked until dispose runs and can then read isGenerated.
        super(EpbSharedObjects.getShellFrame(), true);
        // Runs before initComponents so that the home variables, such as the org id, are set
        // before any query needs them.
        preInit();
        initComponents();
        // Must come after initComponents and before postInit: postInit ends in doQuery, which
        // builds its SQL from procureId.
        this.procureId = procureId;
        postInit();
    }

    /**
     * Read by the caller once the modal dialog has closed; it is true only when the last confirm
     * succeeded.
     */
    public boolean isGenerated() {
        return generated;
    }

    @Override
    public String getAppCode() {
        // This value becomes the home app code in preInit, and that same code is later used to
        // look up messages and to push entities.
        return PSTORE.class.getSimpleName();
    }

    @Override
    public void setParameters(Map<String, Object> parameterMap) {
        // Copies the caller's entries into this dialog's own final parameterMap through
        // EpbApplicationUtility.
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
    }

    @Override
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        // Copies the caller's values into the final applicationHomeVariable field, overriding what
        // preInit loaded from the shared session.
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }

    @Override
    public Container getApplicationView() {
        return this;
    }

    @Override
    public Map<String, Object> getOutputs() {
        return outputMap;
    }

    private void preInit() {
        try {
            // Each home value comes from EpbSharedObjects. If any call throws, the error is logged
            // and shown, and construction still goes on with whatever was set up to that point.
            applicationHomeVariable.setHomeOrgId(EpbSharedObjects.getOrgId());
            applicationHomeVariable.setHomeLocId(EpbSharedObjects.getLocId());
            applicationHomeVariable.setHomeCharset(EpbSharedObjects.getCharset());
            applicationHomeVariable.setHomeUserId(EpbSharedObjects.getUserId());
            applicationHomeVariable.setHomeAppCode(getAppCode());
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private void postInit() {
        try {
            // Built once here and reused by every column they are registered on below.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            FormattingRenderingConvertor quantityFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Quantity);
            FormattingRenderingConvertor unitPriceFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.UnitPrice);
            // Both tables get a replacement model. The casts to EpbTableModel on the next two
            // lines depend on that replacement having happened.
            EpbTableModel.intrudeTableWithOfflineDataModel(storeTable);
            EpbTableModel.intrudeTableWithOfflineDataModel(stocksTable);
            EpbTableModel storeEpbTableModel = (EpbTableModel) storeTable.getModel();
            EpbTableModel stocksEpbTableModel = (EpbTableModel) stocksTable.getModel();
            // Each toolbar is bound to the model of the table shown below it.
            this.storeEpbTableToolBar.registerEpbTableModel(storeEpbTableModel);
            this.stocksEpbTableToolBar.registerEpbTableModel(stocksEpbTableModel);
            // The *_NAME columns come from the queries as aliased copies of id columns, so the
            // custom convertor can render them while the plain id columns keep their raw values.
            storeEpbTableModel.registerRenderingConvertor("STORE_NAME1", this.customRenderingConvertor);
            storeEpbTableModel.registerRenderingConvertor("STORE_NAME2", this.customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("STORE_NAME", this.customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("STK_NAME", this.customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("UOM_ID", this.customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("STKATTR1_NAME", this.customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("STKATTR2_NAME", this.customRenderingConvertor);
            // REC_KEY is displayed through the line number formatter, and SUGGEST_TRN_QTY through
            // the quantity formatter.
            stocksEpbTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("SUGGEST_TRN_QTY", quantityFormattingRenderingConvertor);
            // The listener is attached before the first query, so any later selection in the store
            // table reloads the stocks table.
            setupListeners();
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            EpbFunctionProvider.provideScriptGenerationFunctionFor(this, null);
            // Runs last, once the models, convertors and listener are in place, so the store table
            // and the total field are filled before the dialog is shown.
            doQuery();
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Kept separate so that a failure here is logged and shown on its own without stopping the
     * rest of postInit.
     */
    private void setupListeners() {
        try {
            this.storeTable.getSelectionModel().addListSelectionListener(storeTableListSelectionListener);
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Refills the store table and the total field; the stocks table stays empty until a row is
     * selected.
     */
    private void doQuery() {
        try {
            // The site number goes through BigDecimal and is truncated to an int; a value of 1
            // gives 1 and is concatenated into the SQL as 1.
            Integer siteNum = new BigDecimal(EpbSharedObjects.getSiteNum()).intValue();
            EpbTableModel storesTableModel = (EpbTableModel) this.storeTable.getModel();
            // Clears the old rows before the new query so results from an earlier query do not
            // stay in the table.
            storesTableModel.cleanUp();
            // quotes in the procure id are doubled so it stays inside the SQL literal
            String sql = "SELECT DISTINCT STORE_ID1, STORE_ID1 AS STORE_NAME1, STORE_ID2, STORE_ID2 AS STORE_NAME2 "
                    + " FROM PROSTORE_TRN_LOG "
                    + " WHERE PROCURE_ID = '" + (procureId == null ? null : procureId.replace("'", "''")) + "' AND ORG_ID = '" + applicationHomeVariable.getHomeOrgId()
                    + "' AND SITE_NUM = " + siteNum + " ORDER BY STORE_ID1, STORE_ID2 ASC";
            // DISTINCT yields one row per store pair, and the copies aliased STORE_NAME1 and
            // STORE_NAME2 feed the convertors registered in postInit.
            storesTableModel.query(sql);
            // Uses bound parameters, supplied in the same order as the three placeholders: procure
            // id, org id, site number.
            Vector existVector = EpbApplicationUtility.getSingleResult("SELECT SUM(SUGGEST_TRN_QTY) FROM PROSTORE_TRN_LOG WHERE PROCURE_ID = ? AND ORG_ID = ? AND SITE_NUM = ?", Arrays.asList(new Object[]{this.procureId, applicationHomeVariable.getHomeOrgId(), siteNum}));
            // A SUM over no rows comes back as null, which leaves the field blank; a non-empty
            // value such as 12.5 is parsed as a BigDecimal and shown in the shared quantity
            // format.
            this.totalTrnQtyTextField.setText(existVector != null && existVector.get(0) != null && (existVector.get(0) + "").length() != 0 ? EpbSharedObjects.getQuantityFormat().format(new BigDecimal(existVector.get(0) + "")) : null);
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Loads the stock lines of the one store pair selected in the top table.
     */
    private final class StoreTableListSelectionListener implements ListSelectionListener {

        @Override
        public void valueChanged(ListSelectionEvent e) {
            try {
                // Interim events fired while the user is still dragging are skipped, so the stocks
                // query runs once, for the final selection.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                EpbTableModel storesTableModel = (EpbTableModel) storeTable.getModel();
                EpbTableModel stocksTableModel = (EpbTableModel) stocksTable.getModel();
                // The stocks table is cleared before the index check, so clearing the selection or
                // selecting several rows leaves it empty.
                stocksTableModel.cleanUp();
                int modelIndex = getModelIndex(storeTable);
                // Guards against -1 from getModelIndex and against an index beyond the model's
                // rows.
                if (modelIndex < 0 || modelIndex >= storesTableModel.getRowCount()) {
                    return;
                }
                Map<String, Object> columnToValueMapping = storesTableModel.getColumnToValueMapping(modelIndex);
                // A null store id turns into an empty string, and that empty string is the value
                // the query then compares against.
                String storeId1 = columnToValueMapping.get("STORE_ID1") == null ? "" : columnToValueMapping.get("STORE_ID1").toString();
                String storeId2 = columnToValueMapping.get("STORE_ID2") == null ? "" : columnToValueMapping.get("STORE_ID2").toString();
                // Filters on procure id, org id, site number and both store ids, and sorts by
                // STK_ID. The aliased copies STK_NAME, UOM_ID, STKATTR1_NAME and STKATTR2_NAME are
                // the columns the postInit convertors render.
                String sql = EpbApplicationUtility.getAssembledSqlForOracle("PROSTORE_TRN_LOG", new String[]{"STK_ID", "STK_ID AS STK_NAME", "SUGGEST_TRN_QTY", "STK_ID AS UOM_ID", "STKATTR1", "STKATTR1 AS STKATTR1_NAME", "STKATTR2", "STKATTR2 AS STKATTR2_NAME", "STKATTR3", "STKATTR4", "STKATTR5", "PROCURE_ID", "ORG_ID", "SITE_NUM", "REC_KEY", "REC_KEY_REF"}, new String[]{"PROCURE_ID", "ORG_ID", "SITE_NUM", "STORE_ID1", "STORE_ID2"}, new String[]{"=", "=", "=", "=", "="}, new Object[]{procureId, applicationHomeVariable.getHomeOrgId(), new BigDecimal(EpbSharedObjects.getSiteNum()).intValue(), storeId1, storeId2}, null, null, new String[]{"STK_ID"}, new boolean[]{true}
                );
                stocksTableModel.query(sql);
            } catch (Throwable t) {
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
    }

    /**
     * Returns the model row of the single selected row, or -1 when no row or more than one row is
     * selected, or when an error occurs.
     */
    private int getModelIndex(JTable jTable) {
        try {
            if (jTable.getSelectedRowCount() != 1) {
                return -1;
            }
            int rowIndex = jTable.getSelectedRows()[0];
            // Converts the view row to a model row, so the correct data is read when the table is
            // sorted; view row 0 may be model row 4.
            return jTable.convertRowIndexToModel(rowIndex);
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
        return -1;
    }

    /**
     * Validates, asks the user, assigns keys, pushes the logs and then closes the dialog. Any
     * early return leaves generated false and the dialog open.
     */
    private void doConfirmButtonActionPerformed() {
        try {
            // Reset first, so every path except the full success path ends with isGenerated
            // returning false.
            generated = false;
            String orgId = applicationHomeVariable.getHomeOrgId();
            Integer siteNum = new BigDecimal(EpbSharedObjects.getSiteNum()).intValue();
            String charset = applicationHomeVariable.getHomeCharset();
            Integer negativeRecKeyCounts = 0;
            // The rows are loaded fresh from the database as ProstoreTrnLog entities; the rows
            // shown in the tables are not used here.
            List<Object> prostoreTrnLogs = EpbApplicationUtility.getEntityBeanResultList(ProstoreTrnLog.class, "SELECT * FROM PROSTORE_TRN_LOG WHERE PROCURE_ID = ? AND ORG_ID = ? AND SITE_NUM = ?", Arrays.asList(new Object[]{this.procureId, orgId, siteNum}));
            // With no rows at all, the user sees the "No records" message and nothing is sent.
            if (prostoreTrnLogs == null || prostoreTrnLogs.isEmpty()) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_1", MSG_ID_1, "Confirm");
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }
            // logs with a negative key still need a real key from the server
            for (Object object : prostoreTrnLogs) {
                ProstoreTrnLog prostoreTrnLog = (ProstoreTrnLog) object;
                if (prostoreTrnLog.getRecKey().compareTo(BigDecimal.ZERO) < 0) {
                    negativeRecKeyCounts++;
                }
            }
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_2", MSG_ID_2, "Confirm");
            // Any answer other than YES, including closing the prompt, stops here before any key
            // is requested.
            int decision = EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION != decision) {
                return;
            }
            // EpbCommonSysUtility.checkGenDoc runs against the current date, and a false result
            // ends the confirm.
            if (!EpbCommonSysUtility.checkGenDoc(this.applicationHomeVariable, new Date())) {
                return;
            }
            List<String> recKeyStrings;
            // Keys are requested only when some row needs one, and the request asks for exactly as
            // many keys as there are negative keys; when none are needed the list stays null.
            if (negativeRecKeyCounts > 0) {
                EpbWebServiceConsumer epbWebServiceConsumer = new EpbWebServiceConsumer();
                ReturnValueManager returnValueManager = epbWebServiceConsumer.consumeGetManyRecKey(charset, Integer.toString(negativeRecKeyCounts));
                // When the service gives no response, or a response that is not positive, the
                // confirm stops without changing any row.
                if (!EpbWebServiceConsumer.isResponsive(returnValueManager) || !EpbWebServiceConsumer.isPositiveResponse(returnValueManager)) {
                    return;
                } else {
                    recKeyStrings = returnValueManager.getManyRecKey();
                }
            } else {
                recKeyStrings = null;
            }
            // every log refers to the key of the first one
            BigInteger recKeyRef = null;
            // Rows are handled in list order. For rows with keys -1, 500, -2 and returned keys
            // "900" and "901", the keys become 900, 500 and 901, and REC_KEY_REF becomes 900 on
            // all three.
            for (Object prostoreTrnLog : prostoreTrnLogs) {
                BigDecimal key;
                if (((ProstoreTrnLog) prostoreTrnLog).getRecKey().compareTo(BigDecimal.ZERO) < 0) {
                    // Consumes the returned keys front to back, one per negative row. If the list
                    // runs out, remove throws, the catch below handles it, and nothing is pushed.
                    key = new BigDecimal(recKeyStrings.remove(0));
                    ((ProstoreTrnLog) prostoreTrnLog).setRecKey(key);
                } else {
                    key = ((ProstoreTrnLog) prostoreTrnLog).getRecKey();
                }
                if (recKeyRef == null) {
                    // Only the first row's key, after any replacement, is kept; toBigInteger drops
                    // any fractional part.
                    recKeyRef = key.toBigInteger();
                }
                ((ProstoreTrnLog) prostoreTrnLog).setRecKeyRef(recKeyRef);
            }
            // Emptied once every returned key has been assigned.
            if (recKeyStrings != null) {
                recKeyStrings.clear();
            }
            // All rows, with their new keys and references, are sent in one call with the home
            // charset, app code, org, location and user.
            Properties responseProperties = EPBRemoteFunctionCall.pushEntities(charset, applicationHomeVariable.getHomeAppCode(), orgId, applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeUserId(), prostoreTrnLogs);
            // The local list is cleared right after the push, whatever the response.
            prostoreTrnLogs.clear();
            // Only a responsive and positive push shows the success message and goes on to set
            // generated.
            if (EPBRemoteFunctionCall.isResponsive(responseProperties) && EPBRemoteFunctionCall.isPositiveResponse(responseProperties)) {
                epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_3", MSG_ID_3, "Confirm");
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
            } else {
                return;
            }
            // Set before dispose, so the caller sees true as soon as the modal dialog returns.
            generated = true;
            dispose();
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * The close path always reports false, even after an earlier confirm succeeded in this same
     * dialog.
     */
    private void doDispose() {
        generated = false;
        dispose();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        mainPanel = new javax.swing.JPanel();
        confirmButton = new javax.swing.JButton();
        splitPane = new javax.swing.JSplitPane();
        storePanel = new javax.swing.JPanel();
        storeLabel = new javax.swing.JLabel();
        storeEpbTableToolBar = new com.solrolin.epbdtm.util.EpbTableToolBar();
        storeScrollPane = new javax.swing.JScrollPane();
        storeTable = new javax.swing.JTable();
        stocksPanel = new javax.swing.JPanel();
        stocksLabel = new javax.swing.JLabel();
        stocksEpbTableToolBar = new com.solrolin.epbdtm.util.EpbTableToolBar();
        dualLabel4 = new javax.swing.JLabel();
        stocksScrollPane = new javax.swing.JScrollPane();
        stocksTable = new javax.swing.JTable();
        totalTrnQtyLabel = new javax.swing.JLabel();
        totalTrnQtyTextField = new javax.swing.JTextField();

        // The window does not close by itself; the listener below routes the close through
        // doDispose so that generated gets reset.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Confirm");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        mainPanel.setName("mainPanel"); // NOI18N

        confirmButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        confirmButton.setText("Confirm");
        confirmButton.setFocusable(false);
        confirmButton.setName("confirmButton"); // NOI18N
        confirmButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirmButtonActionPerformed(evt);
            }
        });

        splitPane.setBorder(null);
        // In a vertical split, the store panel set as the left component sits on top, with the
        // divider 300 pixels down.
        splitPane.setDividerLocation(300);
        splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        splitPane.setName("splitPane"); // NOI18N

        storePanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        storePanel.setName("storePanel"); // NOI18N

        storeLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        storeLabel.setText("Store");
        storeLabel.setName("storeLabel"); // NOI18N

        storeEpbTableToolBar.setName("storeEpbTableToolBar"); // NOI18N

        storeScrollPane.setName("storeScrollPane"); // NOI18N

        // A placeholder that postInit replaces with an EpbTableModel.
        storeTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        storeTable.setName("storeTable"); // NOI18N
        storeScrollPane.setViewportView(storeTable);

        javax.swing.GroupLayout storePanelLayout = new javax.swing.GroupLayout(storePanel);
        storePanel.setLayout(storePanelLayout);
        storePanelLayout.setHorizontalGroup(
            storePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 805, Short.MAX_VALUE)
            .addGroup(storePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(storePanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(storePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(storeScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 805, Short.MAX_VALUE)
                        .addGroup(storePanelLayout.createSequentialGroup()
                            .addComponent(storeLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(storeEpbTableToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 770, Short.MAX_VALUE)))
                    .addGap(0, 0, 0)))
        );
        storePanelLayout.setVerticalGroup(
            storePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 296, Short.MAX_VALUE)
            .addGroup(storePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(storePanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(storePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                        .addComponent(storeEpbTableToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(storeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGap(2, 2, 2)
                    .addComponent(storeScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE)))
        );

        splitPane.setLeftComponent(storePanel);

        stocksPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        stocksPanel.setName("stocksPanel"); // NOI18N

        stocksLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        stocksLabel.setText("Stocks");
        stocksLabel.setName("stocksLabel"); // NOI18N

        stocksEpbTableToolBar.setName("stocksEpbTableToolBar"); // NOI18N

        dualLabel4.setName("dualLabel4"); // NOI18N

        stocksScrollPane.setName("stocksScrollPane"); // NOI18N

        stocksTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        stocksTable.setName("stocksTable"); // NOI18N
        stocksScrollPane.setViewportView(stocksTable);

        totalTrnQtyLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        totalTrnQtyLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        totalTrnQtyLabel.setText("Total Trn Qty:");
        totalTrnQtyLabel.setName("totalTrnQtyLabel"); // NOI18N

        // Read-only, because its value comes only from the SUM query in doQuery.
        totalTrnQtyTextField.setEditable(false);
        totalTrnQtyTextField.setBackground(new java.awt.Color(255, 255, 0));
        totalTrnQtyTextField.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        totalTrnQtyTextField.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        totalTrnQtyTextField.setName("totalTrnQtyTextField"); // NOI18N

        javax.swing.GroupLayout stocksPanelLayout = new javax.swing.GroupLayout(stocksPanel);
        stocksPanel.setLayout(stocksPanelLayout);
        stocksPanelLayout.setHorizontalGroup(
            stocksPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel4, javax.swing.GroupLayout.DEFAULT_SIZE, 805, Short.MAX_VALUE)
            .addComponent(stocksScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 805, Short.MAX_VALUE)
            .addGroup(stocksPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stocksPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(stocksPanelLayout.createSequentialGroup()
                        .addComponent(stocksLabel)
                        .addGap(8, 8, 8)
                        .addComponent(stocksEpbTableToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 747, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, stocksPanelLayout.createSequentialGroup()
                        .addComponent(totalTrnQtyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(totalTrnQtyTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE))))
        );
        stocksPanelLayout.setVerticalGroup(
            stocksPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stocksPanelLayout.createSequentialGroup()
                .addComponent(dualLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, 0, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addGroup(stocksPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(stocksLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(stocksEpbTableToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addComponent(stocksScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addGroup(stocksPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(totalTrnQtyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(totalTrnQtyTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        splitPane.setRightComponent(stocksPanel);

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(confirmButton, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addComponent(splitPane, javax.swing.GroupLayout.Alignment.TRAILING)))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addComponent(splitPane)
                .addGap(2, 2, 2)
                .addComponent(confirmButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Delegates to doConfirmButtonActionPerformed, which holds the whole confirm flow.
     */
    private void confirmButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_confirmButtonActionPerformed
        doConfirmButtonActionPerformed();
    }//GEN-LAST:event_confirmButtonActionPerformed

    /**
     * Closing the window goes through doDispose, because the default close operation was turned
     * off.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        doDispose();
    }//GEN-LAST:event_formWindowClosing
}
