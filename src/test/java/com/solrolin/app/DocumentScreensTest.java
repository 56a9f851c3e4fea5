/*
 * For each document application in the table, boots the fixture database and opens the application
 * as the Navigator does. It then walks one document through its life: it saves a header with its
 * defaults, adds one line (typed or imported) and reads a column back from the line table. It
 * searches by document id, runs a transition, a refused repeat and a reverse transition, then
 * deletes the document and disposes its frame. Every Swing call goes through
 * MasterScreensTest.onEdt and every database check through StartupFixture. waitLoaded follows each
 * step that can start a block load, so the next read sees loaded rows.
 */
package com.solrolin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.BlockView;
import com.bririren.framework.View;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.DocumentStandardFunctionPanel;
import com.solrolin.epbtls.framework.DocumentSupport;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
import com.solrolin.epbtls.framework.action.PushImportDocumentLineAction;
import com.solrolin.testsupport.StartupFixture;
import java.awt.Component;
import java.awt.Container;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import org.apache.commons.beanutils.PropertyUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Each document list opened the way the Navigator does: a new document with its defaults, a line
 * with its defaults and automators (typed, or imported where the line's key can't be typed), the
 * search, a transition and a refused one, and delete.
 */
@RunWith(Parameterized.class)
public class DocumentScreensTest {

    /**
     * Each row gives the application code, its line table, the line to add, a line field and the
     * value it must hold once saved; the test is named after the application code. Expected values
     * match the fixture rows: ASSETGEN's balanceAmt 110 is currAmnt 100 at the EUR rate of 1.1,
     * CSRINR's stkQty 12 matches the BOX ratio of 12, and CSRCOMP's listPrice 25 is STK1's list
     * price.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
            {"ASSETADJ", "ASSETADJLINE", "assetId=A1", "name", "Delivery van"},
            {"ASSETDEL", "ASSETDELLINE", "assetId=A1", "delQty", "0"},
            {"ASSETDEP", "ASSETDEPLINE", "assetId=A1", "balanceAmt", "24000"},
            {"ASSETGEN", "ASSETGENLINE", "name=Forklift,catId=VEH,usageCat=A,currAmnt=100,currId=EUR", "balanceAmt", "110"},
            {"ASSETREG", "ASSETREGLINE", "assetId=A1", "lineNo", "1"},
            {"ASSETRELOC", "ASSETRELOCLINE", "import:assetId,newAssetLocId\nA1,", "model", "VX-200"},
            {"ASSETVAL", "ASSETVALLINE", "assetId=A1", "adjAmt", "0"},
            {"BANKREV", "BANKREVLINE", "import:accId,currAmt,glAmt\nC001,100,110", "contAcc", "1200"},
            {"CSRCOMMR", "CSRCOMMRLINE", "stkId=STK1,uomQty=2", "stkQty", "2"},
            {"CSRCOMP", "CSRCOMPLINE", "stkId=STK1", "listPrice", "25"},
            {"CSRINR", "CSRINRLINE", "stkId=STK1,uom=BOX", "stkQty", "12"},});
    }

    private final String appCode;
    private final String lineTable;
    /**
     * Either comma-separated field=value pairs, or "import:" followed by the text handed to the
     * import action, as addLine reads it.
     */
    private final String line;
    /**
     * A camelCase property of the line; the test derives its column name by inserting underscores
     * before capitals.
     */
    private final String filledField;
    private final String filledValue;

    public DocumentScreensTest(String appCode, String lineTable, String line, String filledField, String filledValue) {
        this.appCode = appCode;
        this.lineTable = lineTable;
        this.line = line;
        this.filledField = filledField;
        this.filledValue = filledValue;
    }

    @BeforeClass
    public static void boot() throws Exception {
        // Runs once before all parameter rows; the organisation set here is the one each new
        // header's orgId is checked against.
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        addFixtureRows();
    }

    /**
     * An asset, a stock item with its units, a store, currencies, an asset category and a customer
     * account, with keys 9901-9911.
     */
    public static void addFixtureRows() throws Exception {
        // Clears the key range first, so rows left by an earlier run can't collide with the keys
        // inserted below.
        removeFixtureRows();
        // Asset A1 holds the values the asset lines are expected to copy, such as name "Delivery
        // van", model "VX-200" and balance 24000.
        StartupFixture.update("INSERT INTO ASSETMAS (REC_KEY, ORG_ID, ASSET_ID, NAME, MODEL, QTY, UOM, CURR_ID, CURR_RATE, CURR_AMNT, AMNT, PLAN_MONTH,"
                + " USED_MONTH, REMAIN_PLAN, REMAIN_RATE, REMAIN_VALUE, ACCU_DEPR, ACCU_PROVISION, BALANCE_AMT, STATUS_FLG) VALUES (9901, 'HQ', 'A1',"
                + " 'Delivery van', 'VX-200', 1, 'PCS', 'USD', 1, 30000, 30000, 60, 12, 48, 0.8, 24000, 6000, 0, 24000, 'A')");
        // PCS has ratio 1 and BOX ratio 12, so one BOX of STK1 counts as 12 in stock units.
        StartupFixture.update("INSERT INTO STKUOM (REC_KEY, UOM_ID, NAME, UOM_RATIO) VALUES (9902, 'PCS', 'Pieces', 1), (9903, 'BOX', 'Box', 12)");
        StartupFixture.update("INSERT INTO STKMAS (REC_KEY, STK_ID, NAME, UOM_ID, LIST_PRICE, COST_PRICE, UNIT_WEIGHT) VALUES (9904, 'STK1', 'Ink', 'PCS', 25, 10, 0.2)");
        StartupFixture.update("INSERT INTO STOREMAS (REC_KEY, STORE_ID, NAME, ORG_ID) VALUES (9905, 'ST1', 'Main store', 'HQ')");
        StartupFixture.update("INSERT INTO EP_CURR (REC_KEY, ORG_ID, CURR_ID, NAME, CURR_RATE) VALUES (9906, 'HQ', 'EUR', 'Euro', 1.1), (9909, 'HQ', 'USD', 'Dollar', 1)");
        StartupFixture.update("INSERT INTO ASSET_CAT (REC_KEY, ORG_ID, CAT_ID, NAME) VALUES (9907, 'HQ', 'VEH', 'Vehicles')");
        // Customer C001 has control account 1200, the contAcc that BANKREV's imported line must
        // show.
        StartupFixture.update("INSERT INTO ACCCUSTSUPP (REC_KEY, ORG_ID, ACC_ID, NAME, CONT_ACC, CURR_ID) VALUES (9908, 'HQ', 'C001', 'Customer', '1200', 'EUR')");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        // Runs after all parameter rows and also at the start of addFixtureRows; deleting by the
        // key range touches only fixture rows.
        for (String table : new String[]{"ASSETMAS", "STKUOM", "STKMAS", "STOREMAS", "EP_CURR", "ASSET_CAT", "ACCCUSTSUPP"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 9901 AND 9911");
        }
    }

    @Test(timeout = 60000)
    public void addLineSearchTransitAndDelete() throws Exception {
        View view = open(appCode);
        // Index -1 is the header block and 0 the first sub-block, which holds the lines.
        BlockView headers = DocumentSupport.blockView(view, -1);
        BlockView lines = DocumentSupport.blockView(view, 0);
        // save returns null when it accepts the row and the refusal text otherwise, so a refused
        // header fails here with its message.
        assertNull(MasterScreensTest.onEdt(() -> {
            headers.insert();
            return headers.save();
        }));
        // After saving, the new header is the selected row; statusFlg is a char, so it is compared
        // with 'A', not "A".
        Object document = headers.getSelectedRow();
        assertEquals('A', PropertyUtils.getProperty(document, "statusFlg"));
        assertEquals("HQ", PropertyUtils.getProperty(document, "orgId"));
        assertNotNull(PropertyUtils.getProperty(document, "docId"));
        // Lets the lines block finish loading for the new header before a line is inserted into
        // it.
        waitLoaded(view);

        assertNull(addLine(view, line));
        Object recKey = PropertyUtils.getProperty(document, "recKey");
        // Maps the property to its column, e.g. "balanceAmt" to "BALANCE_AMT" and "lineNo" to
        // "LINE_NO".
        String column = filledField.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
        Object filled = StartupFixture.value("SELECT " + column + " FROM " + lineTable + " WHERE MAS_REC_KEY = ?", recKey);
        // Numeric columns come back as BigDecimal and are compared in plain form without trailing
        // zeros, so 24000.00 becomes "24000" and 1.10 becomes "1.1"; other values are compared as
        // returned.
        assertEquals(filledValue, filled instanceof java.math.BigDecimal ? ((java.math.BigDecimal) filled).stripTrailingZeros().toPlainString() : filled);

        MasterScreensTest.onEdt(() -> {
            headers.getTable().clearSelection();
            search(view, (String) PropertyUtils.getProperty(document, "docId"));
            return null;
        });
        waitLoaded(view);
        assertEquals(1, headers.getRows().size());
        Object found = headers.getRows().get(0);
        // The second wait lets the lines block follow the found header before its lines are
        // counted.
        waitLoaded(view);
        assertEquals(1, lines.getRows().size());

        // Transition 0 moves the document to status 'E' and may not be repeated, and transition 1
        // brings it back to 'A'. The status is read from the table, so the change is known to be
        // saved.
        DocumentTransitionFunctionGroup transitions = new DocumentTransitionFunctionGroup(view, new int[]{0, 1});
        assertNull(transitions.transit(found, 0));
        assertEquals("E", StartupFixture.value("SELECT STATUS_FLG FROM " + table(found) + " WHERE REC_KEY = ?", recKey));
        // Repeating the same transition returns a message containing "does not allow" instead of
        // null.
        String refused = transitions.transit(found, 0);
        assertTrue(refused, refused.contains("does not allow"));
        assertNull(transitions.transit(found, 1));
        // Read from the row object itself, so transit also updates the found row in memory.
        assertEquals('A', PropertyUtils.getProperty(found, "statusFlg"));

        // deleteDocument removes both the header and its lines; the two queries then return null
        // because no row matches.
        MasterScreensTest.onEdt(() -> DocumentSupport.deleteDocument(view, found));
        assertNull(StartupFixture.value("SELECT 1 FROM " + table(found) + " WHERE REC_KEY = ?", recKey));
        assertNull(StartupFixture.value("SELECT 1 FROM " + lineTable + " WHERE MAS_REC_KEY = ?", recKey));
        // Disposes the internal frame that holds the view.
        MasterScreensTest.onEdt(() -> {
            ((JInternalFrame) javax.swing.SwingUtilities.getAncestorOfClass(JInternalFrame.class, view)).dispose();
            return null;
        });
    }

    /**
     * The header table differs from one application to another, so it is taken from the document's
     * entity class.
     */
    private static String table(Object document) {
        return com.bririren.persistence.LocalPersistence.getTableName(document.getClass());
    }

    /**
     * Opens the application as the Navigator does; returns its view.
     */
    public static View open(String appCode) throws Exception {
        // A new desktop per call leaves exactly one frame on it after the launch, so
        // getAllFrames()[0] is the application just started.
        JDesktopPane desktop = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktop);
        MasterScreensTest.onEdt(() -> EpbApplicationUtility.launchEpbApplication(appCode, new HashMap<String, Object>(), false));
        AbstractApplication app = (AbstractApplication) EpbApplicationUtility.retrieveEpbApplication(desktop.getAllFrames()[0]);
        return app.getApplicationView();
    }

    /**
     * Adds a line to the selected document: "field=value,..." typed into the form (each field's
     * automators run), or "import:" and the text of an import file. Returns the refusal, or null.
     */
    public static String addLine(View view, String line) throws Exception {
        BlockView lines = DocumentSupport.blockView(view, 0);
        // Strips the 7-character "import:" prefix and hands the rest to the first import action
        // found in the view; an empty refusal list means every line was taken.
        if (line.startsWith("import:")) {
            PushImportDocumentLineAction importAction = find(view, PushImportDocumentLineAction.class, 0);
            List<String> refusals = MasterScreensTest.onEdt(() -> importAction.importLines(new StringReader(line.substring(7))));
            waitLoaded(view);
            return refusals.isEmpty() ? null : refusals.toString();
        }
        String refusal = MasterScreensTest.onEdt(() -> {
            lines.insert();
            // Pairs are split on "," and "=", so values may contain neither and each pair needs
            // text after "=". Each field's automators run before the next field is typed, in the
            // order given.
            for (String pair : line.split(",")) {
                String[] fieldValue = pair.split("=");
                lines.getEditor(fieldValue[0]).setText(fieldValue[1]);
                lines.runAutomators(fieldValue[0]);
            }
            String result = lines.save();
            // A refused line is cancelled, so the block isn't left in insert mode when the refusal
            // is returned.
            if (result != null) {
                lines.cancel();
            }
            return result;
        });
        waitLoaded(view);
        return refusal;
    }

    /**
     * The index-th action of the class installed in the view (as a button or menu item).
     */
    @SuppressWarnings("unchecked")
    public static <T> T find(Container container, Class<T> type, int index) {
        // Matches are collected depth-first; get throws IndexOutOfBoundsException when fewer than
        // index + 1 match.
        List<Object> found = new java.util.ArrayList<Object>();
        collect(container, type, found);
        return (T) found.get(index);
    }

    private static void collect(Component component, Class<?> type, List<Object> found) {
        // A component of the type is taken itself. Otherwise a button contributes its action,
        // added only once even when several buttons or menu items share it.
        if (type.isInstance(component)) {
            found.add(component);
        } else if (component instanceof javax.swing.AbstractButton) {
            Action action = ((javax.swing.AbstractButton) component).getAction();
            if (type.isInstance(action) && !found.contains(action)) {
                found.add(action);
            }
        }
        // A JMenu keeps its items in its popup, not among its children, so they are walked through
        // getMenuComponents.
        if (component instanceof javax.swing.JMenu) {
            for (Component item : ((javax.swing.JMenu) component).getMenuComponents()) {
                collect(item, type, found);
            }
        }
        // Popup menus set on a component aren't children either, so they are walked as well.
        if (component instanceof javax.swing.JComponent && ((javax.swing.JComponent) component).getComponentPopupMenu() != null) {
            collect(((javax.swing.JComponent) component).getComponentPopupMenu(), type, found);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                collect(child, type, found);
            }
        }
    }

    public static DocumentStandardFunctionPanel panel(View view) {
        return find(view, DocumentStandardFunctionPanel.class, 0);
    }

    public static void search(View view, String docId) {
        ((com.bririren.framework.MasterView) view).getCriteriaField("docId").setText(docId);
        ((com.bririren.framework.MasterView) view).query();
    }

    /**
     * The view's button of that name.
     */
    public static JButton button(View view, String name) {
        // Walks the JButtons in find order until one has the name; with no match, find's get
        // throws IndexOutOfBoundsException.
        for (int i = 0;; i++) {
            JButton button = find(view, JButton.class, i);
            if (name.equals(button.getName())) {
                return button;
            }
        }
    }

    /**
     * Moves the selection of the block to the row, as a click does.
     */
    public static void select(View view, BlockView blockView, Object row) throws Exception {
        MasterScreensTest.onEdt(() -> {
            // The row is located by object in the block's list and used as both ends of the
            // interval.
            blockView.getTable().setRowSelectionInterval(blockView.getRows().indexOf(row), blockView.getRows().indexOf(row));
            return null;
        });
        waitLoaded(view);
    }

    public static void waitLoaded(View view) throws Exception {
        // The first pause gives a load started by the last action time to begin, so the polling
        // below doesn't end before it starts. Then the header block (-1) and each sub-block in
        // turn are polled on the EDT every 50 ms; the test's timeout bounds the wait.
        Thread.sleep(100);
        for (int i = -1; i < DocumentSupport.subBlockViews(view).size(); i++) {
            BlockView blockView = DocumentSupport.blockView(view, i);
            while (MasterScreensTest.onEdt(blockView::isLoading)) {
                Thread.sleep(50);
            }
        }
    }
}
