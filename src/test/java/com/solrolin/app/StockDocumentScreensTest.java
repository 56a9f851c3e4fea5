/*
 * A parameterized test that runs one scenario per stock document screen. Each screen is opened and
 * a header is inserted and saved, then found again by a query and shown. One line is added, either
 * typed field by field with its automators or through the block's import, and one column of the
 * line table is checked. Transitions 2 and 3 are then run, a repeat of 2 is refused, and the
 * document is deleted with its lines. Fixture rows keyed 9921-9930 are written once for all
 * screens, after the session user, org and location are set. The header defaults are checked
 * against that org.
 */
package com.solrolin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DocumentSupport;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
import com.solrolin.testsupport.StartupFixture;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import javax.swing.JInternalFrame;
import org.apache.commons.beanutils.PropertyUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * The document lists MRPC ... WHBINTRN opened the way the Navigator does: a new document with its
 * defaults, found by the search, a line with its defaults and automators (typed, or imported), a
 * transition and a refused one, and delete.
 */
@RunWith(Parameterized.class)
public class StockDocumentScreensTest {

    /**
     * Each row gives, in constructor order: the application code, the line block index, the line
     * table, the line spec, the field whose column is read back, and the expected text. A line
     * spec is either "field=value" pairs or "import:" followed by a header row and a data row. The
     * "{0}" name labels each run by its application code.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
            {"MRPC", 1, "MRPMAS_POOL", "import:stkId,custId\nSTK1,C1", "stkId", "STK1"},
            {"NSTK", 0, "NSTKMAS_ATTR1", "stkattr1=RED", "stkattr1", "RED"},
            {"OUTR3PL", 0, "OUTR3PLLINE", "stkId=STK1,uomQty=2", "stkQty", "2"},
            {"PICKLIST", 0, "PICKLINE", "stkId=STK1,uomQty=3", "stkQty", "3"},
            {"PPNEW", 0, "PPNEWLINE", "ppId=PP1,currId=EUR,ppAmt=50", "ppVal", "50"},
            {"SHOPPOSDAYEND", 0, "POS_DAY_CLOSE_AMT_VIEW", "shopId=SH1", "shopId", "SH1"},
            {"TAITAX", 0, "IAFTAIOUTTAX", "srcCode=T1", "srcCode", "T1"},
            {"WHBINTRN", 0, "WHBINTRNLINE", "import:stkId,whbinId,uomQty\nSTK1,B1,2", "stkQty", "2"},});
    }

    /**
     * Fixed for one run; lineIndex is used only for typed lines, because an "import:" spec goes
     * whole to DocumentScreensTest.addLine.
     */
    private final String appCode;
    private final int lineIndex;
    private final String lineTable;
    private final String line;
    private final String filledField;
    private final String filledValue;

    public StockDocumentScreensTest(String appCode, int lineIndex, String lineTable, String line, String filledField, String filledValue) {
        this.appCode = appCode;
        this.lineIndex = lineIndex;
        this.lineTable = lineTable;
        this.line = line;
        this.filledField = filledField;
        this.filledValue = filledValue;
    }

    @BeforeClass
    public static void boot() throws Exception {
        // The session is set before any screen opens, so a new header takes org HQ, as asserted
        // after its save.
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        addFixtureRows();
    }

    /**
     * A stock item with its unit, a store, a currency, an attribute value and a bin, with keys
     * 9921-9930.
     */
    public static void addFixtureRows() throws Exception {
        // Clearing first lets the same keys be inserted again after an earlier run that left its
        // fixture rows behind.
        removeFixtureRows();
        StartupFixture.update("INSERT INTO STKUOM (REC_KEY, UOM_ID, NAME, UOM_RATIO) VALUES (9921, 'PCS', 'Pieces', 1)");
        StartupFixture.update("INSERT INTO STKMAS (REC_KEY, STK_ID, NAME, UOM_ID, LIST_PRICE, UNIT_WEIGHT) VALUES (9922, 'STK1', 'Ink', 'PCS', 25, 0.2)");
        StartupFixture.update("INSERT INTO STOREMAS (REC_KEY, STORE_ID, NAME, ORG_ID) VALUES (9923, 'ST1', 'Main store', 'HQ')");
        StartupFixture.update("INSERT INTO EP_CURR (REC_KEY, ORG_ID, CURR_ID, NAME, CURR_RATE) VALUES (9924, 'HQ', 'EUR', 'Euro', 1.1)");
        StartupFixture.update("INSERT INTO STKATTR1_DTL (REC_KEY, STKATTR1_ID, STKATTR1, NAME) VALUES (9925, 'COLOR', 'RED', 'Red')");
        StartupFixture.update("INSERT INTO WHBINMAS (REC_KEY, WHBIN_ID, NAME) VALUES (9926, 'B1', 'Bin 1')");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        for (String table : new String[]{"STKUOM", "STKMAS", "STOREMAS", "EP_CURR", "STKATTR1_DTL", "WHBINMAS"}) {
            // Only keys 9921-9930 are deleted, so rows with other keys in the same tables stay.
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 9921 AND 9930");
        }
    }

    @Test(timeout = 60000)
    public void addFindLineTransitAndDelete() throws Exception {
        View view = DocumentScreensTest.open(appCode);
        BlockView headers = DocumentSupport.blockView(view, -1);
        // save returns a refusal message, or null when the header was saved.
        assertNull(MasterScreensTest.onEdt(() -> {
            headers.insert();
            return headers.save();
        }));
        Object document = headers.getSelectedRow();
        // recKey is kept to find the document after the query and to address its header and line
        // rows in SQL.
        Object recKey = PropertyUtils.getProperty(document, "recKey");
        assertEquals('A', PropertyUtils.getProperty(document, "statusFlg"));
        assertEquals("HQ", PropertyUtils.getProperty(document, "orgId"));
        // The query reloads the header rows, which are read only after waitLoaded returns.
        MasterScreensTest.onEdt(() -> {
            ((MasterView) view).query();
            return null;
        });
        DocumentScreensTest.waitLoaded(view);
        Object found = null;
        // Keeps the last row whose recKey matches, and found stays null if no row matches.
        for (Object row : headers.getRows()) {
            found = recKey.equals(PropertyUtils.getProperty(row, "recKey")) ? row : found;
        }
        // found is reassigned in the loop, so the lambdas capture this effectively final copy
        // instead.
        Object shown = found;
        MasterScreensTest.onEdt(() -> {
            headers.showRow(shown);
            return null;
        });
        DocumentScreensTest.waitLoaded(view);

        assertNull(addLine(view));
        // The column name comes from the field name: an underscore goes between a lower-case
        // letter or digit and the capital after it, then the name is upper-cased. So "stkQty"
        // becomes "STK_QTY" and "srcCode" becomes "SRC_CODE", while "stkattr1" stays "STKATTR1".
        Object filled = StartupFixture.value("SELECT " + filledField.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase() + " FROM " + lineTable
                + " WHERE MAS_REC_KEY = ?", recKey);
        // Numeric columns come back as BigDecimal, for example 50.00; stripTrailingZeros gives
        // 5E+1 and toPlainString turns that into "50", matching the expected text. Other values
        // are compared as returned.
        assertEquals(filledValue, filled instanceof BigDecimal ? ((BigDecimal) filled).stripTrailingZeros().toPlainString() : filled);

        // transit returns null when the transition is done and a message when it is refused; its
        // second argument picks one of the indices given here.
        DocumentTransitionFunctionGroup transitions = new DocumentTransitionFunctionGroup(view, new int[]{2, 3});
        // The header table is taken from the entity class, so the same SQL serves every screen.
        String table = LocalPersistence.getTableName(document.getClass());
        // Transition 2 puts the header in status C; running it again is refused with a "does not
        // allow" message, and transition 3 is then accepted.
        assertNull(transitions.transit(shown, 2));
        assertEquals("C", StartupFixture.value("SELECT STATUS_FLG FROM " + table + " WHERE REC_KEY = ?", recKey));
        String refused = transitions.transit(shown, 2);
        assertTrue(refused, refused.contains("does not allow"));
        assertNull(transitions.transit(shown, 3));

        // After the delete, neither the header row nor any line with that MAS_REC_KEY remains.
        MasterScreensTest.onEdt(() -> DocumentSupport.deleteDocument(view, shown));
        assertNull(StartupFixture.value("SELECT 1 FROM " + table + " WHERE REC_KEY = ?", recKey));
        assertNull(StartupFixture.value("SELECT 1 FROM " + lineTable + " WHERE MAS_REC_KEY = ?", recKey));
        // Closes the internal frame that holds this screen's view.
        MasterScreensTest.onEdt(() -> {
            ((JInternalFrame) javax.swing.SwingUtilities.getAncestorOfClass(JInternalFrame.class, view)).dispose();
            return null;
        });
    }

    /**
     * Adds the line to the line block: typed into the form, or imported by the block's import.
     */
    private String addLine(View view) throws Exception {
        // Imported lines go whole, "import:" prefix included, to the shared helper.
        if (line.startsWith("import:")) {
            return DocumentScreensTest.addLine(view, line);
        }
        // Typed lines use the block at lineIndex, which is 1 for MRPC and 0 for the others.
        BlockView lines = DocumentSupport.blockView(view, lineIndex);
        String refusal = MasterScreensTest.onEdt(() -> {
            lines.insert();
            // Pairs are typed in the given order and each field's automators run right after it.
            // So "stkId=STK1,uomQty=2" sets STK1 and runs its automators before 2 is typed into
            // uomQty. Values are split at "=", and only the part after the first one is typed.
            for (String pair : line.split(",")) {
                String[] fieldValue = pair.split("=");
                lines.getEditor(fieldValue[0]).setText(fieldValue[1]);
                lines.runAutomators(fieldValue[0]);
            }
            return lines.save();
        });
        // The refusal is returned after the view has reloaded; null means the line was saved.
        DocumentScreensTest.waitLoaded(view);
        return refusal;
    }
}
