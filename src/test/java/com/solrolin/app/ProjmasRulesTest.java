/*
 * Checks PROJMAS rules against seeded data: project TPRJ, item TBOLT with list price 10 and
 * attribute TCOLOR, units PCS (ratio 1) and BOX (ratio 12), purchase orders for TPRJ and OTHER,
 * and detail rows of types R, C and E. The test queries TPRJ and expects blocks 1 to 3 to hold one
 * detail row each, in R, C, E order, and block 4 only PO1. It then enters expected-cost lines in
 * block 0 through StkmasRulesTest.entered and checks the fields the automators fill and the values
 * saved. Seeded keys 701 to 709 are deleted after the class, and the expected-cost rows in the
 * test's finally.
 */
package com.solrolin.app;

import static com.solrolin.app.MasterScreensTest.onEdt;
import static com.solrolin.app.MasterScreensTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bririren.beans.Enqpo;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.pst.entity.ProjmasDtl;
import com.bririren.pst.entity.ProjmasExpcost;
import com.solrolin.testsupport.StartupFixture;
import java.math.BigDecimal;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PROJMAS's own rules: the expected-cost line's automators, the revenue, cost and expense rows each
 * in their block, and the project's purchase-order lines.
 */
public class ProjmasRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        // Uses HostScreensTest's setup before seeding the rows this class needs.
        HostScreensTest.boot();
        StartupFixture.update("INSERT INTO PROJMAS (REC_KEY, PROJ_ID, NAME, ORG_ID) VALUES (701, 'TPRJ', 'Tower', 'HQ')");
        StartupFixture.update("INSERT INTO STKMAS (REC_KEY, STK_ID, NAME, ORG_ID, UOM_ID, LINE_TYPE, STKATTR1_ID, LIST_PRICE) VALUES (702, 'TBOLT', 'Bolt', 'HQ', 'PCS', 'S', 'TCOLOR', 10)");
        StartupFixture.update("INSERT INTO STKUOM (REC_KEY, UOM_ID, NAME, UOM_RATIO) VALUES (707, 'PCS', 'Pieces', 1), (708, 'BOX', 'Box', 12)");
        StartupFixture.update("INSERT INTO ENQPO (REC_KEY, PROJ_ID, ORG_ID, DOC_ID) VALUES (703, 'TPRJ', 'HQ', 'PO1'), (709, 'OTHER', 'HQ', 'PO2')");
        StartupFixture.update("INSERT INTO PROJMAS_DTL (REC_KEY, PROJ_ID, ORG_ID, TYPE, SRC_CODE, SRC_DOC_ID) VALUES"
                + " (704, 'TPRJ', 'HQ', 'R', 'SINV', 'R1'), (705, 'TPRJ', 'HQ', 'C', 'GRN', 'C1'), (706, 'TPRJ', 'HQ', 'E', 'NPOUT', 'E1')");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        // Every seeded row uses a key from 701 to 709, so this range removes them all.
        for (String table : new String[]{"PROJMAS", "STKMAS", "ENQPO", "PROJMAS_DTL", "STKUOM"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 701 AND 709");
        }
    }

    @Test(timeout = 60000)
    public void expectedCostLinesFillFromTheItemAndDetailRowsGoToTheirBlocks() throws Exception {
        AbstractApplication app = HostScreensTest.open("PROJMAS");
        try {
            MasterView view = (MasterView) app.getApplicationView();
            onEdt(() -> {
                view.getCriteriaField("projId").setText("TPRJ");
                view.query();
                return null;
            });
            waitLoaded(view);
            // Called a second time so that a load starting after the first wait ended is also
            // waited out.
            waitLoaded(view);
            String[] docIds = {"R1", "C1", "E1"};
            // Block i + 1 holds docIds[i]: block 1 shows R1 of type R, block 2 C1 of type C, and
            // block 3 E1 of type E.
            for (int i = 0; i < docIds.length; i++) {
                assertEquals(1, view.getBlockView(i + 1).getRows().size());
                assertEquals(docIds[i], ((ProjmasDtl) view.getBlockView(i + 1).getRows().get(0)).getSrcDocId());
            }
            assertEquals(1, view.getBlockView(4).getRows().size());
            // PO2 belongs to project OTHER, so only PO1 should show.
            assertEquals("PO1", ((Enqpo) view.getBlockView(4).getRows().get(0)).getDocId());
            BlockView lines = view.getBlockView(0);
            // A picked item's list price sets off the price automators: its net price is saved.
            StkmasRulesTest.entered(lines, "stkId", "TBOLT", "uomQty", "1");
            assertNull(onEdt(lines::save));
            // compareTo rather than equals because BigDecimal.equals also compares scale; with no
            // discount the net price equals the list price of 10.
            assertEquals(0, BigDecimal.TEN.compareTo((BigDecimal) StartupFixture.value("SELECT NET_PRICE FROM PROJMAS_EXPCOST WHERE PROJ_ID = 'TPRJ'")));
            // BOX has ratio 12, so 2 boxes give stock quantity 12 × 2 = 24, and a discount of 10
            // on price 10 gives net price 10 × (1 − 10/100) = 9.
            ProjmasExpcost line = (ProjmasExpcost) StkmasRulesTest.entered(lines, "stkId", "TBOLT", "uom", "BOX", "uomQty", "2", "discChr", "10");
            assertEquals("TPRJ", line.getProjId());
            assertEquals("Bolt", line.getName());
            assertEquals("BOX", line.getUomId());
            assertEquals("TCOLOR", line.getStkattr1Id());
            assertEquals(0, new BigDecimal(12).compareTo(line.getUomRatio()));
            assertEquals(0, new BigDecimal(24).compareTo(line.getStkQty()));
            assertEquals(0, new BigDecimal(9).compareTo(line.getNetPrice()));
            assertNull(onEdt(lines::save));
            assertEquals(0, new BigDecimal(24).compareTo((BigDecimal) StartupFixture.value("SELECT STK_QTY FROM PROJMAS_EXPCOST WHERE PROJ_ID = 'TPRJ' AND UOM_ID = 'BOX'")));
        } finally {
            // Closing and deleting in finally means a failed assertion still leaves no
            // expected-cost rows for TPRJ.
            app.close(0);
            StartupFixture.update("DELETE FROM PROJMAS_EXPCOST WHERE PROJ_ID = 'TPRJ'");
        }
    }
}
