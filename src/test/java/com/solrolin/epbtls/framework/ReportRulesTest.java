/*
 * Tests how report rows are pulled from the database into beans, and how MRPSHORTAGE fills the
 * quantities of alternative rows. Class setup sets the shared user, org and location, then inserts
 * TBA rows that each differ from row 9101 in one field, a shortage master with one alternative,
 * and two quantity-detail rows. Teardown deletes these rows by key, removing the alternative
 * before its master. The first test drives DatabaseBufferingThread directly with the pull action
 * and a stub context supplying the mandatory criteria. The second opens the screen on the Swing
 * thread and reads its alternative block.
 */
package com.solrolin.epbtls.framework;

import static com.solrolin.app.MasterScreensTest.onEdt;
import static com.solrolin.app.MasterScreensTest.waitLoaded;
import static org.junit.Assert.assertEquals;

import com.bririren.beans.MrpAlt;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.MasterView;
import com.bririren.framework.OrderItem;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseBufferingThread;
import com.solrolin.app.mrpshortage.MRPSHORTAGE;
import com.solrolin.app.tba.bean.Tba;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.PullReportAction;
import com.solrolin.testsupport.StartupFixture;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The report rules: what a pull sends (the criteria given a value, and the mandatory ones), how
 * the reply's rows become beans, and the quantity details rows take from their pool.
 */
public class ReportRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        // Row 9102 differs in RPT_TYPE (B), row 9103 in ORG_ID (BR), and row 9104 has a null
        // ACC_ID.
        String insert = "INSERT INTO TBA (REC_KEY, SITE_NUM, ORG_ID, FYEAR, RPT_TYPE, ACC_ID, DR) VALUES (?, 1, ?, '2026', ?, ?, 12.50)";
        StartupFixture.update(insert, 9101, "HQ", "A", "A1");
        StartupFixture.update(insert, 9102, "HQ", "B", "A1");
        StartupFixture.update(insert, 9103, "BR", "A", "A1");
        StartupFixture.update(insert, 9104, "HQ", "A", null);
        StartupFixture.update("INSERT INTO MRPMAS_SHORTAGE (REC_KEY, SITE_NUM, ORG_ID, STK_ID) VALUES (9107, 1, 'HQ', 'TI1')");
        StartupFixture.update("INSERT INTO MRP_ALT (REC_KEY, SITE_NUM, ORG_ID, STK_ID, MAS_REC_KEY) VALUES (9105, 1, 'HQ', 'TI9', 9107)");
        StartupFixture.update("INSERT INTO TMP_QTYDTL (REC_KEY, ORG_ID, STK_ID, ATP_QTY, BACKORDER_QTY) VALUES (9106, 'HQ', 'TI1', 7, 2), (9108, 'HQ', 'TI9', 3, 1)");
    }

    @AfterClass
    public static void removeRows() throws Exception {
        StartupFixture.update("DELETE FROM TBA WHERE REC_KEY BETWEEN 9101 AND 9104");
        StartupFixture.update("DELETE FROM MRP_ALT WHERE REC_KEY = 9105");
        StartupFixture.update("DELETE FROM TMP_QTYDTL WHERE REC_KEY IN (9106, 9108)");
        StartupFixture.update("DELETE FROM MRPMAS_SHORTAGE WHERE REC_KEY = 9107");
    }

    @Test
    public void aPullSendsTheCriteriaWithValuesAndTheMandatoryOnesAndMapsTheRowsByColumn() {
        Block block = new Block(Tba.class, ReportBufferingThread.class);
        Enquiry enquiry = new Enquiry(block);
        PullReportAction pull = new PullReportAction(enquiry);
        // The stub answers only "mandatoryCriteriaItems", with orgId = HQ, and returns null for
        // every other id.
        ValueContext mandatory = new ValueContext() {
            public String getConextName() {
                return "test";
            }

            public Object getContextValue(String valueId) {
                return "mandatoryCriteriaItems".equals(valueId) ? Arrays.asList(item("orgId", "=", "HQ")) : null;
            }

            public ValueContext action(ValueContext valueContext) {
                return null;
            }
        };
        ValueContext[] contexts = {pull, mandatory};
        // An item the user left empty (accId) says nothing: it must not become ACC_ID IS NULL.
        CriteriaItem[] criteria = {item("fyear", "=", "2026"), item("rptType", "=", 'A'), item("accId", "=", null)};
        // fyear 2026 and rptType A rule out 9102, and the mandatory orgId HQ rules out 9103. accId
        // has no value and adds no condition, so 9104 stays despite its null ACC_ID, leaving rows
        // 9101 and 9104.
        List<Object> rows = DatabaseBufferingThread.create(block, contexts, criteria, new OrderItem[0]).load();

        // The rows are sorted by recKey because the assertions do not depend on database order.
        rows.sort((a, b) -> ((Tba) a).getRecKey().compareTo(((Tba) b).getRecKey()));
        assertEquals(2, rows.size());
        assertEquals(BigInteger.valueOf(9104), ((Tba) rows.get(1)).getRecKey());
        Tba tba = (Tba) rows.get(0);
        assertEquals(BigInteger.valueOf(9101), tba.getRecKey());
        // Columns map to properties by name, for example SITE_NUM to siteNum and DR to dr. DR is
        // compared with compareTo so its scale does not matter.
        assertEquals(1, tba.getSiteNum());
        assertEquals(0, new BigDecimal("12.50").compareTo(tba.getDr()));
        assertEquals("A1", tba.getAccId());
    }

    @Test(timeout = 60000)
    public void alternativesOfAShortageRowTakeTheQuantityDetailsOfTheirOwnItemFromThePool() throws Exception {
        MRPSHORTAGE app = onEdt(MRPSHORTAGE::new);
        MasterView view = (MasterView) app.getApplicationView();
        onEdt(() -> {
            // Loads only the shortage master 9107 into the header block.
            view.getBlockView(-1).load(new CriteriaItem[]{item("recKey", "=", BigDecimal.valueOf(9107))});
            return null;
        });
        waitLoaded(view);
        waitLoaded(view);
        List<Object> rows = onEdt(() -> view.getBlockView(0).getRows());
        // The rows are copied out before closing, so the screen is closed even if an assertion
        // below fails.
        app.close(0);

        assertEquals(1, rows.size());
        MrpAlt alt = (MrpAlt) rows.get(0);
        // The alternative TI9 takes ATP 3 and backorder 1 from its own pool row 9108, not 7 and 2
        // from TI1's row. Incoming stays null because neither pool row sets it.
        assertEquals("TI9", alt.getStkId());
        assertEquals(0, BigDecimal.valueOf(3).compareTo(alt.getAtpQty()));
        assertEquals(0, BigDecimal.ONE.compareTo(alt.getBackorderQty()));
        assertEquals(null, alt.getIncomingQty());
    }

    /**
     * Every item is typed Object. A value is set only when it is non-null, so a null argument
     * leaves the item without a value.
     */
    private static CriteriaItem item(String field, String keyWord, Object value) {
        CriteriaItem item = new CriteriaItem(field, Object.class);
        item.setKeyWord(keyWord);
        if (value != null) {
            item.setValue(value);
        }
        return item;
    }
}
