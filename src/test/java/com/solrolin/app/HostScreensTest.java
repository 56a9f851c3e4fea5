/*
 * Opens host applications through EpbApplicationUtility and drives their blocks, row renderers and
 * a transfer-plan dialog. Each test inserts its own rows under fixed keys and checks what the
 * screen shows or refuses. It then deletes those rows in a finally block, so a failed assertion
 * still leaves the database as it found it. open returns the application itself, so tests can
 * close it. Helpers from MasterScreensTest and EnquiryScreensTest supply EDT calls, load waiting,
 * opening, search and value lists.
 */
package com.solrolin.app;

import static com.solrolin.app.MasterScreensTest.onEdt;
import static com.solrolin.app.MasterScreensTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.pst.entity.Sampletr;
import com.bririren.pst.entity.SachgmasPayment;
import com.solrolin.app.pstore.ui.ViewTrnPlanDialog;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import javax.swing.JDesktopPane;
import javax.swing.JTable;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The hosts of the pieces that nothing else starts, opened the way the Navigator does.
 */
public class HostScreensTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
    }

    /**
     * A new desktop per call makes the launched frame the only one, at index 0.
     */
    static AbstractApplication open(String appCode) throws Exception {
        JDesktopPane desktop = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktop);
        onEdt(() -> EpbApplicationUtility.launchEpbApplication(appCode, new HashMap<String, Object>(), false));
        return (AbstractApplication) EpbApplicationUtility.retrieveEpbApplication(desktop.getAllFrames()[0]);
    }

    static void select(BlockView blockView, int row) throws Exception {
        select(blockView.getTable(), row);
    }

    /**
     * row is a view index; callers pass model indexes through convertRowIndexToView because the
     * table's order can differ from getRows.
     */
    static void select(JTable table, int row) throws Exception {
        onEdt(() -> {
            table.setRowSelectionInterval(row, row);
            return null;
        });
    }

    @Test(timeout = 60000)
    public void sachgnLocksPaidPaymentRows() throws Exception {
        StartupFixture.update("INSERT INTO SACHGMAS (REC_KEY, SACHG_ID, NAME) VALUES (561, 'TSACHG', 'Charge')");
        // Two payments for charge TSACHG: 562 is paid ('Y') and 563 is not ('N').
        StartupFixture.update("INSERT INTO SACHGMAS_PAYMENT (REC_KEY, SACHG_ID, PAY_STATUS, PAY_AMT) VALUES (562, 'TSACHG', 'Y', 10), (563, 'TSACHG', 'N', 20)");
        AbstractApplication app = open("SACHGN");
        try {
            MasterView view = (MasterView) app.getApplicationView();
            onEdt(() -> {
                view.getCriteriaField("sachgId").setText("TSACHG");
                view.query();
                return null;
            });
            waitLoaded(view);
            select(view.getBlockView(-1), 0);
            waitLoaded(view);
            BlockView payments = view.getBlockView(0);
            assertEquals(2, payments.getRows().size());
            // The order of getRows is not assumed, so the paid row's model index is found by its
            // pay status: 0 if the first row is paid, else 1.
            int paid = ((SachgmasPayment) payments.getRows().get(0)).getPayStatus() == 'Y' ? 0 : 1;
            select(payments, payments.getTable().convertRowIndexToView(paid));
            // Deleting the paid row is refused with this message, and in edit mode its payAmt
            // editor is read-only.
            assertEquals("This row may not be removed", onEdt(payments::delete));
            onEdt(() -> {
                payments.edit();
                return null;
            });
            assertFalse(payments.getEditor("payAmt").isEditable());
            onEdt(() -> {
                // Leaves edit mode before the other row is selected.
                payments.cancel();
                return null;
            });
            select(payments, payments.getTable().convertRowIndexToView(1 - paid));
            // The unpaid row can be deleted, which leaves one payment row for TSACHG.
            assertNull(onEdt(payments::delete));
            assertEquals(Long.valueOf(1), Long.valueOf(((Number) StartupFixture.value("SELECT COUNT(*) FROM SACHGMAS_PAYMENT WHERE SACHG_ID = 'TSACHG'")).longValue()));
        } finally {
            app.close(0);
            StartupFixture.update("DELETE FROM SACHGMAS_PAYMENT WHERE SACHG_ID = 'TSACHG'");
            StartupFixture.update("DELETE FROM SACHGMAS WHERE REC_KEY = 561");
        }
    }

    @Test(timeout = 60000)
    public void sbookingLinesTakeTheirDefaultsAndAreYellowWhileComStkQtyIsNotZero() throws Exception {
        AbstractApplication app = open("SBOOKING");
        try {
            MasterView view = (MasterView) app.getApplicationView();
            BlockView lines = view.getBlockView(-1);
            // A line is inserted and saved with nothing typed. The query below finds it only if
            // the defaults were applied: line type 'S', status 'A', comStkQty 1, ratio 1 and
            // sugStkQty 0.
            assertNull(onEdt(() -> {
                lines.insert();
                return lines.save();
            }));
            Object key = StartupFixture.value("SELECT MAX(REC_KEY) FROM SBOOKINGLINE WHERE LINE_TYPE = 'S' AND STATUS_FLG = 'A' AND COM_STK_QTY = 1 AND UOM_RATIO = 1 AND SUG_STK_QTY = 0");
            assertTrue(key != null);
            JTable table = lines.getTable();
            // The selection is cleared first so the renderer paints the unselected background,
            // which is this yellow while comStkQty is 1.
            assertEquals(new Color(255, 201, 14), onEdt(() -> {
                table.clearSelection();
                return table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0).getBackground();
            }));
            // Once comStkQty is set to 0 and saved, the row must go back to the table's own
            // background.
            assertNull(onEdt(() -> {
                table.setRowSelectionInterval(0, 0);
                lines.edit();
                lines.getEditor("comStkQty").setText("0");
                return lines.save();
            }));
            assertEquals(table.getBackground(), onEdt(() -> {
                table.clearSelection();
                return table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0).getBackground();
            }));
        } finally {
            app.close(0);
            // Deletes every SBOOKINGLINE row, since the saved line's key isn't known in advance.
            StartupFixture.update("DELETE FROM SBOOKINGLINE");
        }
    }

    @Test(timeout = 60000)
    public void enqsampletrLinesFollowTheSelectedRowByItsLineRecKey() throws Exception {
        // TS1 links to its lines by LINE_REC_KEY 901 and TS2 by 902.
        StartupFixture.update("INSERT INTO SAMPLETR (REC_KEY, DOC_ID, LINE_REC_KEY) VALUES (571, 'TS1', 901), (572, 'TS2', 902)");
        StartupFixture.update("INSERT INTO SAMPLETRLINE (REC_KEY, LINE_NO, REF_REC_KEY) VALUES (573, 2, 901), (574, 1, 901), (575, 1, 902)");
        try {
            MasterView view = EnquiryScreensTest.open("ENQSAMPLETR", new HashMap<String, Object>());
            assertEquals(2, EnquiryScreensTest.search(view, -1).size());
            // The TS1 row is found by its id because the query order is not assumed, then
            // converted to a view index.
            int first = ((Sampletr) view.getBlockView(-1).getRows().get(0)).getDocId().equals("TS1") ? 0 : 1;
            select(view.getBlockView(-1), view.getBlockView(-1).getTable().convertRowIndexToView(first));
            waitLoaded(view);
            assertEquals(Arrays.asList("574", "573"), EnquiryScreensTest.values(view.getBlockView(0).getRows(), "recKey"));
        } finally {
            StartupFixture.update("DELETE FROM SAMPLETRLINE WHERE REC_KEY BETWEEN 573 AND 575");
            StartupFixture.update("DELETE FROM SAMPLETR WHERE REC_KEY IN (571, 572)");
        }
    }

    @Test(timeout = 60000)
    public void storesumTotalsTheRetailValueOfTheStock() throws Exception {
        // The retail total is 12.5 × 4 + 2 × 3 = 56. TNOPRICE has no stock master row, so it adds
        // nothing while still counting among the three rows.
        StartupFixture.update("INSERT INTO STKMAS (REC_KEY, STK_ID, RETAIL_LIST_PRICE) VALUES (581, 'TSUM1', 12.5), (582, 'TSUM2', 2)");
        StartupFixture.update("INSERT INTO STKQTY (REC_KEY, STORE_ID, STK_ID, STK_QTY) VALUES (583, 'W1', 'TSUM1', 4), (584, 'W2', 'TSUM2', 3), (585, 'W2', 'TNOPRICE', 9)");
        try {
            MasterView view = EnquiryScreensTest.open("STORESUM", new HashMap<String, Object>());
            assertEquals(3, EnquiryScreensTest.search(view, -1).size());
            assertTrue(view.getBlockView(-1).getTotals().getText(), view.getBlockView(-1).getTotals().getText().contains("Retail List Price: 56"));
        } finally {
            StartupFixture.update("DELETE FROM STKQTY WHERE REC_KEY BETWEEN 583 AND 585");
            StartupFixture.update("DELETE FROM STKMAS WHERE REC_KEY IN (581, 582)");
        }
    }

    @Test(timeout = 60000)
    public void pstoreShowsTheTransferPlanByStorePairAndConfirmsItWithRecordKeys() throws Exception {
        // The site number from the shared objects is bound to each of the three placeholders in
        // the log insert below.
        int site = Integer.parseInt(EpbSharedObjects.getSiteNum());
        StartupFixture.update("INSERT INTO PROSTOREMAS (REC_KEY, PROCURE_ID, ORG_ID) VALUES (591, 'TPROC', 'HQ')");
        StartupFixture.update("INSERT INTO STOREMAS (REC_KEY, STORE_ID, NAME, ORG_ID) VALUES (592, 'TS2', 'Second store', 'HQ')");
        // Rows -1 and -2 plan 5 of A and 3 of B from TS1 to TS2, and 593 plans 2 of A from TS1 to
        // TS3. That gives two store pairs and a total of 5 + 3 + 2 = 10.
        StartupFixture.update("INSERT INTO PROSTORE_TRN_LOG (REC_KEY, PROCURE_ID, ORG_ID, SITE_NUM, STORE_ID1, STORE_ID2, STK_ID, SUGGEST_TRN_QTY) VALUES"
                + " (-1, 'TPROC', 'HQ', ?, 'TS1', 'TS2', 'A', 5), (-2, 'TPROC', 'HQ', ?, 'TS1', 'TS2', 'B', 3), (593, 'TPROC', 'HQ', ?, 'TS1', 'TS3', 'A', 2)", site, site, site);
        // Watching starts before the screen opens and stops in the finally block, so it ends even
        // when an assertion fails.
        DialogCloser closer = DialogCloser.watch();
        try {
            MasterView view = EnquiryScreensTest.open("PSTORE", new HashMap<String, Object>());
            assertEquals(Arrays.asList("TPROC"), EnquiryScreensTest.values(EnquiryScreensTest.search(view, -1), "procureId"));
            ViewTrnPlanDialog dialog = onEdt(() -> new ViewTrnPlanDialog("TPROC"));
            EpbTableModel pairs = (EpbTableModel) dialog.storeTable.getModel();
            assertEquals(2, pairs.getRowCount());
            // STORE_NAME2 of the first pair comes from STOREMAS, where TS2 is named "Second
            // store".
            assertEquals("Second store", onEdt(() -> pairs.getDisplayValue(0, pairs.getColumnLabels().indexOf("STORE_NAME2"))));
            assertEquals("10", dialog.totalTrnQtyTextField.getText());
            // The first pair lists two stock rows, so it is TS1 to TS2 with items A and B; the TS3
            // pair has only one.
            select(dialog.storeTable, 0);
            assertEquals(2, dialog.stocksTable.getModel().getRowCount());
            onEdt(() -> {
                dialog.confirmButton.doClick();
                return null;
            });
            assertTrue(dialog.isGenerated());
            // After confirming, all three rows have positive keys and share one REC_KEY_REF. That
            // value is the smallest key other than 593, which belongs to one of the renumbered -1
            // and -2 rows.
            assertEquals(Long.valueOf(3), Long.valueOf(((Number) StartupFixture.value("SELECT COUNT(*) FROM PROSTORE_TRN_LOG WHERE PROCURE_ID = 'TPROC' AND REC_KEY > 0"
                    + " AND REC_KEY_REF = (SELECT MIN(REC_KEY) FROM PROSTORE_TRN_LOG WHERE PROCURE_ID = 'TPROC' AND REC_KEY > 0 AND REC_KEY <> 593)")).longValue()));
            // The plan holds each row once, with its new key: reopened, it totals what it did.
            assertEquals(3L, StartupFixture.value("SELECT COUNT(*) FROM PROSTORE_TRN_LOG WHERE PROCURE_ID = 'TPROC'"));
            ViewTrnPlanDialog reopened = onEdt(() -> new ViewTrnPlanDialog("TPROC"));
            assertEquals("10", reopened.totalTrnQtyTextField.getText());
            onEdt(() -> {
                reopened.dispose();
                return null;
            });
        } finally {
            closer.stopWatching();
            StartupFixture.update("DELETE FROM PROSTORE_TRN_LOG WHERE PROCURE_ID = 'TPROC'");
            StartupFixture.update("DELETE FROM STOREMAS WHERE REC_KEY = 592");
            StartupFixture.update("DELETE FROM PROSTOREMAS WHERE REC_KEY = 591");
        }
    }
}
