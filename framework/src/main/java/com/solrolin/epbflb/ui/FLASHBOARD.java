package com.solrolin.epbflb.ui;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbflb.internal.MailBoxTreeListener;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;
import java.util.Vector;
import java.util.logging.Logger;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * The flash board, behind the applications on the shell's desktop: the user's to-do list
 * (EP_TODO), the bulletins of the user's organisation (BULLETIN) and the user's inbox (EP_MAIL),
 * one tab each, with the subject and message of the selected row below the tabs.
 */
public class FLASHBOARD extends JInternalFrame implements EpbApplication {

    /**
     * The bulletins the shell's status line picks from (organisation, no organisation or the master
     * organisation), both new ('A') and already read ('B'), with the same scope rule: a bulletin
     * without BULLETIN_SCOPE rows is for everyone, else for the location, user and user group of a
     * scope row, where an empty one matches any.
     */
    private static final String BULLETIN_SQL = "SELECT B.REC_KEY, B.SUBJECT, B.MSG FROM BULLETIN B WHERE (B.ORG_ID = ? OR B.ORG_ID IS NULL OR B.ORG_ID = ? OR B.ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ? ) ) AND B.STATUS_FLG IN (?, ?)"
            + " AND (NOT EXISTS (SELECT 1 FROM BULLETIN_SCOPE S WHERE S.MAS_REC_KEY = B.REC_KEY) OR EXISTS (SELECT 1 FROM BULLETIN_SCOPE S WHERE S.MAS_REC_KEY = B.REC_KEY"
            + " AND (S.LOC_ID IS NULL OR S.LOC_ID = '' OR S.LOC_ID = ?) AND (S.USER_ID IS NULL OR S.USER_ID = '' OR S.USER_ID = ?)"
            + " AND (S.USER_GROUP_ID IS NULL OR S.USER_GROUP_ID = '' OR S.USER_GROUP_ID IN (SELECT USER_GROUP_ID FROM EP_USER_GROUP_DTL WHERE USER_ID = ?))))"
            + " ORDER BY B.REC_KEY DESC";
    private static final String TODO_SQL = "SELECT REC_KEY, SUBJECT, MSG, DUE_DATE, STATUS_FLG FROM EP_TODO WHERE USER_ID = ? ORDER BY DUE_DATE, REC_KEY";
    private static final String INBOX_SQL = "SELECT REC_KEY, SUBJECT, MSG, FROM_USER_ID, SEND_DATE FROM EP_MAIL WHERE USER_ID = ? ORDER BY SEND_DATE DESC, REC_KEY DESC";

    private final Board todoBoard = new Board("Subject", "Due Date", "Status");
    private final Board bulletinBoard = new Board("Subject");
    private final Board inboxBoard = new Board("Subject", "From", "Sent");
    private final JTabbedPane tabbedPane = new JTabbedPane();
    private final JTextArea textArea = new JTextArea();
    /**
     * Set while a table is re-read, so that the text shown changes only once it is done.
     */
    private boolean reloading;

    public FLASHBOARD() {
        super("Flash Board", true, false, true, true);
        tabbedPane.addTab("To Do", new JScrollPane(todoBoard));
        tabbedPane.addTab("Bulletins", new JScrollPane(bulletinBoard));
        tabbedPane.addTab("Inbox", new JScrollPane(inboxBoard));
        tabbedPane.addChangeListener(e -> showSelectedRow());
        textArea.setEditable(false);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tabbedPane, new JScrollPane(textArea));
        splitPane.setResizeWeight(0.6);
        getContentPane().add(splitPane);
        refreshFlashBoard();
        pack();
    }

    /**
     * The flash board's code, under which the shell's help and settings menus look it up.
     */
    public String getAppCode() {
        return "FLASHBOARD";
    }

    /**
     * Re-reads the to-do list, the bulletins and the inbox; the selected rows stay selected.
     */
    public void refreshFlashBoard() {
        try {
            todoBoard.load(TODO_SQL, EpbSharedObjects.getUserId());
            loadBulletins();
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        refreshMailBox(MailBoxTreeListener.Type.INBOX);
    }

    /**
     * Brings the flash board to the front with the bulletin selected and its text shown.
     */
    public void showBulletin(BigDecimal recKey) {
        try {
            loadBulletins();
            tabbedPane.setSelectedIndex(1);
            bulletinBoard.select(recKey);
            showSelectedRow();
            setIcon(false);
            moveToFront();
            setSelected(true);
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Re-reads the user's mail; the inbox is the only mail box.
     */
    public void refreshMailBox(MailBoxTreeListener.Type type) {
        try {
            inboxBoard.load(INBOX_SQL, EpbSharedObjects.getUserId());
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    private void loadBulletins() {
        bulletinBoard.load(BULLETIN_SQL, EpbSharedObjects.getOrgId(), "", EpbSharedObjects.getOrgId(), "A", "B",
                EpbSharedObjects.getLocId(), EpbSharedObjects.getUserId(), EpbSharedObjects.getUserId());
    }

    /**
     * Shows the subject and message of the row selected in the tab shown; an unchanged text keeps
     * its scroll position.
     */
    private void showSelectedRow() {
        Board board = (Board) ((JScrollPane) tabbedPane.getSelectedComponent()).getViewport().getView();
        int row = board.getSelectedRow();
        String text = row < 0 ? "" : Objects.toString(board.rows.get(row).get(1), "") + "\n\n" + Objects.toString(board.rows.get(row).get(2), "");
        if (!text.equals(textArea.getText())) {
            textArea.setText(text);
            textArea.setCaretPosition(0);
        }
    }

    /**
     * A read-only table of query rows. Each row is REC_KEY, SUBJECT, MSG and then the further
     * columns; the table shows the subject and the further columns.
     */
    private final class Board extends JTable {

        private Vector<Vector<Object>> rows = new Vector<Vector<Object>>();

        Board(String... columns) {
            super(new DefaultTableModel(columns, 0) {
                @Override
                public boolean isCellEditable(int row, int column) {
                    return false;
                }
            });
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            getSelectionModel().addListSelectionListener(e -> {
                if (!reloading) {
                    showSelectedRow();
                }
            });
        }

        void load(String sql, Object... params) {
            int selectedRow = getSelectedRow();
            Object selectedRecKey = selectedRow < 0 ? null : rows.get(selectedRow).get(0);
            Vector<Vector<Object>> newRows = LocalPersistence.getResultRows(sql, params);
            DefaultTableModel model = (DefaultTableModel) getModel();
            reloading = true;
            try {
                rows = newRows;
                model.setRowCount(0);
                for (Vector<Object> row : rows) {
                    Vector<Object> shown = new Vector<Object>();
                    shown.add(row.get(1));
                    for (Object value : row.subList(3, row.size())) {
                        shown.add(value instanceof Date ? EpbSharedObjects.getDateTimeFormat().format((Date) value) : value);
                    }
                    model.addRow(shown);
                }
                select(selectedRecKey);
            } finally {
                reloading = false;
            }
            showSelectedRow();
        }

        void select(Object recKey) {
            for (int i = 0; recKey != null && i < rows.size(); i++) {
                if (new BigDecimal(rows.get(i).get(0).toString()).compareTo(new BigDecimal(recKey.toString())) == 0) {
                    setRowSelectionInterval(i, i);
                    scrollRectToVisible(getCellRect(i, 0, true));
                    return;
                }
            }
        }
    }
}
