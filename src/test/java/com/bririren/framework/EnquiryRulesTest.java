/*
 * Checks the rules behind the enquiry screens against the booted test database: a clause that
 * limits non-admins to their own employee's rows, the swap of the organisation limit under a
 * system setting, price fields gated by a privilege, preloaded criteria, view-source actions,
 * stock quantity sums and the printed list. Class setup adds a non-admin user TENQ linked to
 * employee E1. After each test the shared user, organisation and location go back to ADMIN, HQ and
 * HQ01, and rows keyed 8000 to 8089 are deleted from the tables the tests write to. The fixture
 * rows use keys 8090 and 8091, outside that range, so they stay until class teardown.
 */
package com.bririren.framework;

import static com.solrolin.app.EnquiryScreensTest.open;
import static com.solrolin.app.EnquiryScreensTest.search;
import static com.solrolin.app.EnquiryScreensTest.values;
import static com.solrolin.app.MasterScreensTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.beans.Aroverdue;
import com.bririren.persistence.DatabaseBufferingThread;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.action.PrintDynamicReportAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.swing.JDesktopPane;
import javax.swing.JTextField;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules under the enquiry screens: mandatory criteria of each kind, fixed and offered
 * preloaded criteria, field privileges, view source, stock quantity and the printed list.
 */
public class EnquiryRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        // ON CONFLICT DO NOTHING keeps the insert from failing when a row with that key already
        // exists.
        StartupFixture.update("INSERT INTO EP_USER (REC_KEY, USER_ID, NAME, ADMIN_FLG, STATUS_FLG) VALUES (8090, 'TENQ', 'Clerk', 'N', 'A') ON CONFLICT DO NOTHING");
        StartupFixture.update("INSERT INTO EP_EMP (REC_KEY, EMP_ID, NAME, ORG_ID, USER_ID) VALUES (8091, 'E1', 'Clerk', 'HQ', 'TENQ') ON CONFLICT DO NOTHING");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        StartupFixture.update("DELETE FROM EP_EMP WHERE REC_KEY = 8091");
        StartupFixture.update("DELETE FROM EP_USER WHERE REC_KEY = 8090");
    }

    @After
    public void resetUserAndRows() throws Exception {
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        // Only keys 8000 to 8089 are cleared: the range the tests use for their own rows.
        for (String table : new String[]{"AROVERDUE", "STKQTY", "EP_SYS_SETTING", "EP_USER_LOC_ROLE", "EP_ROLE_PRIV"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 8000 AND 8089");
        }
    }

    @Test(timeout = 60000)
    public void rawClauseLimitsOthersToTheirEmployeesRowsButNotAdmins() throws Exception {
        StartupFixture.update("INSERT INTO AROVERDUE (REC_KEY, ORG_ID, DOC_ID, DUE_DATE, EMP_ID) VALUES"
                + " (8001, 'HQ', 'MINE', CURRENT_DATE, 'E1'), (8002, 'HQ', 'OTHER', CURRENT_DATE, 'E2')");
        // ADMIN sees both rows; as TENQ only the row whose EMP_ID is E1, TENQ's employee, remains.
        assertEquals("[MINE, OTHER]", values(search(open("AROVERDUE", new HashMap<String, Object>()), -1), "docId").toString());
        EpbSharedObjects.setUserId("TENQ");
        assertEquals("[MINE]", values(search(open("AROVERDUE", new HashMap<String, Object>()), -1), "docId").toString());
    }

    @Test(timeout = 60000)
    public void docOrgContSwapsTheOrgLimitForTheStoreClause() throws Exception {
        MasterView view = open("ENQPO", new HashMap<String, Object>());
        // Without the setting the query carries the plain ORG_ID limit. After DOCORGCONT is set to
        // 'Y', building the SQL again for the same view gives the store clause instead, so the
        // setting is read each time the query is built.
        assertTrue(sql(view).contains("(ORG_ID = ?)"));
        StartupFixture.update("INSERT INTO EP_SYS_SETTING (REC_KEY, SET_ID, SET_STRING) VALUES (8010, 'DOCORGCONT', 'Y')");
        String sql = sql(view);
        assertFalse(sql, sql.contains("(ORG_ID = ?)"));
        assertTrue(sql, sql.contains("STORE_ID IS NULL OR STORE_ID IN (SELECT STORE_ID FROM STOREMAS WHERE ORG_ID = ? OR VIEW_BY_OTHERS = 'Y')"));
    }

    private static String sql(MasterView view) {
        // A new buffering thread with no criteria and no order makes the SQL hold only the block's
        // own clauses; in both forms the first parameter must be the current organisation, HQ.
        DatabaseBufferingThread thread = DatabaseBufferingThread.create(view.getMaster().getBlock(), view.getMaster().getValueContexts(), new CriteriaItem[0], new OrderItem[0]);
        thread.setup();
        assertEquals("HQ", thread.getPreparedStatementParameters()[0]);
        return thread.getPreparedStatementSQL();
    }

    @Test(timeout = 60000)
    public void priceFieldsAndTheirTotalsShowOnlyWithThePrivilege() throws Exception {
        // TENQ with no role sees no netPrice field, and the totals show the stock quantity but no
        // home line total. After the BUYER role at HQ01 is given PURPRICE on ENQPO, a newly opened
        // view shows both.
        EpbSharedObjects.setUserId("TENQ");
        MasterView view = open("ENQPO", new HashMap<String, Object>());
        search(view, -1);
        assertFalse(view.getBlockView(-1).getFieldNames().contains("netPrice"));
        String totals = view.getBlockView(-1).getTotals().getText();
        assertTrue(totals, totals.contains("Stk Qty: 0") && !totals.contains("Line Total (home)"));
        StartupFixture.update("INSERT INTO EP_USER_LOC_ROLE (REC_KEY, USER_ID, LOC_ID, ROLE_ID) VALUES (8020, 'TENQ', 'HQ01', 'BUYER')");
        StartupFixture.update("INSERT INTO EP_ROLE_PRIV (REC_KEY, ROLE_ID, APP_CODE, PRIV_ID) VALUES (8021, 'BUYER', 'ENQPO', 'PURPRICE')");
        view = open("ENQPO", new HashMap<String, Object>());
        search(view, -1);
        assertTrue(view.getBlockView(-1).getFieldNames().contains("netPrice"));
        totals = view.getBlockView(-1).getTotals().getText();
        assertTrue(totals, totals.contains("Line Total (home): 0"));
    }

    @Test(timeout = 60000)
    public void aPreloadedCriterionOnAFieldNotOfferedIsFixedAndAnImpossibleDateRefused() throws Exception {
        MasterView view = open("MRPSHORTAGE", new HashMap<String, Object>());
        DialogCloser closer = DialogCloser.watch();
        List<String> criteria = onEdt(() -> {
            JTextField orgId = preloadedField(view, "orgId");
            JTextField purDate = preloadedField(view, "purDate");
            // orgId is preloaded and disabled, so it is fixed; purDate is preloaded and editable.
            // stkId has an on-screen criteria field and orgId has none.
            assertFalse(orgId.isEnabled());
            assertTrue(purDate.isEnabled());
            assertTrue(view.getCriteriaField("stkId").getParent() != null && view.getCriteriaField("orgId").getParent() == null);
            // The text typed into the disabled orgId field is not used: the criteria below still
            // hold orgId=HQ.
            orgId.setText("BR");
            purDate.setText("2026-13-45");
            // An impossible date makes getSearchCriteriaItems return null and raises exactly one
            // message; a valid date then gives a purDate criterion with the <= keyword.
            assertNull(view.getSearchCriteriaItems());
            purDate.setText("2026-02-14");
            List<String> items = new ArrayList<String>();
            for (CriteriaItem item : view.getSearchCriteriaItems()) {
                // Each criterion becomes name, keyword and formatted value joined together, for
                // example orgId=HQ.
                items.add(item.getFieldName() + item.getKeyWord() + FieldValues.format(item.getValue()));
            }
            return items;
        });
        List<String> messages = closer.stopWatching();
        assertTrue(messages.toString(), messages.size() == 1 && messages.get(0).contains("\"2026-13-45\" is not a valid Date"));
        assertTrue(criteria.toString(), criteria.contains("orgId=HQ") && criteria.contains("purDate<=2026-02-14"));
    }

    private static JTextField preloadedField(MasterView view, String fieldName) {
        // Preloaded fields are found by the component name "preloaded." plus the field name; get()
        // throws when none matches, which fails the test.
        return DialogCloser.findAll(view, JTextField.class).stream().filter(f -> ("preloaded." + fieldName).equals(f.getName())).findFirst().get();
    }

    @Test(timeout = 60000)
    public void viewSourceOpensTheRowsOrTheFixedApplication() throws Exception {
        MasterView view = open("AROVERDUE", new HashMap<String, Object>());
        JDesktopPane desktop = EpbSharedObjects.getApplicationDesktop();
        Aroverdue row = new Aroverdue();
        row.setSrcCode("RPTSET");
        row.setSrcRecKey(BigDecimal.ONE);
        row.setSrcLocId("HQ01");
        DialogCloser closer = DialogCloser.watch();
        onEdt(() -> {
            // MODE_FIELDS reads the code, key and location from the row's named fields and opens
            // the RPTSET application, whose frame title is checked below. The fixed code PON gives
            // the "not available" message, and actionPerformed with no row selected gives "select
            // a row", so exactly two messages are expected.
            new ViewSourceAction(view, -1, ViewSourceAction.MODE_FIELDS, "srcCode", "srcRecKey", "srcLocId").act(row);
            row.setRecKey(BigDecimal.TEN);
            new ViewSourceAction(view, -1, ViewSourceAction.MODE_FIXED_CODE, "PON").act(row);
            new ViewSourceAction(view, -1, ViewSourceAction.MODE_FIXED_CODE, "PON").actionPerformed(null);
            return null;
        });
        List<String> messages = closer.stopWatching();
        assertEquals("Report Setting (RPTSET)", desktop.getAllFrames()[0].getTitle());
        assertEquals(2, messages.size());
        assertTrue(messages.get(0), messages.get(0).contains("\"PON\" is not available"));
        assertTrue(messages.get(1), messages.get(1).contains("select a row"));
    }

    @Test(timeout = 60000)
    public void stockQuantityIsSummedPerStoreOfTheOrg() throws Exception {
        StartupFixture.update("INSERT INTO STKQTY (REC_KEY, ORG_ID, STORE_ID, STK_ID, STK_QTY) VALUES"
                + " (8030, 'HQ', 'W1', 'IT1', 3), (8031, 'HQ', 'W1', 'IT1', 2), (8032, 'HQ', 'W2', 'IT1', 4), (8033, 'BR', 'W3', 'IT1', 9), (8034, 'HQ', 'W1', 'IT2', 1)");
        MasterView view = open("ENQPO", new HashMap<String, Object>());
        // Only IT1 rows of HQ are summed, per store: W1 gives 3+2=5 and W2 gives 4. BR's W3 row
        // and the IT2 row are left out, and the middle value of each entry is null.
        assertEquals("[[W1, null, 5], [W2, null, 4]]", new StockQuantityAction(view, -1).getStockQuantities("IT1").toString());
    }

    @Test(timeout = 60000)
    public void printedListHoldsTheShownRowsAndColumns() throws Exception {
        StartupFixture.update("INSERT INTO AROVERDUE (REC_KEY, ORG_ID, DOC_ID, DUE_DATE) VALUES (8040, 'HQ', 'PRINTED', CURRENT_DATE)");
        MasterView view = open("AROVERDUE", new HashMap<String, Object>());
        search(view, -1);
        // The application is taken from the first internal frame on the desktop, the one opened
        // for AROVERDUE just above.
        AbstractApplication app = (AbstractApplication) EpbApplicationUtility.retrieveEpbApplication(EpbSharedObjects.getApplicationDesktop().getAllFrames()[0]);
        // Fills the report for the searched block. Its first page must contain the row's DOC_ID
        // value and the "Doc Id" column heading.
        List<JRPrintElement> elements = new PrintDynamicReportAction(view, app, view.getMaster().getBlock()).fillReport().getPages().get(0).getElements();
        assertTrue(elements.stream().anyMatch(e -> e instanceof JRPrintText && "PRINTED".equals(((JRPrintText) e).getFullText())));
        assertTrue(elements.stream().anyMatch(e -> e instanceof JRPrintText && "Doc Id".equals(((JRPrintText) e).getFullText())));
    }
}
