/*
 * Checks the generated-document log, replenishment log, bank GL detail and stored-value screens
 * against rows seeded with keys 8600 to 8699, which removeRows deletes after each test. A test
 * opens a screen through EnquiryScreensTest.open, searches or waits for the load, and compares one
 * property of the returned rows. The public click helper presses a button by its text and gathers
 * the message dialogs that follow through DialogCloser; the Print checks use it to read the
 * refusal texts. boot fixes the shared user, org HQ and location HQ01 that the org filters compare
 * against.
 */
package com.solrolin.app;

import static com.solrolin.app.EnquiryScreensTest.open;
import static com.solrolin.app.EnquiryScreensTest.search;
import static com.solrolin.app.EnquiryScreensTest.values;
import static com.solrolin.app.MasterScreensTest.onEdt;
import static com.solrolin.app.MasterScreensTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.MasterView;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.Gendocline;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The generated-document log, replenishment log, bank GL detail and stored-value screens opened
 * the way the Navigator does: each search returns the rows its criteria match.
 */
public class LogScreensTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
    }

    @After
    public void removeRows() throws Exception {
        // Lists every table the tests seed, so no row in the 8600 to 8699 range survives into the
        // next test.
        for (String table : new String[]{"GENDOCMAS", "GENDOCLINE", "DOMAS", "POS_REP_LOG", "ACCMAS", "GLDTL_VIEW", "SVMAS"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 8600 AND 8699");
        }
    }

    /**
     * Clicks the view's button off the test thread and returns the texts of the message dialogs
     * that follow, once there are as many as expected.
     */
    public static List<String> click(MasterView view, String buttonText, int messages) throws Exception {
        // Watching starts before the click so that dialogs raised by it are caught;
        // findFirst().get() throws NoSuchElementException when no button carries exactly
        // buttonText.
        DialogCloser closer = DialogCloser.watch();
        JButton button = DialogCloser.findAll(view, JButton.class).stream().filter(b -> buttonText.equals(b.getText())).findFirst().get();
        // invokeLater rather than invokeAndWait: a modal message dialog blocks the click until it
        // is closed, so waiting on the click would stall the test thread that has to read the
        // messages.
        SwingUtilities.invokeLater(button::doClick);
        // Polls every 50 ms until the expected number of messages has arrived; if fewer ever come,
        // only the test's 60-second timeout ends the loop.
        while (closer.messages().size() < messages) {
            Thread.sleep(50);
        }
        return closer.stopWatching();
    }

    @Test(timeout = 60000)
    public void pbookinglogShowsTodaysRunsWithTheirDocumentsPrintsAndGoesToARun() throws Exception {
        // Only 8601 has app code PBOOKINGLOG, org HQ and today's date; 8602 has another app code,
        // 8603 belongs to BR and 8604 is dated yesterday.
        StartupFixture.update("INSERT INTO GENDOCMAS (REC_KEY, APP_CODE, ORG_ID, GEN_DATE) VALUES (8601, 'PBOOKINGLOG', 'HQ', CURRENT_DATE),"
                + " (8602, 'OTHER', 'HQ', CURRENT_DATE), (8603, 'PBOOKINGLOG', 'BR', CURRENT_DATE), (8604, 'PBOOKINGLOG', 'HQ', CURRENT_DATE - 1)");
        // 8611 and 8612 are lines of run 8601, while 8613 belongs to 8602; only 8611 also gets a
        // DOMAS row.
        StartupFixture.update("INSERT INTO GENDOCLINE (REC_KEY, MAS_REC_KEY) VALUES (8611, 8601), (8612, 8601), (8613, 8602)");
        StartupFixture.update("INSERT INTO DOMAS (REC_KEY) VALUES (8611)");
        MasterView view = open("PBOOKINGLOG", new HashMap<String, Object>());
        assertEquals("[8601]", values(search(view, -1), "recKey").toString());
        waitLoaded(view);
        assertEquals("[8611, 8612]", values(view.getBlockView(0).getRows(), "recKey").toString());

        JTable lines = view.getBlockView(0).getTable();
        onEdt(() -> {
            // Selects both lines, 8611 and 8612, before printing.
            lines.setRowSelectionInterval(0, 1);
            return null;
        });
        // 8612 is not among the documents to print, so nothing is printed.
        assertTrue(click(view, "Print", 1).get(0).contains("Can not synch document(s)"));
        onEdt(() -> {
            // Now only 8611, the line with a DOMAS row, is selected, so the print gets past the
            // sync check and stops at the report tool instead.
            lines.setRowSelectionInterval(0, 0);
            return null;
        });
        assertTrue(click(view, "Print", 1).get(0).contains("\"EPRPT\" is not available"));

        Gendocline source = new Gendocline();
        // 8604 is yesterday's run, which the search above leaves out, so finding it proves the
        // called screen takes its row from the source line's recKey.
        source.setRecKey(new BigDecimal(8604));
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(ValueContext.class.getName(), new GotoEnquiryActionValueContext(source));
        MasterView called = open("PBOOKINGLOG", parameters);
        waitLoaded(called);
        assertEquals("[8604]", values(called.getBlockView(-1).getRows(), "recKey").toString());
    }

    @Test(timeout = 60000)
    public void posreplogShowsThisSitesLog() throws Exception {
        // The first row is bound to this site's number and the second to 99, so only I1 should
        // belong to the current site.
        StartupFixture.update("INSERT INTO POS_REP_LOG (REC_KEY, SITE_NUM, ORG_ID, STK_ID) VALUES (8621, ?, 'HQ', 'I1'), (8622, 99, 'HQ', 'I2')",
                Integer.valueOf(EpbSharedObjects.getSiteNum()));
        assertEquals("[I1]", values(search(open("POSREPLOG", new HashMap<String, Object>()), -1), "stkId").toString());
    }

    @Test(timeout = 60000)
    public void sbgldtlShowsTodaysRowsOfTheOrgsBankSubledgerAccountsWithTotals() throws Exception {
        // TBANK is HQ's bank subledger account; TSALE is not flagged as bank and TBR belongs to
        // BR.
        StartupFixture.update("INSERT INTO ACCMAS (REC_KEY, ACC_ID, ORG_ID, SUB_BANK_FLG) VALUES (8631, 'TBANK', 'HQ', 'Y'), (8632, 'TSALE', 'HQ', 'N'), (8633, 'TBR', 'BR', 'Y')");
        // Only 8641 and 8642 sit on TBANK, giving debit 100 and credit 40, so Dr - Cr is 100 - 40
        // = 60.
        StartupFixture.update("INSERT INTO GLDTL_VIEW (REC_KEY, ORG_ID, ACC_ID, DOC_DATE, DESCRIPTION, CURR_DR, DR, CURR_CR, CR) VALUES"
                + " (8641, 'HQ', 'TBANK', CURRENT_DATE, 'in', 100, 100, 0, 0), (8642, 'HQ', 'TBANK', CURRENT_DATE, 'out', 0, 0, 40, 40),"
                + " (8643, 'HQ', 'TSALE', CURRENT_DATE, 'sale', 0, 0, 100, 100), (8644, 'HQ', 'TBR', CURRENT_DATE, 'branch', 5, 5, 0, 0)");
        MasterView view = open("SBGLDTL", new HashMap<String, Object>());
        assertEquals("[in, out]", values(search(view, -1), "description").toString());
        String totals = view.getBlockView(-1).getTotals().getText();
        assertTrue(totals, totals.contains("Total Debit: 100") && totals.contains("Total Credit: 40") && totals.contains("Dr - Cr: 60"));
    }

    @Test(timeout = 60000)
    public void svmasShowsTheOrgsRecords() throws Exception {
        // TSV1 is HQ's record; TSV2 belongs to BR and should be left out.
        StartupFixture.update("INSERT INTO SVMAS (REC_KEY, SV_ID, ORG_ID, SVTYPE_ID, STATUS_FLG) VALUES (8651, 'TSV1', 'HQ', 'T', 'A'), (8652, 'TSV2', 'BR', 'T', 'A')");
        assertEquals("[TSV1]", values(search(open("SVMAS", new HashMap<String, Object>()), -1), "svId").toString());
    }
}
