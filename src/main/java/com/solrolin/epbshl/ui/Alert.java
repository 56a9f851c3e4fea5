/*
 * Shows the current user's alerts for the current site in a three-column table and lets the user
 * open, view or delete them. Each alert takes eight rows: column 0 of the first row holds the
 * EpAlert entity, columns 1 and 2 hold a translated label and its value, and the eighth row is
 * blank. The constructor resolves the labels, builds the timer job and then calls postInit for the
 * first load. Each timer firing calls reloadContents, which adds only alerts missing from
 * existingEpAlerts. That list is shared with both delete paths, which call the web service, remove
 * the entity beans and then drop the rows.
 */
package com.solrolin.epbshl.ui;

import com.bririren.ap.ReturnValueManager;
import com.bririren.pst.entity.EpAlert;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.EpSysSetting;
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
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTaskPane;

/**
 * Implements Translatable, and getAppCode supplies the application code used for every message
 * lookup in this panel.
 */
public class Alert extends javax.swing.JPanel implements Translatable {

    /**
     * Each MSG_ID constant is the default text passed to EpbCommonQueryUtility.getMessage under a
     * key equal to its own name; constants 1 to 7 become the row labels in column 1.
     */
    public final static String MSG_ID_1 = " Alert Date: "; //==" Alert Date: "
    public final static String MSG_ID_2 = " Subject: "; //==" Subject: "
    public final static String MSG_ID_3 = " Message: "; //==" Message: "
    public final static String MSG_ID_4 = " Act Date: "; //==" Act Date: "
    public final static String MSG_ID_5 = " Status: "; //==" Status: "
    public final static String MSG_ID_6 = " Source: "; //==" Source: "
    public final static String MSG_ID_7 = " Document: "; //==" Document: "
    /**
     * Not shown in the table; its translated text becomes the name of the timer job.
     */
    public final static String MSG_ID_8 = "Alert Timer"; //==Alert Timer
    public final static String MSG_ID_9 = "Do you want to delete this alert?"; //==Do you want to delete this alert?
    public final static String MSG_ID_10 = "View Detail"; //==View Detail
    public final static String MSG_ID_11 = "Delete Alert"; //==Delete Alert
    
    public final static String MSG_ID_12 = "Do you want to delete all the alerts?"; //==Do you want to delete all the alerts?
    /**
     * Shown by both delete paths when the web service call returns null.
     */
    public final static String MSG_ID_13 = "Error talking to web service"; //==Error talking to web service
    public final static String MSG_ID_14 = "Error talking to web service in channel-2"; //==Error talking to web service in channel-2


    /**
     * Message lookups are keyed by the simple name of EPBSHL rather than of this panel; the class
     * name is passed separately as the second key.
     */
    public String getAppCode() {
        return EPBSHL.class.getSimpleName();
    }
    
    /**
     * Must run after initComponents has created epAlertTable and after timerJob is assigned. The
     * first load passes false because the panel has no parent during construction, so the parent
     * walk in reloadContents would find no container.
     */
    private void postInit() {
        setOpaque(false);
        epAlertTable.setEditable(false);
        epAlertTable.setSortable(false);
        epAlertTable.getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        epAlertTable.setColumnSelectionAllowed(false);
        epAlertTable.setShowGrid(false);
        epAlertTable.setIntercellSpacing(new Dimension(1, 2));
        // The renderer is registered for Object, so it handles every column, including the entity
        // cells in column 0.
        epAlertTable.setDefaultRenderer(Object.class, epAlertTableRenderer);
        epAlertTable.setTableHeader(null);
        epAlertTable.setSortable(false);
        epAlertTable.addMouseListener(epAlertTableMouseAdapter);
        reloadContents(false);
    }

    /**
     * Returns the job built in the constructor; nothing in this class starts it.
     */
    public EpbTimerJob getTimerJob() {
        return timerJob ;
    }

    /**
     * Each firing reloads with autoExpand set to true, so newly arrived alerts also open the
     * enclosing task pane.
     */
    private final class AlertEpbTimerJob extends EpbTimerJob {
        /**
         * Only doBatchDeleteButtonActionPerformed writes this flag: it is set to true before the
         * local removal and reset in its finally block. While it is true, firings skip the reload.
         */
        private boolean ignore = false;

        public void actionPerformed(ActionEvent e) {
            if (!ignore) {
                reloadContents(true) ;
            }
        }

        public AlertEpbTimerJob(String name, int delay) {
            super(name, delay);
        }
    }
    
    /**
     * Holds the alerts currently in the table. reloadContents relies on EpAlert.equals through
     * contains to skip alerts already shown. deleteInformation removes one entry, and batch delete
     * reads the list for the highest rec key and then clears it.
     */
    private final List<EpAlert> existingEpAlerts = new ArrayList<EpAlert>() ;
    
    private final AlertEpbTimerJob timerJob ;
    
    /**
     * There is one adapter and one renderer per panel, and postInit installs both.
     */
    private final EpAlertTableMouseAdapter epAlertTableMouseAdapter = new EpAlertTableMouseAdapter() ;
    private final EpAlertTableRenderer epAlertTableRenderer = new EpAlertTableRenderer() ;
    
    /**
     * The renderer picks one of these icons for column 0 by alert type: 'A', 'N', 'M' or 'E'.
     */
    private static final Icon ALERT_ICON = new ImageIcon(Alert.class.getResource("/com/solrolin/epbshl/ui/resources/alert2.png")) ;
    private static final Icon NOTIFICATION_ICON = new ImageIcon(Alert.class.getResource("/com/solrolin/epbshl/ui/resources/notification.png")) ;
    private static final Icon MAIL_ICON = new ImageIcon(Alert.class.getResource("/com/solrolin/epbshl/ui/resources/mail.png")) ;
    private static final Icon EVENT_ICON = new ImageIcon(Alert.class.getResource("/com/solrolin/epbshl/ui/resources/event.png")) ;

    /**
     * The seven labels are translated once in the constructor and written into column 1 of rows 0
     * to 6 of every alert block.
     */
    private final String msg1 ;
    private final String msg2 ;
    private final String msg3 ;
    private final String msg4 ;
    private final String msg5 ;
    private final String msg6 ;
    private final String msg7 ;

    /**
     * Order matters here. initComponents must create the table first, the final timerJob must be
     * assigned before postInit, and postInit performs the first query.
     */
    public Alert() {
        initComponents() ;
        
        EpMsg epMsg ;
        
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_1", MSG_ID_1, null) ;
        msg1 = epMsg.getMsg();
        
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_2", MSG_ID_2, null) ;
        msg2 = epMsg.getMsg();
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_3", MSG_ID_3, null) ;
        msg3 = epMsg.getMsg();
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_4", MSG_ID_4, null) ;
        msg4 = epMsg.getMsg();
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_5", MSG_ID_5, null) ;
        msg5 = epMsg.getMsg();
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_6", MSG_ID_6, null) ;
        msg6 = epMsg.getMsg();
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_7", MSG_ID_7, null) ;
        msg7 = epMsg.getMsg();
        // This lookup stays in epMsg so that its text can name the timer job further down.
        epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_8", MSG_ID_8, null) ;

        // The default is 30000 ms, which is 30 seconds, used when no setting row exists.
        int delay = 30000 ;
        
        // The setting string is read as whole seconds. For example, "60" gives 60 × 1000 = 60000
        // ms. A non-numeric string throws NumberFormatException out of the constructor.
        EpSysSetting epSysSetting = (EpSysSetting) EpbApplicationUtility.getSingleEntityBeanResult(EpSysSetting.class, "SELECT * FROM EP_SYS_SETTING WHERE SET_ID = 'CWS_TODO'", Collections.emptyList()) ;
        delay = epSysSetting == null ? delay : Integer.parseInt(epSysSetting.getSetString()) * 1000 ;

        timerJob = new AlertEpbTimerJob(epMsg.getMsg(), delay);

        postInit();
    }

    /**
     * Column 0 becomes an icon for the alert's type. The other columns copy their text into a
     * tooltip and shade even-numbered rows.
     */
    private final class EpAlertTableRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // The superclass call runs first in every case, and its component is returned on the
            // blank-entity and error paths.
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column) ;

            try {
                if (column == 0) {
                    // Rows 1 to 7 of each block carry null in column 0, so they render as plain
                    // empty cells.
                    if (value == null) {
                        return c;
                    }
                    
                    Character alertType = ((EpAlert) value).getAlertType() ;
                    
                    // A new JLabel is non-opaque by default, so the icon cell does not paint a
                    // selection or row background. A null type shows "?" and any unlisted type
                    // shows "x".
                    JLabel l = new JLabel() ;
                    
                    if (alertType == null) {
                        l.setText("?") ;
                    } else if (alertType.equals('A')) {
                        l.setIcon(ALERT_ICON) ;
                    } else if (alertType.equals('N')) {
                        l.setIcon(NOTIFICATION_ICON) ;
                    } else if (alertType.equals('M')) {
                        l.setIcon(MAIL_ICON);
                    } else if (alertType.equals('E')) {
                        l.setIcon(EVENT_ICON);
                    } else {
                        l.setText("x") ;
                    }

                    return l ;
                } else {
                    // Selected rows and odd rows keep the default renderer's colours and only gain
                    // a tooltip.
                    if (!(c instanceof JLabel)) {
                        return c ;
                    }
                    
                    if (isSelected) {
                        ((JLabel) c).setToolTipText(((JLabel) c).getText()) ;
                        return c ;
                    }

                    // Row parity is counted over the whole table. Because every block has eight
                    // rows, rows 0, 2, 4 and 6 of each alert (date, message, status, document) are
                    // always the shaded ones.
                    if (row % 2 != 0) {
                        ((JLabel) c).setToolTipText(((JLabel) c).getText()) ;
                        return c;
                    }

                    Color defaultColor = c.getBackground() ;
                    // Each channel is darkened by 20 when all three exceed 20. For example, white
                    // (255,255,255) becomes (235,235,235). Otherwise a fixed grey of 217 on each
                    // channel is used.
                    Color newColor = defaultColor.getRed() > 20 && defaultColor.getGreen() > 20 && defaultColor.getBlue() > 20
                        ? new Color(defaultColor.getRed() - 20, defaultColor.getGreen() - 20, defaultColor.getBlue() - 20)
                        : new Color(0xD9, 0xD9, 0xD9) ;

                    // A new label is built instead of changing c, because DefaultTableCellRenderer
                    // returns itself for every cell. A background set on it would carry over into
                    // other cells.
                    JLabel l = new JLabel(((JLabel) c).getText()) ;
                    l.setToolTipText(l.getText());
                    l.setBackground(newColor) ;
                    l.setForeground(c.getForeground()) ;
                    l.setBorder(((JLabel) c).getBorder()) ;
                    l.setFont(c.getFont());
                    l.setOpaque(true) ;

                    return l ;
                }
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t) ;
                EpbExceptionMessenger.showExceptionMessage(t);
            }

            return c;
        }
    }

    /**
     * Popups are checked on both press and release, because platforms differ in which of the two
     * events reports isPopupTrigger.
     */
    private final class EpAlertTableMouseAdapter extends MouseAdapter {

        public void mousePressed(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showMenu(e);
            } else {
                super.mousePressed(e);
            }
        }

        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showMenu(e);
            } else {
                super.mouseReleased(e);
            }
        }

        /**
         * Only a double-click in column 0 on a row that holds an entity (the first row of a block)
         * opens the source document.
         */
        public void mouseClicked(MouseEvent e) {
            if (e.getClickCount() >= 2 && epAlertTable.getSelectedColumn() == 0 && epAlertTable.getValueAt(epAlertTable.getSelectedRow(), 0) != null) {
                openDocument();
            }
        }
        
        /**
         * Moves the selection to the row under the pointer first, because both menu actions read
         * getSelectedRow. The method returns without a menu when the click is outside all rows or
         * on a row with no entity.
         */
        private void showMenu(MouseEvent e){
            try {

                int rowAtPoint = epAlertTable.rowAtPoint(e.getPoint());
                int selectedRow = epAlertTable.getSelectedRow();
                if (rowAtPoint == -1) {
                    return;
                }
                if (rowAtPoint != selectedRow) {
                    epAlertTable.getSelectionModel().setSelectionInterval(rowAtPoint, rowAtPoint);
                    selectedRow = rowAtPoint;
                }

                if (epAlertTable.getValueAt(selectedRow, 0) == null) {
                    return ;
                }

                JPopupMenu menu = new JPopupMenu();

                EpMsg epMsg ;
                JMenuItem menuItem ;
                
                // The menu labels are looked up again each time the menu opens.
                epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), Alert.this.getClass().getSimpleName(), "MSG_ID_10", MSG_ID_10, null) ;
                menuItem = new JMenuItem(epMsg.getMsg());
                menuItem.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        viewAlertDetail();
                    }
                });
                menu.add(menuItem);

                epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), Alert.this.getClass().getSimpleName(), "MSG_ID_11", MSG_ID_11, null) ;
                menuItem = new JMenuItem(epMsg.getMsg());
                menuItem.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        deleteInformation() ;
                    }
                });
                menu.add(menuItem);

                menu.show(epAlertTable, e.getX(), e.getY());
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t) ;
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
    }
        
    /**
     * The query returns alerts in ascending ALTER_DATE, then REC_KEY, and each new one is inserted
     * at the top. For example, with dates d1 < d2, d1 goes in first at row 0 and d2 then pushes it
     * down to rows 8 to 15, so the newest alert is on top. The loop only adds rows and never
     * removes them.
     */
    public void reloadContents(boolean autoExpand) {
        try {
            @SuppressWarnings("unchecked")
            List<EpAlert> epAlerts = EpbApplicationUtility.getEntityBeanResultList(
                EpAlert.class,
                "SELECT * FROM EP_ALERT WHERE USER_ID = ? AND SITE_NUM = ? ORDER BY ALTER_DATE, REC_KEY",
                Arrays.asList(new Object[] {
                        EpbSharedObjects.getUserId(), new Integer(EpbSharedObjects.getSiteNum())
                }));

            for (EpAlert epAlert : epAlerts) {
                if (!this.existingEpAlerts.contains(epAlert)) {
                    addNewInfomation(epAlert);
                    
                    // For each new alert, this climbs the parent chain to the nearest JXTaskPane
                    // and expands it.
                    if (autoExpand) {
                        Container c = this.getParent() ;
                        while (!(c instanceof JXTaskPane)) {
                            c = c.getParent() ;
                        }
                        ((JXTaskPane) c).setCollapsed(false);
                    }
                }
            }

            // Any failure in the query or the insertion is logged and shown, and existing rows
            // stay as they were.
            validate();
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * The alert is recorded in existingEpAlerts before its rows are inserted, so a later reload
     * skips it. The table is disabled during insertion and re-enabled on both the normal and the
     * error path.
     */
    private void addNewInfomation(EpAlert ea) {
        try {
            epAlertTable.setEnabled(false);
            
            this.existingEpAlerts.add(ea) ;
            
            // The values are placed in rows 0 to 6, and row 7 is a blank spacer. The entity in row
            // 0, column 0 drives the icon, the double-click and both menu actions.
            Date alterDate = ea.getAlterDate();
            String subject = ea.getSubject();
            String message = ea.getMessage();
            // The "Act Date" row shows the acknowledgement date, and the "Status" row shows the
            // status flag.
            Date actDate = ea.getAckDate();
            Character actFlg = ea.getStatusFlg() ;
            String srcAppCode = ea.getSrcAppCode() ;
            String srcDocId = ea.getSrcDocId() ;

            ((DefaultTableModel) epAlertTable.getModel()).insertRow(0, new Object[]{ea, msg1, alterDate}) ;
            ((DefaultTableModel) epAlertTable.getModel()).insertRow(1, new Object[]{null, msg2, subject}) ;
            ((DefaultTableModel) epAlertTable.getModel()).insertRow(2, new Object[]{null, msg3, message}) ;
            ((DefaultTableModel) epAlertTable.getModel()).insertRow(3, new Object[]{null, msg4, actDate}) ;
            ((DefaultTableModel) epAlertTable.getModel()).insertRow(4, new Object[]{null, msg5, actFlg}) ;
            ((DefaultTableModel) epAlertTable.getModel()).insertRow(5, new Object[]{null, msg6, srcAppCode}) ;
            ((DefaultTableModel) epAlertTable.getModel()).insertRow(6, new Object[]{null, msg7, srcDocId}) ;
            ((DefaultTableModel) epAlertTable.getModel()).insertRow(7, new Object[]{null, null, null});
            
            epAlertTable.setEnabled(true);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            epAlertTable.setEnabled(true);
        }
    }

    /**
     * Reached only from the popup menu, which has already selected the first row of a block, so
     * column 0 there holds the EpAlert. Nothing changes unless the user answers Yes.
     */
    private void deleteInformation() {
        try {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_9", MSG_ID_9, "Confirm") ;
            if (javax.swing.JOptionPane.YES_OPTION != EpbSimpleMessenger.showSimpleConfirmation(null, epMsg.getMsg(), epMsg.getMsgTitle(), javax.swing.JOptionPane.YES_NO_OPTION)) return ;
        
            EpAlert epAlert = (EpAlert) epAlertTable.getValueAt(epAlertTable.getSelectedRow(), 0) ;
            
            String recKeyString = epAlert.getRecKey().toString();
            EpbWebServiceConsumer epbWebServiceConsumer = new EpbWebServiceConsumer() ;
            // The service is asked to delete the single alert identified by its rec key, using the
            // DELETE_ALERT mode.
            ReturnValueManager rvm = epbWebServiceConsumer.consumeDeleteEpbshlInfo(
                EpbSharedObjects.getCharset(),
                EpbSharedObjects.getSiteNum(),
                EpbSharedObjects.getUserId(),
                recKeyString,
                null,
                "DELETE_ALERT");
            
            if (rvm == null) {
                epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_13", MSG_ID_13, null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            }

            // Any message ID other than "OK" shows the formatted service response, and the local
            // data stays unchanged.
            if (!rvm.getMsgID().equals("OK")) {
                EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(rvm));
                return;
            }
            
            // The local entity is removed only after the service reports OK. If that removal
            // returns false, the list and table keep the alert.
            if (!EpbApplicationUtility.removeEntityBeanWithRecKey(Arrays.asList(epAlert))) return ;
            
            this.existingEpAlerts.remove(epAlert) ;
            
            // Finds the alert's block by comparing the column-0 entity with equals. Rows without
            // an entity read as null and never match.
            for (int i = 0; i < epAlertTable.getModel().getRowCount(); i++) {
                EpAlert searchEpAlert = (EpAlert) ((DefaultTableModel) epAlertTable.getModel()).getValueAt(i, 0) ;
                if (epAlert.equals(searchEpAlert)) {
                    // each alert occupies eight rows, starting at the row holding the entity
                    for (int j = 0 ; j < 8 ; j++) {
                        ((DefaultTableModel) epAlertTable.getModel()).removeRow(i);
                    }
                }
            }
            
            validate();
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Opens the EPALERT application. REC_KEY (the alert's own key) and a read-only flag are passed
     * only when the alert has a non-empty source document id; otherwise the parameter map is
     * empty.
     */
    private void viewAlertDetail() {
        try {
            EpAlert epAlert = (EpAlert) epAlertTable.getValueAt(epAlertTable.getSelectedRow(), 0) ;
            
            Map<String, Object> parameters = new HashMap<String, Object>() ;

            if (epAlert.getSrcDocId() != null && !epAlert.getSrcDocId().equals("")) {
                parameters.put("REC_KEY", epAlert.getRecKey()) ;
                parameters.put("EDITABLE", new Boolean(false)) ;
            }
            
            EpbApplicationUtility.callEpbApplication(
                "EPALERT",
                parameters,
                null);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Opens the alert's source application as that alert's user, with the alert's source org,
     * location and app code as the home context. When a source document id exists, REC_KEY is the
     * source rec key converted to BigDecimal.
     */
    private void openDocument() {
        try {
            EpAlert epAlert = (EpAlert) epAlertTable.getValueAt(epAlertTable.getSelectedRow(), 0) ;
            
            ApplicationHomeVariable ahv = new ApplicationHomeVariable();
            ahv.setHomeCharset(EpbSharedObjects.getCharset());
            ahv.setHomeLocId(epAlert.getSrcLocId());
            ahv.setHomeOrgId(epAlert.getSrcOrgId());
            ahv.setHomeUserId(epAlert.getUserId());
            ahv.setHomeAppCode(epAlert.getSrcAppCode());
            
            Map<String, Object> parameters = new HashMap<String, Object>() ;

            if (epAlert.getSrcDocId() != null && !epAlert.getSrcDocId().equals("")) {
                parameters.put("REC_KEY", new BigDecimal(epAlert.getSrcRecKey())) ;
                parameters.put("EDITABLE", new Boolean(false)) ;
            }
            
            // EDITABLE is either absent or set to false just above, so openForEdit is false on
            // every path.
            final boolean openForEdit = parameters.containsKey("EDITABLE") ? (Boolean) parameters.get("EDITABLE") : false ;
            // The source rec key's text is passed here even when the document id is empty.
            OpenDocumentActionValueContext.setupLegacyParameters(parameters, epAlert.getSrcAppCode(), epAlert.getSrcRecKey().toString(), openForEdit) ;
            EpbApplicationUtility.callEpbApplication(
                    epAlert.getSrcAppCode(),
                    parameters,
                    ahv);

        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Asks for confirmation over the shell frame, deletes all shown alerts through the service,
     * then removes them locally and empties the table.
     */
    private void doBatchDeleteButtonActionPerformed() {
        try {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_12", MSG_ID_12, "Confirm") ;
            
            int selection = EpbSimpleMessenger.showSimpleConfirmation(EpbSharedObjects.getShellFrame(), epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION) ;
            if (selection != JOptionPane.YES_OPTION) return ;

            // the web service deletes all alerts up to the highest rec key
            BigDecimal maxRecKey = null ;
            // Finds the largest rec key among the shown alerts. For example, keys 5, 12 and 9 give
            // 12. The result stays null when no alerts are shown.
            for (EpAlert ea : this.existingEpAlerts) {
                if (maxRecKey == null) {
                    maxRecKey = ea.getRecKey() ;
                } else if (ea.getRecKey().compareTo(maxRecKey) > 0) {
                    maxRecKey = ea.getRecKey() ;
                }
            }
            
            // With no alerts shown, the service call is skipped, but the local removal below still
            // runs on an empty list.
            if (maxRecKey != null) {
                EpbWebServiceConsumer epbWebServiceConsumer = new EpbWebServiceConsumer();
                ReturnValueManager rvm = epbWebServiceConsumer.consumeDeleteEpbshlInfo(
                    EpbSharedObjects.getCharset(),
                    EpbSharedObjects.getSiteNum(),
                    EpbSharedObjects.getUserId(),
                    maxRecKey.toString(),
                    null,
                    "BATCH_DELETE_ALERT");

                if (rvm == null) {
                    epMsg = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(), this.getClass().getSimpleName(), "MSG_ID_13", MSG_ID_13, null);
                    EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                    return;
                }

                if (!rvm.getMsgID().equals("OK")) {
                    EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(rvm));
                    return;
                }
            }

            // Blocks timer reloads while entities and rows are removed. The finally block resets
            // the flag on every exit, including the early returns above.
            timerJob.ignore = true ;
            
            // A separate copy is handed to the removal call because existingEpAlerts is cleared
            // afterwards.
            List removingAlerts = new ArrayList() ;
            removingAlerts.addAll(this.existingEpAlerts) ;
            if (!EpbApplicationUtility.removeEntityBeanWithRecKey(removingAlerts)) return ;
            
            this.existingEpAlerts.clear() ;
            
            // The count is captured once because each removeRow(0) shrinks the model. Removing row
            // 0 that many times empties the table.
            int rowCount = epAlertTable.getModel().getRowCount();
            for (int i = 0; i < rowCount; i++) {
                ((DefaultTableModel) epAlertTable.getModel()).removeRow(0);
            }
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        } finally {
            timerJob.ignore = false ;
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Builds the scroll pane, the three-column table with blank headers and the batch delete
        // button. Column 0 is fixed at 20 px for the icon, column 1 at 80 px for the labels, and
        // column 2 takes the remaining width.
        scrollPane = new javax.swing.JScrollPane();
        epAlertTable = new org.jdesktop.swingx.JXTable();
        batchDeleteButton = new javax.swing.JButton();

        setName("Form"); // NOI18N

        scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        scrollPane.setName("scrollPane"); // NOI18N

        epAlertTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                " ", " ", " "
            }
        ) {
            // Every column reports itself non-editable, and postInit also calls
            // setEditable(false).
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        epAlertTable.setFont(new java.awt.Font("SansSerif", 0, 12));
        epAlertTable.setHorizontalScrollEnabled(true);
        epAlertTable.setName("epAlertTable"); // NOI18N
        epAlertTable.getTableHeader().setReorderingAllowed(false);
        scrollPane.setViewportView(epAlertTable);
        epAlertTable.getColumnModel().getColumn(0).setMinWidth(20);
        epAlertTable.getColumnModel().getColumn(0).setPreferredWidth(20);
        epAlertTable.getColumnModel().getColumn(0).setMaxWidth(20);
        epAlertTable.getColumnModel().getColumn(1).setMinWidth(80);
        epAlertTable.getColumnModel().getColumn(1).setPreferredWidth(80);
        epAlertTable.getColumnModel().getColumn(1).setMaxWidth(80);

        batchDeleteButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        batchDeleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/clear.png"))); // NOI18N
        batchDeleteButton.setFocusable(false);
        batchDeleteButton.setName("batchDeleteButton"); // NOI18N
        // A click routes through batchDeleteButtonActionPerformed into
        // doBatchDeleteButtonActionPerformed.
        batchDeleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                batchDeleteButtonActionPerformed(evt);
            }
        });

        // The scroll pane fills the panel, with the 23 px button 2 px below it at the leading
        // edge.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(batchDeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(batchDeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
    }

    private void batchDeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {
        doBatchDeleteButtonActionPerformed();
    }

    /**
     * These components are public, so code outside this panel can reach the table and button
     * directly.
     */
    public javax.swing.JButton batchDeleteButton;
    public org.jdesktop.swingx.JXTable epAlertTable;
    public javax.swing.JScrollPane scrollPane;
    
}
