/*
 * Opens enquiry screens by application code with an empty parameter map, searches the root block
 * (-1) and reads field values from the rows found. The setup seeds rows of org HQ dated today,
 * together with rows of another org, rows dated yesterday or rows in another status, which the
 * screen's preset criteria must leave out. Some tests also check sub-block rows of the selected
 * row, look-up SQL and totals. After each test, rows keyed 8600 to 8699 are deleted from every
 * table used.
 */
package com.solrolin.app;

import static com.solrolin.app.EnquiryScreensTest.open;
import static com.solrolin.app.EnquiryScreensTest.search;
import static com.solrolin.app.EnquiryScreensTest.values;
import static com.solrolin.app.MasterScreensTest.onEdt;
import static com.solrolin.app.MasterScreensTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.util.HashMap;
import javax.swing.JButton;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The POS line, opportunity, document-control, delivery and stock-take enquiries opened the way the
 * Navigator does: each search returns the rows its preloaded and mandatory criteria match, and
 * sub-blocks follow the selected row.
 */
public class DocumentEnquiryScreensTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
    }

    @After
    public void removeRows() throws Exception {
        for (String table : new String[]{"TMP_POSLINE", "STKMAS", "POS_SHOP_MAS", "STOREMAS", "CRMOPP", "CRMOPPMSG", "CRMOPP_CONTACT", "DOC_CHECKOUT", "ENQDNRNC", "ENQINVTAKEBIN", "ENQINVTAKEWH"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 8600 AND 8699");
        }
    }

    @Test(timeout = 60000)
    public void biposShowsTodaysLinesOffersImportAndAddsOneWithItsDefaultsAndItem() throws Exception {
        StartupFixture.update("INSERT INTO TMP_POSLINE (REC_KEY, ORG_ID, STK_ID, DOC_DATE) VALUES (8690, 'HQ', 'OLD', CURRENT_DATE - 1), (8691, 'HQ', 'TODAY', CURRENT_DATE)");
        StartupFixture.update("INSERT INTO STKMAS (REC_KEY, STK_ID, NAME, UOM_ID) VALUES (8692, 'TPOS1', 'Pen', 'PCS')");
        StartupFixture.update("INSERT INTO POS_SHOP_MAS (REC_KEY, SHOP_ID, ORG_ID, LOC_ID) VALUES (8693, 'TPS', 'HQ', 'HQ01')");
        StartupFixture.update("INSERT INTO STOREMAS (REC_KEY, STORE_ID, ORG_ID) VALUES (8694, 'TPW', 'HQ')");
        MasterView view = open("BIPOS", new HashMap<String, Object>());
        // OLD is dated yesterday, so only today's line is found.
        assertEquals("[TODAY]", values(search(view, -1), "stkId").toString());
        assertTrue(DialogCloser.findAll(view, JButton.class).stream().anyMatch(b -> "Import".equals(b.getText())));
        BlockView lines = view.getBlockView(-1);
        assertNull(onEdt(() -> {
            lines.insert();
            // The values are typed into the editors as text, as a user would enter them.
            for (String[] field : new String[][]{{"shopId", "TPS"}, {"pmId", "CASH"}, {"stkId", "TPOS1"}, {"stkQty", "2"}, {"netPrice", "3"}, {"storeId", "TPW"}}) {
                lines.getEditor(field[0]).setText(field[1]);
            }
            // Running the stkId automators fills the item's name and unit from STKMAS before the
            // save.
            lines.runAutomators("stkId");
            return lines.save();
        }));
        // Pen and PCS come from the item, and HQ01 comes from the shop TPS.
        assertEquals("Pen PCS HQ01", StartupFixture.value("SELECT STK_NAME || ' ' || UOM_ID || ' ' || LOC_ID FROM TMP_POSLINE WHERE STK_ID = 'TPOS1' AND DOC_DATE = CURRENT_DATE"));
        // The saved line gets a key this test did not choose, so it is removed by STK_ID.
        StartupFixture.update("DELETE FROM TMP_POSLINE WHERE STK_ID = 'TPOS1'");
    }

    @Test(timeout = 60000)
    public void crmoppenqShowsTodaysOpportunitiesOfTheOrgWithTheirMessagesAndContacts() throws Exception {
        // OPP2 is dated yesterday and OPP3 belongs to org BR, so only OPP1 should be found.
        StartupFixture.update("INSERT INTO CRMOPP (REC_KEY, ORG_ID, DOC_ID, DOC_DATE) VALUES"
                + " (8600, 'HQ', 'OPP1', CURRENT_DATE), (8601, 'HQ', 'OPP2', CURRENT_DATE - 1), (8602, 'BR', 'OPP3', CURRENT_DATE)");
        StartupFixture.update("INSERT INTO CRMOPPMSG (REC_KEY, OPP_REC_KEY, MSG) VALUES (8603, 8600, 'Called'), (8604, 8602, 'Other')");
        StartupFixture.update("INSERT INTO CRMOPP_CONTACT (REC_KEY, OPP_REC_KEY, NAME) VALUES (8605, 8600, 'Ann'), (8606, 8601, 'Bob')");
        MasterView view = open("CRMOPPENQ", new HashMap<String, Object>());
        assertEquals("[OPP1]", values(search(view, -1), "docId").toString());
        // The sub-blocks load for the selected row in the background, so they are read after the
        // wait.
        waitLoaded(view);
        // Only OPP1's message and contact appear; Other belongs to OPP3 and Bob to OPP2.
        assertEquals("[Called]", values(view.getBlockView(0).getRows(), "msg").toString());
        assertEquals("[Ann]", values(view.getBlockView(1).getRows(), "name").toString());
        // The title look-up reads from CRMTITLE.
        assertTrue(view.getMaster().getBlock().getLOVBeans().get("titleId").getSQL().contains(" FROM CRMTITLE "));
    }

    @Test(timeout = 60000)
    public void doccontrolShowsTodaysCheckouts() throws Exception {
        StartupFixture.update("INSERT INTO DOC_CHECKOUT (REC_KEY, APP_CODE, DOC_REC_KEY, DOC_DATE, STATUS_FLG) VALUES"
                + " (8610, 'PON', 1, CURRENT_DATE, 'O'), (8611, 'PON', 2, CURRENT_DATE - 1, 'O')");
        // The check-out dated yesterday is left out.
        assertEquals("[1]", values(search(open("DOCCONTROL", new HashMap<String, Object>()), -1), "docRecKey").toString());
    }

    @Test(timeout = 60000)
    public void enqdnrncShowsTodaysOpenLinesOfTheOrgWithTheirTotals() throws Exception {
        StartupFixture.update("INSERT INTO ENQDNRNC (REC_KEY, ORG_ID, DOC_ID, DOC_DATE, STATUS_FLG, STK_QTY, CURR_RATE, LINE_TOTAL) VALUES"
                + " (8620, 'HQ', 'DN1', CURRENT_DATE, 'E', 2, 2, 10), (8621, 'HQ', 'DN2', CURRENT_DATE, 'F', 1, 1, 1),"
                + " (8622, 'BR', 'DN3', CURRENT_DATE, 'E', 1, 1, 1), (8623, 'HQ', 'DN4', CURRENT_DATE, 'E', 3, 1, 5)");
        MasterView view = open("ENQDNRNC", new HashMap<String, Object>());
        // DN2 is in status F and DN3 belongs to BR, so DN1 and DN4 remain.
        assertEquals("[DN1, DN4]", values(search(view, -1), "docId").toString());
        String totals = view.getBlockView(-1).getTotals().getText();
        // Stock quantity totals 2 + 3 = 5. The home line total multiplies each line total by its
        // rate: 10 × 2 + 5 × 1 = 25.
        assertTrue(totals, totals.contains("Stk Qty: 5") && totals.contains("Line Total (home): 25"));
        assertTrue(view.getMaster().getBlock().getLOVBeans().get("salescat2Id").getSQL().contains(" FROM SALESCAT2 "));
        assertTrue(view.getMaster().getBlock().getLOVBeans().get("salescat3Id").getSQL().contains(" FROM SALESCAT3 "));
    }

    @Test(timeout = 60000)
    public void enqinvtakebinShowsTodaysOpenTakesOfTheOrg() throws Exception {
        StartupFixture.update("INSERT INTO ENQINVTAKEBIN (REC_KEY, ORG_ID, STK_ID, DOC_DATE, STATUS_FLG) VALUES"
                + " (8630, 'HQ', 'IT1', CURRENT_DATE, 'E'), (8631, 'HQ', 'IT2', CURRENT_DATE, 'F'), (8632, 'BR', 'IT3', CURRENT_DATE, 'E')");
        // IT2 is in status F and IT3 belongs to BR.
        assertEquals("[IT1]", values(search(open("ENQINVTAKEBIN", new HashMap<String, Object>()), -1), "stkId").toString());
    }

    @Test(timeout = 60000)
    public void enqinvtakewhShowsTodaysOpenTakesOfTheOrg() throws Exception {
        StartupFixture.update("INSERT INTO ENQINVTAKEWH (REC_KEY, ORG_ID, STK_ID, DOC_DATE, STATUS_FLG) VALUES"
                + " (8640, 'HQ', 'IT1', CURRENT_DATE, 'E'), (8641, 'HQ', 'IT2', CURRENT_DATE - 1, 'E'), (8642, 'BR', 'IT3', CURRENT_DATE, 'E')");
        // IT2 is dated yesterday and IT3 belongs to BR.
        assertEquals("[IT1]", values(search(open("ENQINVTAKEWH", new HashMap<String, Object>()), -1), "stkId").toString());
    }
}
