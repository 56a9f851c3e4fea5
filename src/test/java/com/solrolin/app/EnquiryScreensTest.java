/*
 * Tests enquiry screens by inserting rows keyed 8000-8099 straight into their tables and opening
 * each screen as the Navigator does. Each test compares the rows its query returns, the rows of
 * its first sub-block and its totals text with what the inserted rows should give. Rows the
 * filters must drop sit beside the wanted ones, so each assertion checks the filters too.
 * removeRows deletes the key range after every test. open, search and values are public static and
 * are reused by HostScreensTest.
 */
package com.solrolin.app;

import static com.solrolin.app.MasterScreensTest.onEdt;
import static com.solrolin.app.MasterScreensTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririren.beans.Aroverdue;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.MasterView;
import com.bririren.framework.ValueContext;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import org.apache.commons.beanutils.PropertyUtils;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each enquiry screen opened the way the Navigator does: its search returns the rows its preloaded
 * and mandatory criteria match, sub-blocks follow the selected row and totals sum the rows.
 */
public class EnquiryScreensTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
    }

    @After
    public void removeRows() throws Exception {
        // Runs after each test, so a failed assertion still leaves no rows behind in the 8000-8099
        // range.
        for (String table : new String[]{"APDTL_VIEW", "CLRDTL_ARAPDTL", "AROVERDUE", "ENQPO", "ENQPOCHG", "ENQGRRNS"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 8000 AND 8099");
        }
    }

    public static MasterView open(String appCode, Map<String, Object> parameters) throws Exception {
        JDesktopPane desktop = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktop);
        onEdt(() -> EpbApplicationUtility.launchEpbApplication(appCode, parameters, false));
        // A new desktop per call leaves the launched application as its only frame.
        JInternalFrame frame = desktop.getAllFrames()[0];
        return (MasterView) ((AbstractApplication) EpbApplicationUtility.retrieveEpbApplication(frame)).getApplicationView();
    }

    /**
     * Runs the query on the EDT, waits until every block has loaded and returns the rows of the
     * block at blockIndex, with -1 for the header.
     */
    public static List<Object> search(MasterView view, int blockIndex) throws Exception {
        onEdt(() -> {
            view.query();
            return null;
        });
        waitLoaded(view);
        return view.getBlockView(blockIndex).getRows();
    }

    /**
     * Converts each value with String.valueOf, so numbers compare as text (recKey 574 becomes
     * "574") and null shows as "null".
     */
    public static List<Object> values(List<Object> rows, String fieldName) throws Exception {
        List<Object> values = new ArrayList<Object>();
        for (Object row : rows) {
            values.add(String.valueOf(PropertyUtils.getProperty(row, fieldName)));
        }
        return values;
    }

    @Test(timeout = 60000)
    public void apdtlShowsTodaysSupplierRowsOfTheOrgWithClearingsAndTotals() throws Exception {
        // Only AP1 and AP2 are HQ supplier rows ('S') dated today; AR1 is a customer row, AP3
        // belongs to BR and AP4 is dated yesterday.
        StartupFixture.update("INSERT INTO APDTL_VIEW (REC_KEY, ARAPDTL_REC_KEY, ORG_ID, ACC_TYPE, DOC_ID, DOC_DATE, CURR_DR, CURR_CR) VALUES"
                + " (8001, 1, 'HQ', 'S', 'AP1', CURRENT_DATE, 10, 3), (8002, 2, 'HQ', 'S', 'AP2', CURRENT_DATE, 5, 0),"
                + " (8003, 3, 'HQ', 'C', 'AR1', CURRENT_DATE, 7, 0), (8004, 4, 'BR', 'S', 'AP3', CURRENT_DATE, 7, 0), (8005, 5, 'HQ', 'S', 'AP4', CURRENT_DATE - 1, 7, 0)");
        // Clearings link to the detail rows by ARAPDTL_REC_KEY. The sub-block shows only PAY1, the
        // clearing of AP1 (key 1), so it follows one row rather than listing every clearing.
        StartupFixture.update("INSERT INTO CLRDTL_ARAPDTL (REC_KEY, ARAPDTL_REC_KEY, CLR_SRC_CODE) VALUES (8010, 1, 'PAY1'), (8011, 2, 'PAY2')");
        MasterView view = open("APDTL", new HashMap<String, Object>());
        assertEquals("[AP1, AP2]", values(search(view, -1), "docId").toString());
        waitLoaded(view);
        assertEquals("[PAY1]", values(view.getBlockView(0).getRows(), "clrSrcCode").toString());
        String totals = view.getBlockView(-1).getTotals().getText();
        // Totals cover the two rows: Curr Dr is 10 + 5 = 15, Curr Cr is 3 + 0 = 3, and 3 - 15 =
        // -12.
        assertTrue(totals, totals.contains("Curr Dr: 15") && totals.contains("Curr Cr - Curr Dr: -12"));
    }

    @Test(timeout = 60000)
    public void aroverdueShowsRowsDueByTodayAndGoesToTheCalledDocument() throws Exception {
        // INV1 was due three days ago and INV3 is due today; INV2 is due in three days and is left
        // out.
        StartupFixture.update("INSERT INTO AROVERDUE (REC_KEY, ORG_ID, LOC_ID, DOC_ID, DUE_DATE) VALUES"
                + " (8020, 'HQ', 'HQ01', 'INV1', CURRENT_DATE - 3), (8021, 'HQ', 'HQ01', 'INV2', CURRENT_DATE + 3), (8022, 'HQ', 'HQ01', 'INV3', CURRENT_DATE)");
        MasterView view = open("AROVERDUE", new HashMap<String, Object>());
        assertEquals("[INV1, INV3]", values(search(view, -1), "docId").toString());

        Aroverdue source = new Aroverdue();
        source.setLocId("HQ01");
        source.setDocId("INV3");
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The value context carries the source row's location and document id; opened with it, the
        // screen lists only INV3.
        parameters.put(ValueContext.class.getName(), new GotoEnquiryActionValueContext(source));
        MasterView called = open("AROVERDUE", parameters);
        waitLoaded(called);
        assertEquals("[INV3]", values(called.getBlockView(-1).getRows(), "docId").toString());
    }

    @Test(timeout = 60000)
    public void enqpoShowsOpenTopLinesOfTodayWithTheirChangeLines() throws Exception {
        // Only 8030 is an HQ top line (no LINE_REF_REC_KEY) dated today with status 'E'. 8031 has
        // status 'F', 8032 refers to 8030, 8033 belongs to BR and 8034 is dated yesterday.
        StartupFixture.update("INSERT INTO ENQPO (REC_KEY, ORG_ID, DOC_ID, DOC_DATE, STATUS_FLG, LINE_REF_REC_KEY, STK_QTY) VALUES"
                + " (8030, 'HQ', 'PO1', CURRENT_DATE, 'E', NULL, 4), (8031, 'HQ', 'PO2', CURRENT_DATE, 'F', NULL, 1),"
                + " (8032, 'HQ', 'PO1', CURRENT_DATE, 'E', 8030, 2), (8033, 'BR', 'PO3', CURRENT_DATE, 'E', NULL, 1), (8034, 'HQ', 'PO4', CURRENT_DATE - 1, 'E', NULL, 1)");
        // CHG1 is linked to 8030 by PO_LINE_REC_KEY; CHG2 belongs to the dropped 8031 line.
        StartupFixture.update("INSERT INTO ENQPOCHG (REC_KEY, PO_LINE_REC_KEY, DOC_ID) VALUES (8040, 8030, 'CHG1'), (8041, 8031, 'CHG2')");
        MasterView view = open("ENQPO", new HashMap<String, Object>());
        assertEquals("[PO1]", values(search(view, -1), "docId").toString());
        waitLoaded(view);
        assertEquals("[CHG1]", values(view.getBlockView(0).getRows(), "docId").toString());
        assertTrue(view.getBlockView(-1).getTotals().getText().contains("Stk Qty: 4"));
    }

    @Test(timeout = 60000)
    public void enqgrrnsShowsTodaysOpenReceiptsOfTheOrgWithItsNamedViewSource() throws Exception {
        // Only GR1 is an HQ receipt with status 'E'; GR2 has status 'F' and GR3 belongs to BR.
        StartupFixture.update("INSERT INTO ENQGRRNS (REC_KEY, ORG_ID, DOC_ID, DOC_DATE, STATUS_FLG) VALUES"
                + " (8050, 'HQ', 'GR1', CURRENT_DATE, 'E'), (8051, 'HQ', 'GR2', CURRENT_DATE, 'F'), (8052, 'BR', 'GR3', CURRENT_DATE, 'E')");
        MasterView view = open("ENQGRRNS", new HashMap<String, Object>());
        assertEquals("[GR1]", values(search(view, -1), "docId").toString());
        assertTrue(DialogCloser.findAll(view, JButton.class).stream().anyMatch(b -> "View Source Document".equals(b.getText())));
        // The purcat2Id and purcat3Id lists of values must each read their own table.
        assertTrue(view.getMaster().getBlock().getLOVBeans().get("purcat2Id").getSQL().contains(" FROM PURCAT2 "));
        assertTrue(view.getMaster().getBlock().getLOVBeans().get("purcat3Id").getSQL().contains(" FROM PURCAT3 "));
    }
}
