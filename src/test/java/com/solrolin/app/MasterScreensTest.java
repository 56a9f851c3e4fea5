/*
 * Runs one life-cycle test per master screen, with the screen's details taken from each row of
 * screens(). The test launches the screen on a new desktop and inserts a record with key "T" plus
 * the first four letters of the app code. It checks the row in the database, queries it back,
 * changes its name, expects refusals for a duplicate and an empty key, then deletes it. boot seeds
 * reference rows 501 to 504 that some screens' extra fields refer to, such as shop S1 and code
 * TXPOS, and removeFixtureRows deletes them. onEdt and waitLoaded are public static helpers that
 * the other screen tests import.
 */
package com.solrolin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.testsupport.StartupFixture;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Each master screen opened the way the Navigator does: search, add (defaults filled), change,
 * refusals of an empty key and a duplicate, and delete, against the database.
 */
@RunWith(Parameterized.class)
public class MasterScreensTest {

    /**
     * The name pattern uses the first element, the app code, as the label of each test case.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row holds app code, table, key property, a property the screen must default on
        // save, and field/text pairs read two at a time, so {"shopId", "S1"} types S1 into the
        // shopId editor; the pair arrays have even length.
        return Arrays.asList(new Object[][]{
            {"MISCMAS", "MISCTYPE", "misctypeId", "name", new String[]{}},
            {"CUSTOMERCAT", "CUSTOMERCAT", "customercatId", "orgId", new String[]{}},
            {"CUSTOMERCAT1", "CUSTOMERCAT1", "cat1Id", "orgId", new String[]{}},
            {"CUSTOMERGROUP", "CUSTOMERGROUP", "customergroupId", "orgId", new String[]{}},
            {"LETTERMAS", "LETTERTYPE", "letterId", "createUserId", new String[]{}},
            {"RPTSET", "EP_RPT", "rptCode", "rptType", new String[]{"appCode", "RPTSET", "userFlg", "N"}},
            {"SUBPOSPAY", "POS_SUB_PAY_METHOD", "subPmId", "orgId", new String[]{}},
            {"USER", "EP_USER", "userId", "statusFlg", new String[]{"userPwd", "secret1"}},
            {"XPOSPAYMAS", "XPOS_PAY_METHOD", "pmId", "orgId", new String[]{"shopId", "S1"}},
            {"XPOSUSER", "XPOS_USER", "userId", "suppervisorFlg", new String[]{"shopId", "S1"}},
            {"PSTORESETUP", "PROSTOREMAS", "procureId", "orgId", new String[]{}},
            {"PROJMAS", "PROJMAS", "projId", "userId", new String[]{}},
            {"STKMAS", "STKMAS", "stkId", "lineType", new String[]{"uomId", "TXPOS"}},});
    }

    private final String appCode;
    private final String table;
    private final String keyField;
    private final String defaultedField;
    private final String[] otherFields;

    public MasterScreensTest(String appCode, String table, String keyField, String defaultedField, String[] otherFields) {
        this.appCode = appCode;
        this.table = table;
        this.keyField = keyField;
        this.defaultedField = defaultedField;
        this.otherFields = otherFields;
    }

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        // Each insert is guarded with NOT EXISTS, so a row that is already present does not fail
        // the insert with a duplicate key.
        StartupFixture.update("INSERT INTO POS_SHOP_MAS (REC_KEY, SHOP_ID, SHOP_NAME, ORG_ID) SELECT 501, 'S1', 'Shop 1', 'HQ' WHERE NOT EXISTS (SELECT 1 FROM POS_SHOP_MAS WHERE REC_KEY = 501)");
        StartupFixture.update("INSERT INTO POS_PAY_METHOD (REC_KEY, PM_ID, NAME, ORG_ID) SELECT 502, 'TXPOS', 'Cash', 'HQ' WHERE NOT EXISTS (SELECT 1 FROM POS_PAY_METHOD WHERE REC_KEY = 502)");
        StartupFixture.update("INSERT INTO EP_USER (REC_KEY, USER_ID, NAME) SELECT 503, 'TXPOS', 'Pos' WHERE NOT EXISTS (SELECT 1 FROM EP_USER WHERE REC_KEY = 503)");
        StartupFixture.update("INSERT INTO STKUOM (REC_KEY, UOM_ID, NAME) SELECT 504, 'TXPOS', 'Piece' WHERE NOT EXISTS (SELECT 1 FROM STKUOM WHERE REC_KEY = 504)");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        StartupFixture.update("DELETE FROM POS_SHOP_MAS WHERE REC_KEY = 501");
        StartupFixture.update("DELETE FROM POS_PAY_METHOD WHERE REC_KEY = 502");
        StartupFixture.update("DELETE FROM EP_USER WHERE REC_KEY = 503");
        StartupFixture.update("DELETE FROM STKUOM WHERE REC_KEY = 504");
    }

    @Test(timeout = 60000)
    public void searchAddChangeRefuseAndDelete() throws Exception {
        // A new desktop per case means getAllFrames()[0] is the frame this launch just opened.
        JDesktopPane desktop = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktop);
        onEdt(() -> EpbApplicationUtility.launchEpbApplication(appCode, new HashMap<String, Object>(), false));
        JInternalFrame frame = desktop.getAllFrames()[0];
        AbstractApplication app = (AbstractApplication) EpbApplicationUtility.retrieveEpbApplication(frame);
        assertEquals(appCode, app.getAppCode());
        MasterView view = (MasterView) app.getApplicationView();
        BlockView root = view.getBlockView(-1);
        // For example MISCMAS gives TMISC; the key only has to be new within its own table, and
        // appCode needs at least four characters or substring throws.
        String key = "T" + appCode.substring(0, 4);

        // A LinkedHashMap keeps the key, then name, then the extra fields in the order they are
        // typed, both here and in the duplicate attempt below.
        Map<String, String> values = new LinkedHashMap<String, String>();
        values.put(keyField, key);
        values.put("name", "First");
        for (int i = 0; i < otherFields.length; i += 2) {
            values.put(otherFields[i], otherFields[i + 1]);
        }
        // save returns null on success and the refusal text otherwise, as the later checks read
        // it.
        assertNull(onEdt(() -> {
            root.insert();
            values.forEach((field, text) -> root.getEditor(field).setText(text));
            return root.save();
        }));
        // Turns a camelCase property into its column name: misctypeId becomes misctype_Id and then
        // MISCTYPE_ID, and cat1Id becomes CAT1_ID because digits count before a capital.
        String keyColumn = keyField.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
        assertEquals("First", StartupFixture.value("SELECT NAME FROM " + table + " WHERE " + keyColumn + " = ?", key));
        // A non-null value shows the screen filled defaultedField itself, since the test never
        // typed it.
        assertNotNull(StartupFixture.value("SELECT " + defaultedField.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase()
                + " FROM " + table + " WHERE " + keyColumn + " = ?", key));

        onEdt(() -> {
            // Queries by the new key alone and waits for the load, so exactly the inserted row
            // should come back.
            view.getCriteriaField(keyField).setText(key);
            view.query();
            return null;
        });
        waitLoaded(view);
        assertEquals(1, root.getRows().size());

        assertNull(onEdt(() -> {
            root.edit();
            root.getEditor("name").setText("Second");
            return root.save();
        }));
        assertEquals("Second", StartupFixture.value("SELECT NAME FROM " + table + " WHERE " + keyColumn + " = ?", key));

        // Typing the same values into a new row must be refused as a duplicate key.
        String duplicate = onEdt(() -> {
            root.insert();
            values.forEach((field, text) -> root.getEditor(field).setText(text));
            return root.save();
        });
        assertTrue(duplicate, duplicate.contains("already exists"));
        String empty = onEdt(() -> {
            // The still-unsaved duplicate row then gets an empty key for the second refusal;
            // cancel drops that row before the delete below.
            root.getEditor(keyField).setText("");
            String refusal = root.save();
            root.cancel();
            return refusal;
        });
        assertTrue(empty, empty.contains("must not be empty"));

        onEdt(() -> {
            // The frame is disposed here because the next case launches on a desktop of its own;
            // the query after this confirms the delete reached the database.
            root.delete();
            frame.dispose();
            return null;
        });
        assertNull(StartupFixture.value("SELECT 1 FROM " + table + " WHERE " + keyColumn + " = ?", key));
    }

    /**
     * The first 50 ms sleep gives a load started just before the call time to raise isLoading; the
     * flag is read on the event dispatch thread, and the method has no timeout of its own beyond
     * the test's.
     */
    public static void waitLoaded(MasterView view) throws Exception {
        Thread.sleep(50);
        while (onEdt(view::isLoading)) {
            Thread.sleep(50);
        }
    }

    /**
     * Runs the callable synchronously through invokeAndWait, carries its result back, and rethrows
     * any Exception it raised on the calling thread; invokeAndWait itself throws an Error if
     * called from the event dispatch thread.
     */
    public static <T> T onEdt(java.util.concurrent.Callable<T> callable) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(callable.call());
            } catch (Exception ex) {
                failure.set(ex);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }
}
