/*
 * Drives the SVMAS stored-value screen through its buttons against a database seeded by
 * StartupFixture, then reads SVMAS columns back by record key. A class fixture adds a voucher
 * type, a non-admin user and a customer. Each test opens the screen as a chosen user with two
 * stored-value rows present, and an after hook deletes every SVMAS row the tests can create. Any
 * dialog an action raises is answered by a background thread that answer starts before the button
 * is clicked, because the click holds the test thread until the dialog closes.
 */
package com.solrolin.app.svmas;

import static com.solrolin.app.EnquiryScreensTest.open;
import static com.solrolin.app.EnquiryScreensTest.search;
import static com.solrolin.app.MasterScreensTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.Block;
import com.bririren.framework.ImporterViewBuilder;
import com.bririren.framework.MasterView;
import com.solrolin.app.LogScreensTest;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.PushImportCommittingThread;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SVMAS's rules: each action needs its privilege, each status action records its change on the
 * server, Edit writes only the columns it edits, and import and generation commit only rows that
 * the block's validators accept.
 */
public class SvmasRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Org and location are set before any screen opens, so the screens and the import defaults see
     * HQ.
     */
    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        // INSERT ... SELECT ... WHERE NOT EXISTS makes each fixture insert a no-op when its key is
        // left over from an earlier run.
        StartupFixture.update("INSERT INTO SVTYPE (REC_KEY, SVTYPE_ID, NAME, ORG_ID) SELECT 8701, 'TGV', 'Voucher', 'HQ' WHERE NOT EXISTS (SELECT 1 FROM SVTYPE WHERE REC_KEY = 8701)");
        StartupFixture.update("INSERT INTO EP_USER (REC_KEY, USER_ID, NAME, ADMIN_FLG) SELECT 8702, 'TSVCLERK', 'Clerk', 'N' WHERE NOT EXISTS (SELECT 1 FROM EP_USER WHERE REC_KEY = 8702)");
        StartupFixture.update("INSERT INTO CSMAS (REC_KEY, CS_ID, NAME, ORG_ID) SELECT 8703, 'TCS1', 'Member', 'HQ' WHERE NOT EXISTS (SELECT 1 FROM CSMAS WHERE REC_KEY = 8703)");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        StartupFixture.update("DELETE FROM SVTYPE WHERE REC_KEY = 8701");
        StartupFixture.update("DELETE FROM EP_USER WHERE REC_KEY = 8702");
        StartupFixture.update("DELETE FROM CSMAS WHERE REC_KEY = 8703");
    }

    @After
    public void removeRows() throws Exception {
        // Keys 8700–8799 cover the rows inserted by openAs (8711, 8712). Imported and generated
        // rows get their keys elsewhere, so they are matched by their TIMP and TGEN id prefixes
        // instead.
        StartupFixture.update("DELETE FROM SVMAS WHERE REC_KEY BETWEEN 8700 AND 8799 OR SV_ID LIKE 'TIMP%' OR SV_ID LIKE 'TGEN%'");
    }

    /**
     * The user is set before the screen opens, so the privilege test runs as TSVCLERK. ON CONFLICT
     * keeps the insert repeatable within a class: 8711 is status A, amount 100, shop S1, and 8712
     * is status A, amount 50, with no shop. The tests take row 0 as 8711 and row 1 as 8712.
     */
    private static MasterView openAs(String userId) throws Exception {
        EpbSharedObjects.setUserId(userId);
        StartupFixture.update("INSERT INTO SVMAS (REC_KEY, SV_ID, ORG_ID, SVTYPE_ID, STATUS_FLG, SV_AMT, USED_SHOP_ID) VALUES"
                + " (8711, 'TSV1', 'HQ', 'TGV', 'A', 100, 'S1'), (8712, 'TSV2', 'HQ', 'TGV', 'A', 50, NULL)"
                + " ON CONFLICT (REC_KEY) DO NOTHING");
        MasterView view = open("SVMAS", new HashMap<String, Object>());
        search(view, -1);
        return view;
    }

    /**
     * Fills the next stored-value dialog's fields and presses its OK, from a background thread.
     */
    private static void answer(Map<String, String> fields, Runnable whileOpen) {
        // Polls every 50 ms until a showing window holds an SvFormView. If several windows match,
        // the last one in getWindows order is used, and polling never stops while none shows.
        new Thread(() -> {
            try {
                SvFormView form = null;
                while (form == null) {
                    for (Window window : Window.getWindows()) {
                        List<SvFormView> forms = DialogCloser.findAll(window, SvFormView.class);
                        if (window.isShowing() && !forms.isEmpty()) {
                            form = forms.get(0);
                        }
                    }
                    Thread.sleep(50);
                }
                // whileOpen runs off the EDT while the dialog is still open and before any field
                // is filled, so the edit test can change the row from outside.
                whileOpen.run();
                // The form is copied into an effectively final local because the lambda below
                // cannot capture the reassigned loop variable.
                SvFormView shown = form;
                SwingUtilities.invokeAndWait(() -> {
                    // Only text fields whose component name is a key in the map are changed; all
                    // others keep what the dialog showed.
                    for (JTextField field : DialogCloser.findAll(shown, JTextField.class)) {
                        if (fields.containsKey(field.getName())) {
                            field.setText(fields.get(field.getName()));
                        }
                    }
                    // get throws NoSuchElementException when the dialog has no button labelled OK.
                    DialogCloser.findAll(shown, JButton.class).stream().filter(b -> "OK".equals(b.getText())).findFirst().get().doClick();
                });
            } catch (Exception ex) {
                // The exception is thrown on this background thread, so the test only notices it
                // through a failed assertion or its 60 s timeout.
                throw new IllegalStateException(ex);
            }
        }).start();
    }

    /**
     * Selection goes through onEdt because the table is touched only on the event thread.
     */
    private static void select(MasterView view, int row) throws Exception {
        onEdt(() -> {
            view.getBlockView(-1).getTable().setRowSelectionInterval(row, row);
            return null;
        });
    }

    private static Object column(String column, int recKey) throws Exception {
        // The column name is concatenated into the SQL, so only fixed names are passed; the key is
        // bound as a parameter.
        return StartupFixture.value("SELECT " + column + " FROM SVMAS WHERE REC_KEY = ?", recKey);
    }

    @Test(timeout = 60000)
    public void csIdLookUpListsCsmas() throws Exception {
        MasterView view = openAs("ADMIN");
        // Asks the csId look-up for HQ's rows and expects the fixture customer's id in the first
        // cell of one row.
        List<java.util.Vector<Object>> listed = view.getMaster().getBlock().getLOVBeans().get("csId").getRows("HQ");
        assertTrue(listed.toString(), listed.stream().anyMatch(row -> "TCS1".equals(row.get(0))));
    }

    @Test(timeout = 60000)
    public void eachActionNeedsItsPrivilege() throws Exception {
        // TSVCLERK has ADMIN_FLG N. Each of the five buttons is expected to yield a refusal naming
        // its action.
        MasterView view = openAs("TSVCLERK");
        select(view, 0);
        for (String[] action : new String[][]{{"Generate", "generate"}, {"Issue", "issue"}, {"Used", "mark stored-value records used"},
            {"Cancel Record", "cancel"}, {"Edit Record", "edit"}}) {
            String message = LogScreensTest.click(view, action[0], 1).get(0);
            assertTrue(message, message.contains("You have no privilege to " + action[1]));
        }
        // The status is still A, so none of the refused actions wrote to the row.
        assertEquals("A", column("STATUS_FLG", 8711));
    }

    @Test(timeout = 60000)
    public void statusActionsRecordTheChangeAndAWrongStatusIsRefused() throws Exception {
        MasterView view = openAs("ADMIN");
        select(view, 0);
        // Started before the click, so the thread is already waiting for the Issue dialog the
        // click opens.
        answer(Map.of("svmas.svDate", "2026-01-02", "svmas.remark", "sold"), () -> { });
        assertTrue(LogScreensTest.click(view, "Issue", 1).get(0).contains("issued"));
        // Issue is expected to set status B, the issuing user, the date entered (stored at
        // midnight) and the remark.
        assertEquals(Arrays.asList("B", "ADMIN", "2026-01-02 00:00:00.0", "sold"),
                Arrays.asList(column("STATUS_FLG", 8711), column("ISSUE_USER_ID", 8711), String.valueOf(column("ISSUE_DATE", 8711)), column("REMARK", 8711)));
        // The row shows the stored record.
        assertEquals(Character.valueOf('B'), onEdt(() -> ((com.bririren.pst.entity.Svmas) view.getBlockView(-1).getSelectedRow()).getStatusFlg()));

        answer(Map.of("svmas.shopId", "S2"), () -> { });
        LogScreensTest.click(view, "Used", 1);
        // Used moves B to C and stores the current user and the shop typed in the dialog.
        assertEquals(Arrays.asList("C", "ADMIN", "S2"), Arrays.asList(column("STATUS_FLG", 8711), column("USED_USER_ID", 8711), column("USED_SHOP_ID", 8711)));

        answer(Map.of(), () -> { });
        // Cancel is refused for a row in status C, and the status stays unchanged.
        String refused = LogScreensTest.click(view, "Cancel Record", 1).get(0);
        assertTrue(refused, refused.contains("not in a status that allows this action"));
        assertEquals("C", column("STATUS_FLG", 8711));

        select(view, 1);
        answer(Map.of(), () -> { });
        // Row 8712 is still in status A, so Cancel is expected to move it to E and record the
        // user.
        LogScreensTest.click(view, "Cancel Record", 1);
        assertEquals(Arrays.asList("E", "ADMIN"), Arrays.asList(column("STATUS_FLG", 8712), column("CANCELLED_USER_ID", 8712)));
    }

    @Test(timeout = 60000)
    public void editWritesOnlyTheColumnsItEdits() throws Exception {
        MasterView view = openAs("ADMIN");
        select(view, 0);
        // A change made elsewhere while the dialog is open stays: Edit does not write USED_SHOP_ID.
        answer(Map.of("svmas.remark", "edited", "svmas.svAmt", "1,250.50"), () -> {
            try {
                StartupFixture.update("UPDATE SVMAS SET USED_SHOP_ID = 'S9' WHERE REC_KEY = 8711");
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        });
        assertTrue(LogScreensTest.click(view, "Edit Record", 1).get(0).contains("updated"));
        // S9 survives the update because Edit writes remark and amount but leaves USED_SHOP_ID as
        // it was.
        assertEquals(Arrays.asList("edited", "1250.50", "S9"),
                Arrays.asList(column("REMARK", 8711), String.valueOf(column("SV_AMT", 8711)), column("USED_SHOP_ID", 8711)));
    }

    @Test(timeout = 60000)
    public void importAndGenerateCommitOnlyRowsTheValidatorsAccept() throws Exception {
        MasterView view = openAs("ADMIN");
        Block block = view.getMaster().getBlock();
        // Builds the importer straight over the SVMAS block with the pushing commit thread,
        // without opening it from the screen.
        ImporterViewBuilder.ImporterView importer = ImporterViewBuilder.buildImporterView(block, PushImportCommittingThread.class, null);
        File file = folder.newFile("sv.csv");
        // The header mixes property names (svId, svAmt) with a column name (SVTYPE_ID). Each of
        // the three rows breaks one rule: unknown type, empty id, non-numeric amount.
        Files.write(file.toPath(), "svId,svAmt,SVTYPE_ID\nTIMP1,5,NOSUCH\n,5,TGV\nTIMP3,abc,TGV\n".getBytes(StandardCharsets.UTF_8));
        importer.read(file);
        assertEquals(Arrays.asList("Svtype Id does not exist", "Sv Id must not be empty", "\"abc\" is not a valid BigDecimal"), importer.getChecks());
        // A row whose amount does not parse keeps its cells, its message under Check.
        javax.swing.table.TableModel shown = DialogCloser.findAll(importer, javax.swing.JTable.class).get(0).getModel();
        // Row 2's amount and type cells, and its message in the Check column, are read from the
        // importer's first table.
        assertEquals(Arrays.asList("abc", "TGV", importer.getChecks().get(2)), Arrays.asList(shown.getValueAt(2, 1), shown.getValueAt(2, 2), shown.getValueAt(2, 3)));
        // The same file is rewritten with the columns reordered, so headers are matched by name
        // rather than position.
        Files.write(file.toPath(), "svId,SVTYPE_ID,svAmt\nTIMP1,TGV,5\nTIMP2,TGV,7\n".getBytes(StandardCharsets.UTF_8));
        importer.read(file);
        DialogCloser closer = DialogCloser.watch();
        onEdt(() -> {
            importer.commit();
            return null;
        });
        // Commit finishes off the event thread, so the test polls until the watcher captures a
        // message. Only the test timeout bounds this loop.
        while (closer.messages().isEmpty()) {
            Thread.sleep(50);
        }
        assertTrue(closer.stopWatching().get(0).contains("2 rows imported"));
        // Both imported rows are expected to have org HQ, status A and a record key filled in.
        assertEquals(2L, StartupFixture.value("SELECT COUNT(*) FROM SVMAS WHERE SV_ID LIKE 'TIMP%' AND ORG_ID = 'HQ' AND STATUS_FLG = 'A' AND REC_KEY IS NOT NULL"));

        // With an unknown type, generation is refused and the message names the first id it would
        // build: the prefix plus a four-digit counter from 0001.
        answer(Map.of("svmas.svtypeId", "NOSUCH", "svmas.svAmt", "20", "svmas.prefix", "TGEN", "svmas.count", "2"), () -> { });
        assertTrue(LogScreensTest.click(view, "Generate", 1).get(0).contains("TGEN0001: Svtype Id does not exist"));
        answer(Map.of("svmas.svtypeId", "TGV", "svmas.svAmt", "20", "svmas.prefix", "TGEN", "svmas.count", "2"), () -> { });
        assertTrue(LogScreensTest.click(view, "Generate", 1).get(0).contains("2 records generated"));
        // With count 2 the ids run TGEN0001 and TGEN0002.
        assertEquals(Arrays.asList("TGEN0001", "TGEN0002"),
                Arrays.asList(StartupFixture.value("SELECT MIN(SV_ID) FROM SVMAS WHERE SV_ID LIKE 'TGEN%' AND SV_AMT = 20"),
                        StartupFixture.value("SELECT MAX(SV_ID) FROM SVMAS WHERE SV_ID LIKE 'TGEN%' AND SV_AMT = 20")));
    }
}
