/*
 * Runs every report screen once per parameter row and checks that Search shows only the row
 * meeting the screen's criteria. For each screen, the constructor inserts a matching row (key
 * 9201) and a non-matching row (key 9202) into that screen's table. The test optionally types one
 * criteria field, clicks Search, waits for loading and expects exactly the 9201 row, plus a totals
 * text where one is given. Class-level setup adds a fiscal period for the current month, a shop
 * and a store for location HQ01, which some rows' criteria depend on; teardown removes them.
 */
package com.solrolin.app;

import static com.solrolin.app.MasterScreensTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import org.apache.commons.beanutils.PropertyUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Each report screen opened the way the Navigator does, its Search (the report action) run on a
 * row that meets the screen's preloaded, typed (field=text) and mandatory criteria and one
 * that does not; a total is that of the row shown.
 */
@RunWith(Parameterized.class)
public class ReportScreensTest {

    /**
     * Current year and month as text, used both in parameter rows and in the FPERIOD fixture, so
     * period-based screens match the current period.
     */
    private static final String YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives the 1-based month number; March becomes "3".
     */
    private static final String MONTH = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);

    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row holds the app code, the table, the column list, the SQL values of the matching
        // row, the SQL values of the other row, an optional typed criterion as field=text, and an
        // optional text the totals must contain. The two value lists differ in the column the
        // criteria test, e.g. SITE_NUM 1 against 2 for ACCCHKLIST, or PUR_DATE five days later for
        // MRPSHORTAGE.
        return Arrays.asList(new Object[][]{
            {"ACCCHKLIST", "TEMP_ACCCLOSE_CHECK", "ORG_ID, SITE_NUM", "'HQ', 1", "'HQ', 2", null, null},
            {"ARCOLLECT", "ARCOLLECT", "DOC_DATE, ASAT_DATE", "CURRENT_DATE, CURRENT_DATE", "DATE '2001-01-01', CURRENT_DATE", null, null},
            {"BANKBOOK", "BANKBOOK", "DOC_DATE", "CURRENT_DATE", "DATE '2001-01-01'", null, null},
            {"CAMENQ", "POS_CAM_PRICE_SIMULATOR", "SHOP_ID, ORG_ID, DOC_DATE", "'TS1', 'HQ', CURRENT_DATE", "'TS1', 'HQ', DATE '2001-01-01'", null, null},
            {"CASHFORECAST", "CASHFORECAST", "CURR_ID", "'HKD'", "'USD'", "currId=HKD", null},
            {"GLLEDGER", "GLLEDGER", "DOC_DATE", "CURRENT_DATE", "DATE '2001-01-01'", null, null},
            {"MRPOVERSUPPLY", "MRPMAS_OVERSUPPLY", "ORG_ID, SITE_NUM, DUE_DATE", "'HQ', 1, CURRENT_DATE", "'HQ', 2, CURRENT_DATE", null, null},
            {"MRPSHORTAGE", "MRPMAS_SHORTAGE", "ORG_ID, SITE_NUM, DUE_DATE, PUR_DATE", "'HQ', 1, CURRENT_DATE, CURRENT_DATE",
                "'HQ', 1, CURRENT_DATE, CURRENT_DATE + 5", null, null},
            {"PERROR", "PERROR", "FYEAR, FPERIOD", "'" + YEAR + "', '" + MONTH + "'", "'1999', '1'", null, null},
            {"PROJCOST", "PROJCOST", "PROJ_ID", "'P1'", "'P2'", "projId=P1", null},
            {"STKTAKEDIFF", "STKTAKELOCKS", "ORG_ID, STORE_ID", "'HQ', 'TW1'", "'HQ', 'TW2'", null, null},
            {"STKVALSUM", "STKVALSUM", "SITE_NUM, FYEAR, FPERIOD, TYEAR, TPERIOD, OPEN_STK_QTY",
                "1, '" + YEAR + "', '" + MONTH + "', '" + YEAR + "', '" + MONTH + "', 7", "2, '" + YEAR + "', '" + MONTH + "', '" + YEAR + "', '" + MONTH + "', 5", null, "Opening Qty: 7"},
            {"STOREMOVEENQ", "INV_MOVE_DTL", "ORG_ID, SITE_NUM, DOC_DATE, IN_DATE, QTY", "'HQ', 1, CURRENT_DATE, CURRENT_DATE, 0",
                "'BR', 1, CURRENT_DATE, CURRENT_DATE, 0", null, null},
            {"TBA", "TBA", "RPT_TYPE, RPT_MODE", "'A', 'A'", "'B', 'A'", null, null},});
    }

    private final String appCode;
    private final String table;
    private final String typed;
    private final String total;

    public ReportScreensTest(String appCode, String table, String columns, String matching, String other, String typed, String total) throws Exception {
        this.appCode = appCode;
        this.table = table;
        this.typed = typed;
        this.total = total;
        // Deleting first lets a row left by an earlier failed run not break the inserts; this runs
        // once per parameter row, since each gets its own instance.
        StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY IN (9201, 9202)");
        // The values are SQL text spliced into the statement, so the column list and both value
        // lists must name the same number of items.
        StartupFixture.update("INSERT INTO " + table + " (REC_KEY, " + columns + ") VALUES (9201, " + matching + ")");
        StartupFixture.update("INSERT INTO " + table + " (REC_KEY, " + columns + ") VALUES (9202, " + other + ")");
    }

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        // Covers the current month from its first day to its last: the month start plus one month
        // minus one day. PERROR's matching row uses this year and month.
        StartupFixture.update("INSERT INTO FPERIOD (REC_KEY, ORG_ID, FYEAR, FPERIOD, START_DATE, END_DATE) VALUES (9203, 'HQ', ?, ?, "
                + "DATE_TRUNC('month', CURRENT_DATE), DATE_TRUNC('month', CURRENT_DATE) + INTERVAL '1 month - 1 day')", new BigDecimal(YEAR), new BigDecimal(MONTH));
        // Shop TS1 at HQ01 is what CAMENQ's matching row carries; store TW1 on HQ01 is what
        // STKTAKEDIFF's matching row carries.
        StartupFixture.update("INSERT INTO POS_SHOP_MAS (REC_KEY, SHOP_ID, ORG_ID, LOC_ID) VALUES (9204, 'TS1', 'HQ', 'HQ01')");
        StartupFixture.update("UPDATE EP_LOC SET STORE_ID = 'TW1' WHERE LOC_ID = 'HQ01'");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        StartupFixture.update("DELETE FROM FPERIOD WHERE REC_KEY = 9203");
        StartupFixture.update("DELETE FROM POS_SHOP_MAS WHERE REC_KEY = 9204");
        // Sets the location's store back to null rather than deleting, since `boot` only updated
        // an existing EP_LOC row.
        StartupFixture.update("UPDATE EP_LOC SET STORE_ID = NULL WHERE LOC_ID = 'HQ01'");
    }

    @Test(timeout = 60000)
    public void theReportActionShowsTheRowsThatMeetTheCriteria() throws Exception {
        JDesktopPane desktop = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktop);
        onEdt(() -> EpbApplicationUtility.launchEpbApplication(appCode, new HashMap<String, Object>(), false));
        JInternalFrame frame = desktop.getAllFrames()[0];
        AbstractApplication app = (AbstractApplication) EpbApplicationUtility.retrieveEpbApplication(frame);
        MasterView view = (MasterView) app.getApplicationView();
        onEdt(() -> {
            // A typed criterion is split at "=": "currId=HKD" puts HKD into the text field named
            // criteria.currId. A field with no such name is left alone.
            if (typed != null) {
                for (JTextField field : DialogCloser.findAll(view, JTextField.class)) {
                    if (("criteria." + typed.split("=")[0]).equals(field.getName())) {
                        field.setText(typed.split("=")[1]);
                    }
                }
            }
            // Typing and clicking happen in one EDT task, so the search sees the typed text.
            searchButton(view).doClick();
            return null;
        });
        MasterScreensTest.waitLoaded(view);
        List<Object> rows = onEdt(() -> view.getBlockView(-1).getRows());
        try {
            assertEquals(1, rows.size());
            // Only the matching row may come back, identified by its recKey property read through
            // bean introspection.
            assertEquals(9201, ((Number) PropertyUtils.getProperty(rows.get(0), "recKey")).intValue());
            // For STKVALSUM, only the matching row's OPEN_STK_QTY of 7 may be in the total; the
            // other row's 5 must not add in.
            if (total != null) {
                String totals = onEdt(() -> view.getBlockView(-1).getTotals().getText());
                assertTrue(totals, totals.contains(total));
            }
        } finally {
            // Cleanup sits in finally, so the rows are removed and the frame closed even when an
            // assertion fails.
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY IN (9201, 9202)");
            onEdt(() -> {
                app.close(0);
                frame.dispose();
                return null;
            });
        }
    }

    /**
     * Returns the first button on the view whose text is exactly Search, or fails the test if
     * there is none.
     */
    static AbstractButton searchButton(View view) {
        for (AbstractButton button : DialogCloser.findAll(view, AbstractButton.class)) {
            if ("Search".equals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no Search button");
    }
}
