/*
 * Checks that each invoice, payment, pick-list and log enquiry returns only the seeded rows it
 * should. A test opens the screen through EnquiryScreensTest.open, either with an empty parameter
 * map or with a goto-enquiry value context, then searches or waits for the load and compares one
 * property of the resulting rows, printed as a list. boot fixes the shared user ADMIN, org HQ and
 * location HQ01, and the expectations depend on them: rows seeded for BR or BR01 are always
 * expected to be left out. Every seeded row uses a REC_KEY from 8200 to 8299, and removeRows
 * deletes that range after each test.
 */
package com.solrolin.app;

import static com.solrolin.app.EnquiryScreensTest.open;
import static com.solrolin.app.EnquiryScreensTest.search;
import static com.solrolin.app.EnquiryScreensTest.values;
import static com.solrolin.app.MasterScreensTest.onEdt;
import static com.solrolin.app.MasterScreensTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririren.beans.Enqsinv;
import com.bririren.framework.MasterView;
import com.bririren.framework.ValueContext;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The invoice, payment, pick-list and log enquiries opened the way the Navigator does (or called
 * by another screen with a goto-enquiry): each search returns the rows its preloaded and mandatory
 * criteria match.
 */
public class InvoicePaymentAndLogEnquiryScreensTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        // The expected results rely on these ids: in every test the HQ rows are expected and the
        // BR rows are not.
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
    }

    @After
    public void removeRows() throws Exception {
        // Every table that any test inserts into must be listed here, or its rows stay behind and
        // can change the row counts of later tests; deleting by the key range touches only rows
        // this class seeded.
        for (String table : new String[]{"ENQNPOUT", "ENQNRIN", "ENQPICKLIST", "ENQSINV", "SINVLINE", "ENQSINVSCRN", "EPBDOC_INLOG", "EP_ACTION_LOG", "EP_SYS_SETTING"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 8200 AND 8299");
        }
    }

    /**
     * Builds the map a calling screen hands over: the value context is stored under ValueContext's
     * class name and wraps the source bean whose fields the called enquiry uses to choose its
     * rows.
     */
    private static Map<String, Object> gotoEnquiry(Object source) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(ValueContext.class.getName(), new GotoEnquiryActionValueContext(source));
        return parameters;
    }

    /** Empties the preloaded criterion's field, as a user would to search every organisation. */
    private static void clearPreloaded(MasterView view, String fieldName) throws Exception {
        // Runs on the event dispatch thread because Swing components are changed there; fields are
        // matched by the component name "preloaded." plus fieldName, so a name that matches
        // nothing leaves the criterion as it was.
        onEdt(() -> {
            DialogCloser.findAll(view, JTextField.class).stream().filter(f -> ("preloaded." + fieldName).equals(f.getName())).forEach(f -> f.setText(""));
            return null;
        });
    }

    @Test(timeout = 60000)
    public void enqnpoutKeepsToTheOrgEvenWithTheOrgCriterionCleared() throws Exception {
        // Only 8200 is HQ, dated today and in status E; 8201 differs in status, 8202 in org and
        // 8203 in date, so [P1] after clearing orgId shows the screen still limits rows to the
        // org.
        StartupFixture.update("INSERT INTO ENQNPOUT (REC_KEY, ORG_ID, LOC_ID, DOC_DATE, STATUS_FLG, DESCRIPTION) VALUES"
                + " (8200, 'HQ', 'HQ01', CURRENT_DATE, 'E', 'P1'), (8201, 'HQ', 'HQ01', CURRENT_DATE, 'F', 'P2'),"
                + " (8202, 'BR', 'BR01', CURRENT_DATE, 'E', 'P3'), (8203, 'HQ', 'HQ01', CURRENT_DATE - 1, 'E', 'P4')");
        MasterView view = open("ENQNPOUT", new HashMap<String, Object>());
        clearPreloaded(view, "orgId");
        assertEquals("[P1]", values(search(view, -1), "description").toString());
    }

    @Test(timeout = 60000)
    public void enqnrinKeepsToTheOrg() throws Exception {
        // R1 is the only HQ row in status E; R2 belongs to BR and R3 is in status F.
        StartupFixture.update("INSERT INTO ENQNRIN (REC_KEY, ORG_ID, DOC_DATE, STATUS_FLG, DESCRIPTION) VALUES"
                + " (8210, 'HQ', CURRENT_DATE, 'E', 'R1'), (8211, 'BR', CURRENT_DATE, 'E', 'R2'), (8212, 'HQ', CURRENT_DATE, 'F', 'R3')");
        assertEquals("[R1]", values(search(open("ENQNRIN", new HashMap<String, Object>()), -1), "description").toString());
    }

    @Test(timeout = 60000)
    public void enqpicklistShowsTodaysLinesOfTheOrg() throws Exception {
        // Bolt is the only HQ row dated today; Nut belongs to BR and Pin is two days old.
        StartupFixture.update("INSERT INTO ENQPICKLIST (REC_KEY, ORG_ID, DOC_DATE, NAME, STK_ID) VALUES"
                + " (8220, 'HQ', CURRENT_DATE, 'Bolt', 'S1'), (8221, 'BR', CURRENT_DATE, 'Nut', 'S2'), (8222, 'HQ', CURRENT_DATE - 2, 'Pin', 'S3')");
        assertEquals("[Bolt]", values(search(open("ENQPICKLIST", new HashMap<String, Object>()), -1), "name").toString());
    }

    @Test(timeout = 60000)
    public void enqsinvShowsTopLinesWithTheirKitLinesAndGoesToTheCalledInvoice() throws Exception {
        // 8231 refers to 8230 through LINE_REF_REC_KEY, so it is a kit line under SI1's top line;
        // SI2 is five days old and SI3 belongs to BR, so the search is expected to list SI1 once.
        StartupFixture.update("INSERT INTO ENQSINV (REC_KEY, ORG_ID, LOC_ID, DOC_ID, DOC_DATE, STATUS_FLG, LINE_REF_REC_KEY, SDRN_QTY) VALUES"
                + " (8230, 'HQ', 'HQ01', 'SI1', CURRENT_DATE, 'E', NULL, 3), (8231, 'HQ', 'HQ01', 'SI1', CURRENT_DATE, 'E', 8230, 1),"
                + " (8232, 'HQ', 'HQ01', 'SI2', CURRENT_DATE - 5, 'E', NULL, 2), (8233, 'BR', 'BR01', 'SI3', CURRENT_DATE, 'E', NULL, 2)");
        // Part A hangs from 8230 and Part B from 8232, so only Part A should appear under SI1.
        StartupFixture.update("INSERT INTO SINVLINE (REC_KEY, LINE_REF_REC_KEY, LINE_NO, NAME) VALUES (8240, 8230, 1, 'Part A'), (8241, 8232, 1, 'Part B')");
        MasterView view = open("ENQSINV", new HashMap<String, Object>());
        assertEquals("[SI1]", values(search(view, -1), "docId").toString());
        // The lines block fills after the search returns, so the test waits until the view stops
        // loading before reading block 0.
        waitLoaded(view);
        assertEquals("[Part A]", values(view.getBlockView(0).getRows(), "name").toString());
        assertTrue(view.getBlockView(-1).getTotals().getText().contains("Complete Qty: 3"));

        // The source carries only a location and a document id; SI2 is five days old, so its
        // showing up proves the called screen picks rows from the context rather than from its
        // usual date criteria.
        Enqsinv source = new Enqsinv();
        source.setLocId("HQ01");
        source.setDocId("SI2");
        MasterView called = open("ENQSINV", gotoEnquiry(source));
        waitLoaded(called);
        assertEquals("[SI2]", values(called.getBlockView(-1).getRows(), "docId").toString());
    }

    @Test(timeout = 60000)
    public void enqsinvLeavesOutTheKitLinesWhenKitItemsAreOff() throws Exception {
        // Row 8290 lies inside the cleanup range; with KITITEM set to N the screen is expected to
        // build a single block view, without the kit-line block.
        StartupFixture.update("INSERT INTO EP_SYS_SETTING (REC_KEY, SET_ID, SET_STRING) VALUES (8290, 'KITITEM', 'N')");
        assertEquals(1, open("ENQSINV", new HashMap<String, Object>()).getBlockViews().size());
    }

    @Test(timeout = 60000)
    public void enqsinvscrnShowsTodaysOpenRowsOfTheOrg() throws Exception {
        // Cup is the only HQ row dated today in status E; Mug is in status F and Jar belongs to
        // BR.
        StartupFixture.update("INSERT INTO ENQSINVSCRN (REC_KEY, ORG_ID, DOC_DATE, STATUS_FLG, NAME) VALUES"
                + " (8250, 'HQ', CURRENT_DATE, 'E', 'Cup'), (8251, 'HQ', CURRENT_DATE, 'F', 'Mug'), (8252, 'BR', CURRENT_DATE, 'E', 'Jar')");
        assertEquals("[Cup]", values(search(open("ENQSINVSCRN", new HashMap<String, Object>()), -1), "name").toString());
    }

    @Test(timeout = 60000)
    public void epbdocinlogSearchesAllRowsOrThoseWithTheTextTyped() throws Exception {
        StartupFixture.update("INSERT INTO EPBDOC_INLOG (REC_KEY, FROM_EPB_ID, TO_EPB_ID, SRC_CODE) VALUES (8260, 'A', 'B', 'PON'), (8261, 'C', 'B', 'GRN')");
        MasterView view = open("EPBDOCINLOG", new HashMap<String, Object>());
        // With empty criteria both rows come back, in insertion order.
        assertEquals("[PON, GRN]", values(search(view, -1), "srcCode").toString());
        onEdt(() -> {
            // Typing C into the criteria field for fromEpbId narrows the result to row 8261, whose
            // FROM_EPB_ID is C.
            DialogCloser.findAll(view, JTextField.class).stream().filter(f -> "criteria.fromEpbId".equals(f.getName())).forEach(f -> f.setText("C"));
            return null;
        });
        assertEquals("[8261]", values(search(view, -1), "recKey").toString());
    }

    @Test(timeout = 60000)
    public void eventviewxGoesToTheEventsOfTheCalledDocument() throws Exception {
        StartupFixture.update("INSERT INTO EP_ACTION_LOG (REC_KEY, SRC_REC_KEY, ACTION_USER_ID) VALUES (8270, 77, 'ADMIN'), (8271, 78, 'ADMIN')");
        Enqsinv source = new Enqsinv();
        // The doc id 77 matches SRC_REC_KEY of 8270 only; 8271 points at 78 and must not be shown.
        source.setDocId("77");
        MasterView called = open("EVENTVIEWX", gotoEnquiry(source));
        waitLoaded(called);
        assertEquals("[8270]", values(called.getBlockView(-1).getRows(), "recKey").toString());
    }
}
