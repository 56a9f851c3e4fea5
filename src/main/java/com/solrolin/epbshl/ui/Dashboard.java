/*
 * Shows the current user's type 'A' entries from EP_DASHBOARD in a two-column Swing table, one
 * seven-row block per entry, and lets the user open an entry's detail or its source document,
 * delete one entry, or delete all. reloadContents queries the table and passes each entity not yet
 * in existingEpDashboards to addNewInfomation, which records it and inserts its block at the top.
 * That list and the table model are shared state that every delete path must keep in step. Deletes
 * call the web service first and only remove local beans and rows after an OK reply.
 */
package com.solrolin.epbshl.ui;

import com.bririren.ap.ReturnValueManager;
import com.bririren.pst.entity.EpDashboard;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.EpSysSetting;
import com.bririren.tls.jni.OSDateFormatReader;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbfrw.EpbTimerJob;
import com.solrolin.epbfrw.Translatable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.OpenDocumentActionValueContext;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;

public class Dashboard extends JPanel implements Translatable{
    /**
     * Default texts for message lookups: each is passed to EpbCommonQueryUtility.getMessage
     * together with its own field name as a key string such as "MSG_ID_1", so renaming a constant
     * also means changing that key literal.
     */
    public static final String MSG_ID_1 = " From: ";
    public static final String MSG_ID_2 = " Subject: ";
    public static final String MSG_ID_3 = " Message: ";
    public static final String MSG_ID_4 = " Source: ";
    public static final String MSG_ID_5 = " Document: ";
    public static final String MSG_ID_6 = "Dashboard Timer";
    public static final String MSG_ID_7 = "View Detail";
    public static final String MSG_ID_8 = "Delete";
    public static final String MSG_ID_9 = "Delete?";
    public static final String MSG_ID_10 = "Error talking to web service";
    public static final String MSG_ID_11 = "Do you want to delete all the dashboard contents?";
    public static final String MSG_ID_12 = "Date: ";

    /**
     * Supplies the application code used as the lookup key for every translated message in this
     * panel; it is the simple name of EPBSHL, not of this class.
     */
    @Override
    public String getAppCode() {
        return EPBSHL.class.getSimpleName();
    }
    
    /**
     * Adds only entries not already shown, so repeated timer calls append new rows and leave
     * existing rows alone. Entries that disappear from the database stay on screen until deleted
     * here.
     */
    public void reloadContents(boolean autoExpand) {
        try {
            // Rows come back in ascending REC_KEY order. Because addNewInfomation inserts each
            // block at row 0, the last one added, with the highest key, ends up at the top of the
            // table.
            List<EpDashboard> epDashboards = (List<EpDashboard>) EpbApplicationUtility.getEntityBeanResultList(EpDashboard.class,
                    "SELECT * FROM EP_DASHBOARD WHERE USER_ID = ? AND DASHBOARD_TYPE = 'A' ORDER BY REC_KEY ASC", 
                    Arrays.asList(new Object[] {EpbSharedObjects.getUserId()}));
            // An empty or null result leaves the table untouched and skips validate.
            if (epDashboards == null || epDashboards.size() == 0) {
                return;
            }
            for (EpDashboard epDashboard : epDashboards) {
                // The skip test uses List.contains, so whether a fetched bean counts as already
                // shown depends on EpDashboard.equals.
                if (existingEpDashboards.contains(epDashboard)) {
                    continue;
                }
                addNewInfomation(epDashboard);
                // The timer passes true so new arrivals pop the panel open, while the first load
                // from postInit passes false and leaves the pane as it is.
                if (autoExpand) {
                    // expand the enclosing task pane so the new entry is visible
                    Container container = this.getParent();
                    // Climbs the parent chain until it reaches a JXTaskPane, so this panel is
                    // expected to sit inside one whenever autoExpand is true.
                    while (!(container instanceof org.jdesktop.swingx.JXTaskPane)) {
                        container = container.getParent();
                    }
                    ((org.jdesktop.swingx.JXTaskPane) container).setCollapsed(false);
                }
            }
            // validate runs once after the whole batch, not once per added entry.
            validate();
        } catch (Throwable t) {
            // Any failure is logged at the global level and shown in a dialog rather than thrown,
            // so a timer tick never breaks out with an exception.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Runs after initComponents, so these settings override the earlier ones, for example column
     * selection is turned back off here after initComponents turned it on.
     */
    private void postInit() {
        setOpaque(false);
        epDashboardTable.setEditable(false);
        epDashboardTable.setSortable(false);
        epDashboardTable.getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        epDashboardTable.setColumnSelectionAllowed(false);
        epDashboardTable.setShowGrid(false);
        epDashboardTable.setIntercellSpacing(new java.awt.Dimension(1, 2));
        epDashboardTable.setDefaultRenderer(Object.class, epDashboardTableRenderer);
        // Removing the header leaves the blank column names unseen, and the fixed 20 pixel first
        // column then holds only the document icon.
        epDashboardTable.setTableHeader(null);
        epDashboardTable.setSortable(false);
        epDashboardTable.addMouseListener(epDashboardTableMouseAdapter);
        // Must come last, since it fills the table through the renderer, the listener and the msg
        // prefixes set up before it.
        reloadContents(false);
    }
    
    /**
     * Adds the entity to existingEpDashboards and inserts seven rows at positions 0 to 6: a header
     * row carrying the entity in column 0, five labelled text rows and a blank separator. Only the
     * header row has a non-null column 0, which the renderer, the mouse adapter and
     * deleteInformation all rely on.
     */
    private void addNewInfomation(EpDashboard epDashboard) {
        try {
            // The table is disabled during the inserts and re-enabled both after them and in the
            // catch, so a failure part way never leaves it disabled.
            epDashboardTable.setEnabled(false);
            existingEpDashboards.add(epDashboard);
            String fromUser = epDashboard.getFromUserId();
            String subject = epDashboard.getSubject();
            String message = epDashboard.getMessage();
            String srcAppCode = epDashboard.getSrcAppCode();
            String srcDocId = epDashboard.getSrcDocId();
            // A null creation date gives an empty string, so the Date row still shows its prefix
            // with nothing after it.
            String srcDocDate = epDashboard.getCreateDate() == null ? "" : EpbSharedObjects.getDateTimeFormat().format(epDashboard.getCreateDate());
            ((DefaultTableModel) epDashboardTable.getModel()).insertRow(0, new Object[] {epDashboard, msg1 + fromUser});
            ((DefaultTableModel) epDashboardTable.getModel()).insertRow(1, new Object[] {null, msg2 + subject});
            ((DefaultTableModel) epDashboardTable.getModel()).insertRow(2, new Object[] {null, msg3 + message});
            ((DefaultTableModel) epDashboardTable.getModel()).insertRow(3, new Object[] {null, msg4 + srcAppCode});
            ((DefaultTableModel) epDashboardTable.getModel()).insertRow(4, new Object[] {null, msg5 + srcDocId});
            ((DefaultTableModel) epDashboardTable.getModel()).insertRow(5, new Object[] {null, msg12 + srcDocDate});
            ((DefaultTableModel) epDashboardTable.getModel()).insertRow(6, new Object[] {null, null});
            epDashboardTable.setEnabled(true);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            epDashboardTable.setEnabled(true);
        }
    }
    
    /**
     * Deletes the entry whose header row is selected, after a yes/no confirmation. The web service
     * delete must return "OK" before the local bean is removed, and the rows go only after that
     * removal succeeds.
     */
    private void deleteInformation() {
        try {
            // The message lookup supplies both the text and a title, with "Confirm" as the default
            // title.
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_9", MSG_ID_9, "Confirm");
            if (javax.swing.JOptionPane.YES_OPTION != EpbSimpleMessenger.showSimpleConfirmation(null, epMsg.getMsg(), epMsg.getMsgTitle(), javax.swing.JOptionPane.YES_NO_OPTION)) {
                return;
            }
            // The popup menu that leads here is only shown on a header row, so column 0 of the
            // selected row holds the entity.
            EpDashboard epDashboard = (EpDashboard) epDashboardTable.getValueAt(epDashboardTable.getSelectedRow(), 0);
            String recKeyString = epDashboard.getRecKey().toString();
            EpbWebServiceConsumer epbWebServiceConsumer = new EpbWebServiceConsumer();
            // The type argument is null here, unlike the batch delete, which passes "A".
            ReturnValueManager returnValueManager = epbWebServiceConsumer.consumeDeleteEpbshlInfo(EpbSharedObjects.getCharset(), EpbSharedObjects.getSiteNum(), 
                    EpbSharedObjects.getUserId(), recKeyString, null, "DELETE_DASHBOARD");
            // A null reply is treated as a failed call and reported with the MSG_ID_10 text.
            // Nothing local is changed.
            if (returnValueManager == null) {
                epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_10", MSG_ID_10, null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            }
            // Any reply other than "OK" is shown as formatted and the delete stops there, so the
            // row stays visible.
            if (!returnValueManager.getMsgID().equals("OK")) {
                EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                return;
            }
            // If the local bean removal reports false, the list and table are left as they were,
            // though the web service delete has already gone through.
            if (!EpbApplicationUtility.removeEntityBeanWithRecKey(Arrays.asList(epDashboard))) {
                return;
            }
            existingEpDashboards.remove(epDashboard);
            // Finds the header row whose column 0 equals the deleted entity and removes row i
            // seven times. Each removal shifts the next row of the block up into position i, so
            // the whole block goes, for example rows 7 to 13 when the entry started at row 7.
            for (int i = 0; i < epDashboardTable.getModel().getRowCount(); i ++) {
                EpDashboard epDashboardObject = (EpDashboard) ((DefaultTableModel) epDashboardTable.getModel()).getValueAt(i, 0);
                if (epDashboard.equals(epDashboardObject)) {
                    // each entry occupies 7 rows including the blank separator
                    for (int j = 0; j < 7; j++) {
                        ((DefaultTableModel) epDashboardTable.getModel()).removeRow(i);
                    }
                }
            }
            // Called after the rows are removed, so the panel's layout reflects the smaller table.
            validate();
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Opens the "DASHBOARD" application on this entry's own REC_KEY, read-only. It is reached only
     * from the popup menu, so the selected row is a header row.
     */
    private void viewDashboardDetail() {
        try {
            EpDashboard epDashboard = (EpDashboard) epDashboardTable.getValueAt(epDashboardTable.getSelectedRow(), 0);
            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("REC_KEY", epDashboard.getRecKey());
            parameters.put("EDITABLE", new Boolean(false));
            EpbApplicationUtility.callEpbApplication("DASHBOARD", parameters, null);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Opens the entry's source document in its source application, read-only. The home variables
     * take location, organisation and application code from the entry's source fields, and the
     * user id from the entry itself.
     */
    private void openDocument() {
        try {
        EpDashboard epDashboard = (EpDashboard) epDashboardTable.getValueAt(epDashboardTable.getSelectedRow(), 0);
        ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
        applicationHomeVariable.setHomeCharset(EpbSharedObjects.getCharset());
        applicationHomeVariable.setHomeLocId(epDashboard.getSrcLocId());
        applicationHomeVariable.setHomeOrgId(epDashboard.getSrcOrgId());
        applicationHomeVariable.setHomeUserId(epDashboard.getUserId());
        applicationHomeVariable.setHomeAppCode(epDashboard.getSrcAppCode());
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The source record key is passed as a BigDecimal under REC_KEY, and as a string in the
        // legacy parameters below.
        parameters.put("REC_KEY", new BigDecimal(epDashboard.getSrcRecKey()));
        parameters.put("EDITABLE", new Boolean(false));
        // openForEdit reads back the EDITABLE value just put, so it is always false here.
        boolean openForEdit = (parameters.containsKey("EDITABLE") ? (Boolean) parameters.get("EDITABLE") : false);  
        OpenDocumentActionValueContext.setupLegacyParameters(parameters, epDashboard.getSrcAppCode(), epDashboard.getSrcRecKey().toString(), openForEdit);
        EpbApplicationUtility.callEpbApplication(epDashboard.getSrcAppCode(), parameters, applicationHomeVariable);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Clears every entry after confirmation. One web service call carries the highest REC_KEY on
     * screen with type "A", then all local beans are removed and every table row is dropped.
     */
    private void doBatchDeleteButtonActionPerformed() {
        try {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_11", MSG_ID_11, "Confirm");
            int decision = EpbSimpleMessenger.showSimpleConfirmation(EpbSharedObjects.getShellFrame(), epMsg.getMsg(), epMsg.getMsgTitle(), javax.swing.JOptionPane.YES_NO_OPTION);
            if (javax.swing.JOptionPane.YES_OPTION != decision) {
                return;
            }
            // Finds the largest key among shown entries with compareTo; for keys 5, 12 and 9 the
            // first sets maxRecKey to 5, then 12 replaces it and 9 does not.
            BigDecimal maxRecKey = null;
            for (EpDashboard epDashboard : existingEpDashboards) {
                if (maxRecKey == null) {
                    maxRecKey = epDashboard.getRecKey();
                    continue;
                }
                if (epDashboard.getRecKey().compareTo(maxRecKey) > 0) {
                    maxRecKey = epDashboard.getRecKey();
                }
            }
            // With nothing shown, maxRecKey stays null and the web service call is skipped, though
            // the local removal below still runs on the empty list.
            if (maxRecKey != null) {
                EpbWebServiceConsumer epbWebServiceConsumer = new EpbWebServiceConsumer();
                ReturnValueManager returnValueManager = epbWebServiceConsumer.consumeDeleteEpbshlInfo(EpbSharedObjects.getCharset(), EpbSharedObjects.getSiteNum(), 
                        EpbSharedObjects.getUserId(), maxRecKey.toString(), "A", "BATCH_DELETE_DASHBOARD");
                if (returnValueManager == null) {
                    epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_10", MSG_ID_10, null);
                    EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                    return;
                }
                if (!returnValueManager.getMsgID().equals("OK")) {
                    EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                    return;
                }
            }
            // While ignore is true the timer callback skips reloadContents. The finally block
            // clears it on every exit path, including the early returns.
            timerJob.ignore = true;
            // The copy is passed to the removal call instead of existingEpDashboards itself, which
            // is cleared right after.
            List removingDashboards = new ArrayList();
            removingDashboards.addAll(existingEpDashboards);
            if (!EpbApplicationUtility.removeEntityBeanWithRecKey(removingDashboards)) {
                return;
            }
            existingEpDashboards.clear();
            // The count is read once and row 0 is removed that many times, since each removal
            // shifts the rest up.
            int rowCount = epDashboardTable.getModel().getRowCount();
            for (int i = 0; i < rowCount; i++) {
                ((DefaultTableModel) epDashboardTable.getModel()).removeRow(0);
            }
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        } finally {
            timerJob.ignore = false;
        }
    }
    
    private SimpleDateFormat getDateTimeSimpleDateFormat() {
        DateFormat osDateFormat = new OSDateFormatReader().readOSDateFormat();
        if (osDateFormat != null) {
            return new SimpleDateFormat(((SimpleDateFormat) osDateFormat).toPattern() + " HH:mm:ss");
        }
        String setting = EpbCommonQueryUtility.getSetting("DATETIMEFORMAT");
        if (setting != null && setting.trim().length() != 0) {
            return new SimpleDateFormat(setting);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
    
    /**
     * Built in the constructor and exposed by getTimerJob. Its callback reloads the table with
     * autoExpand set to true.
     */
    private final DashboardEpbTimerJob timerJob;
    /**
     * Every entity currently shown, one per seven-row block. It is kept in step with the table
     * model by addNewInfomation and both delete methods.
     */
    private final List<EpDashboard> existingEpDashboards = new ArrayList<EpDashboard>();
    private final EpDashboardTableMouseAdapter epDashboardTableMouseAdapter = new EpDashboardTableMouseAdapter();
    private final EpDashboardTableRenderer epDashboardTableRenderer = new EpDashboardTableRenderer();
    /**
     * Loaded once for the class and drawn in column 0 of every header row.
     */
    private static final Icon DOCUMENT_ICON = new ImageIcon(Dashboard.class.getResource("/com/solrolin/epbshl/ui/resources/opendocument.png"));
    /**
     * Translated label prefixes resolved once in the constructor, for the From, Subject, Message,
     * Source, Document and Date rows.
     */
    private final String msg1;
    private final String msg2;
    private final String msg3;
    private final String msg4;
    private final String msg5;
    private final String msg12;
    
    /**
     * Order matters: initComponents builds the table, the final msg fields and timerJob must be
     * set before postInit, and postInit then does the first load.
     */
    public Dashboard() {
        initComponents();
        EpMsg epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_1", MSG_ID_1, null);
        msg1 = epMsg.getMsg();
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_2", MSG_ID_2, null);
        msg2 = epMsg.getMsg();
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_3", MSG_ID_3, null);
        msg3 = epMsg.getMsg();
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_4", MSG_ID_4, null);
        msg4 = epMsg.getMsg();
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_5", MSG_ID_5, null);
        msg5 = epMsg.getMsg();
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_12", MSG_ID_12, null);
        msg12 = epMsg.getMsg();
        // This lookup gives the timer's name, not a label prefix.
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_6", MSG_ID_6, null);
        // The default period is 30000 ms. A CWS_TODO setting holds seconds, so "60" becomes 60000
        // ms; a value that is not an integer makes Integer.parseInt throw NumberFormatException
        // out of the constructor.
        int delay = 30000;
        EpSysSetting epSysSetting = (EpSysSetting) EpbApplicationUtility.getSingleEntityBeanResult(EpSysSetting.class,
                "SELECT * FROM EP_SYS_SETTING WHERE SET_ID = 'CWS_TODO'", Collections.emptyList());
        delay = epSysSetting == null ? delay : Integer.parseInt(epSysSetting.getSetString()) * 1000;
        timerJob = new DashboardEpbTimerJob(epMsg.getMsg(), delay);
        postInit();
    }

    /**
     * Returns the timer job so that something outside the panel can schedule it.
     */
    public EpbTimerJob getTimerJob() {
        return timerJob;
    }
    
    /**
     * Timer job that reloads the dashboard on each tick unless doBatchDeleteButtonActionPerformed
     * has set ignore.
     */
    private final class DashboardEpbTimerJob extends EpbTimerJob {
        
        /**
         * Only the enclosing panel's batch delete sets and clears this flag.
         */
        private boolean ignore = false;
        
        @Override
        public void actionPerformed(ActionEvent e) {
            if (!ignore) {
                reloadContents(true);
            }
        }

        public DashboardEpbTimerJob(String name, int delay) {
            super(name, delay);
        }
    }
    
    /**
     * Draws column 0 as the document icon on header rows and blank elsewhere. In column 1 it puts
     * a tooltip with the cell text on every row and shades unselected even-numbered rows.
     */
    private final class EpDashboardTableRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component defaultComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            try {
                // Column 1 is the text column. Any other column is treated as the icon column.
                if (column == 1) {
                    if (!(defaultComponent instanceof javax.swing.JLabel)) {
                        return defaultComponent;
                    }
                    if (isSelected) {
                        ((javax.swing.JLabel) defaultComponent).setToolTipText(((javax.swing.JLabel) defaultComponent).getText());
                        return defaultComponent;
                    }
                    // Odd rows keep the default look. Blocks are seven rows long, so the shaded
                    // lines switch from one block to the next: rows 0, 2, 4, 6 in the first block,
                    // then rows 8, 10, 12 in the second.
                    if (row % 2 != 0) {
                        ((javax.swing.JLabel) defaultComponent).setToolTipText(((javax.swing.JLabel) defaultComponent).getText());
                        return defaultComponent;
                    }                    
                    Color defaultColor = defaultComponent.getBackground();
                    // Each channel above 20 is lowered by 20, so a white background of 255, 255,
                    // 255 becomes 235, 235, 235. If any channel is 20 or below, the fixed gray
                    // 0xD9D9D9 is used instead.
                    Color newColor = (defaultColor.getRed() > 20 && defaultColor.getGreen() > 20 && defaultColor.getBlue() > 20) ? new Color(defaultColor.getRed() - 20, defaultColor.getGreen() - 20, defaultColor.getBlue() - 20) : new Color(0xD9D9D9);
                    // A new label is returned so the shading does not stick to the shared default
                    // renderer component used for other cells.
                    javax.swing.JLabel label = new javax.swing.JLabel(((javax.swing.JLabel) defaultComponent).getText());
                    label.setToolTipText(label.getText());
                    label.setBackground(newColor);
                    label.setForeground(defaultComponent.getForeground());
                    label.setBorder(((javax.swing.JLabel) defaultComponent).getBorder());
                    label.setFont(defaultComponent.getFont());
                    label.setOpaque(true);
                    return label;
                } else {
                    // Non-header rows have null in column 0 and stay blank. A header row's entity
                    // is replaced by the icon instead of its text.
                    if (value == null) {
                        return defaultComponent;
                    }
                    return new javax.swing.JLabel(DOCUMENT_ICON);
                }
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
                return defaultComponent;
            }
        }
    }
    
    /**
     * Handles the popup trigger on both press and release, since platforms differ in which of the
     * two reports it, and turns a double-click on the icon column into openDocument.
     */
    private final class EpDashboardTableMouseAdapter extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showMenu(e);
            } else {
                super.mousePressed(e);
            }
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showMenu(e);
            } else {
                super.mouseReleased(e);
            }
        }
        
        @Override
        public void mouseClicked(MouseEvent e) {
            // Only a double-click in column 0 of a header row, the one with the icon, opens the
            // document. Double-clicks on text rows do nothing.
            if (e.getClickCount() >= 2 && epDashboardTable.getSelectedColumn() == 0 && epDashboardTable.getValueAt(epDashboardTable.getSelectedRow(), 0) != null) {
                openDocument();
            }
        }
        
        /**
         * Moves the selection to the row under the pointer first, so the menu actions, which read
         * the selected row, act on the clicked entry.
         */
        private void showMenu(MouseEvent e) {
            try {
                int rowAtPoint = epDashboardTable.rowAtPoint(e.getPoint());
                int selectedRow = epDashboardTable.getSelectedRow();
                if (rowAtPoint != selectedRow) {
                    epDashboardTable.getSelectionModel().setSelectionInterval(rowAtPoint, rowAtPoint);
                    selectedRow = rowAtPoint;
                }
                // A point below the last row gives -1 and no menu appears.
                if (rowAtPoint == -1) {
                    return;
                }
                // Only header rows carry the entity, so right-clicking a text or separator row
                // shows no menu.
                if (epDashboardTable.getValueAt(selectedRow, 0) == null) {
                    return;
                }
                JPopupMenu popupMenu = new JPopupMenu();
                // Menu labels are looked up each time the menu opens, using the outer panel's
                // class name as the key.
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), Dashboard.this.getClass().getSimpleName(), "MSG_ID_7", MSG_ID_7, null);
                JMenuItem menuItem = new JMenuItem(epMsg.getMsg());
                menuItem.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        viewDashboardDetail();
                    }
                });
                popupMenu.add(menuItem);
                epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), Dashboard.this.getClass().getSimpleName(), "MSG_ID_8", MSG_ID_8, null);
                menuItem = new JMenuItem(epMsg.getMsg());
                menuItem.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        deleteInformation();
                    }
                });
                popupMenu.add(menuItem);
                popupMenu.show(epDashboardTable, e.getX(), e.getY());
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
    }
    
    /**
     * Builds a two-column DefaultTableModel with blank column names and no editable cells. Column
     * 0 is fixed at 20 pixels for the icon, and the layout puts the scroll pane above a 23 pixel
     * batch delete button with a 2 pixel gap.
     */
    private void initComponents() {
        scrollPane = new JScrollPane();
        epDashboardTable = new JXTable();
        batchDeleteButton = new JButton();
        setName("Form");
        scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        scrollPane.setName("scrollPane");
        epDashboardTable.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                " ", " "
            }
        ) {
            // Indexed by column number, so it must hold one entry per model column.
            boolean[] canEdit = {
                false, false
            };

            @Override
            public boolean isCellEditable(int row, int column) {
                return canEdit[column];
            }
        });        epDashboardTable.setColumnSelectionAllowed(true);
        epDashboardTable.setFont(new Font("SansSerif", 0, 12));
        epDashboardTable.setHorizontalScrollEnabled(true);
        epDashboardTable.setName("epDashboardTable");
        epDashboardTable.getTableHeader().setReorderingAllowed(false);
        scrollPane.setViewportView(epDashboardTable);
        epDashboardTable.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        epDashboardTable.getColumnModel().getColumn(0).setMinWidth(20);
        epDashboardTable.getColumnModel().getColumn(0).setPreferredWidth(20);
        epDashboardTable.getColumnModel().getColumn(0).setMaxWidth(20);
        batchDeleteButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/clear.png"))); 
        batchDeleteButton.setFocusable(false);
        batchDeleteButton.setName("batchDeleteButton"); 
        batchDeleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Dashboard.this.batchDeleteButtonActionPerformed(evt);
            }
        });
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(batchDeleteButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(batchDeleteButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
        );
    }                       

    /**
     * Action handler of the batch delete button; it hands the work to
     * doBatchDeleteButtonActionPerformed.
     */
    private void batchDeleteButtonActionPerformed(ActionEvent evt) {                                        
        doBatchDeleteButtonActionPerformed();
    }                                       
    /**
     * Public, unlike the other components, so code outside the panel can reach the batch delete
     * button.
     */
    public JButton batchDeleteButton;
    private JXTable epDashboardTable;
    private JScrollPane scrollPane;
}
