/*
 * Drives the STKMAS item screen, opened through HostScreensTest, to check its own rules. These
 * include how DISP settings drop blocks, validator refusals on save, automator-derived prices,
 * margins and supplier fields, generated stock ids and bar codes, the cost-price privilege,
 * attachments, attribute assignment and the edit log. Class setup inserts reference rows with keys
 * 601 to 607, including item TSTK1 with bar code TAKEN1 and attribute group TCOLOR, and most tests
 * open that item with `openAt`. Toolbar actions are found by class through `installed`, and
 * field-by-field entry with automators goes through `entered`. Tests that add settings or rows
 * remove them in finally blocks.
 */
package com.solrolin.app;

import static com.solrolin.app.MasterScreensTest.onEdt;
import static com.solrolin.app.MasterScreensTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.beans.EpEditlog;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.StkmasAttr1;
import com.bririren.pst.entity.StkmasSupp;
import com.solrolin.app.stkmas.CustomAssignAction;
import com.solrolin.app.stkmas.GenerateBarcodeAction;
import com.solrolin.app.stkmas.GenerateStkIdAction;
import com.solrolin.app.stkmas.importer.BarCodesValidator;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.ShowAttachmentAction;
import com.solrolin.testsupport.StartupFixture;
import java.awt.Component;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JToolBar;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * STKMAS's own rules, through the screen as the Navigator opens it: the DISP* settings, the
 * refusals its validators add, its automators, the generated stock id and bar code, and the
 * attribute assign.
 */
public class StkmasRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        // Host boot comes first, since the inserts below need the started database.
        HostScreensTest.boot();
        StartupFixture.update("INSERT INTO STKUOM (REC_KEY, UOM_ID, NAME) VALUES (601, 'TPCS', 'Pieces')");
        StartupFixture.update("INSERT INTO STKHS (REC_KEY, HS_ID, NAME) VALUES (602, 'THS', 'Tariff one')");
        StartupFixture.update("INSERT INTO SUPPLIER (REC_KEY, SUPP_ID, NAME, ORG_ID, CURR_ID, SUPPLIERGROUP_ID) VALUES (603, 'TSUP', 'Supplier', 'HQ', 'USD', 'TSG')");
        // TCOLOR has two values, RED (sort 1) and BLUE (sort 2); TSIZE is another group, so
        // TCOLOR's list must return only the two.
        StartupFixture.update("INSERT INTO STKATTR1_DTL (REC_KEY, STKATTR1_ID, STKATTR1, NAME, SORT_NUM, STKATTR1_REF1) VALUES"
                + " (604, 'TCOLOR', 'RED', 'Red', 1, 'R1'), (605, 'TCOLOR', 'BLUE', 'Blue', 2, 'B1'), (606, 'TSIZE', 'XL', 'Extra large', 1, null)");
        // TAKEN1 is the bar code the duplicate-bar-code case reuses, and TCOLOR is the group the
        // assign test expects.
        StartupFixture.update("INSERT INTO STKMAS (REC_KEY, STK_ID, NAME, ORG_ID, BAR_CODE, STKATTR1_ID) VALUES (607, 'TSTK1', 'Item', 'HQ', 'TAKEN1', 'TCOLOR')");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        StartupFixture.update("DELETE FROM STKMAS_ATTR1 WHERE STK_ID = 'TSTK1'");
        // Also removes any item saved under TSTK2, the stock id the validator cases type.
        StartupFixture.update("DELETE FROM STKMAS WHERE REC_KEY BETWEEN 601 AND 607 OR STK_ID = 'TSTK2'");
        for (String table : new String[]{"STKUOM", "STKHS", "SUPPLIER", "STKATTR1_DTL"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 601 AND 607");
        }
        // Deletes every STKMAS setting, so a test that stops before its own cleanup leaves no DISP
        // or STKID row behind.
        StartupFixture.update("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'STKMAS'");
    }

    /**
     * Queries the screen by stock id and returns it once loaded.
     */
    private static MasterView openAt(AbstractApplication app, String stkId) throws Exception {
        MasterView view = (MasterView) app.getApplicationView();
        onEdt(() -> {
            // Setting the criterion and querying share one EDT task, so the query reads the id
            // just typed.
            view.getCriteriaField("stkId").setText(stkId);
            view.query();
            return null;
        });
        waitLoaded(view);
        // Waiting twice lets a load that starts as the first one ends also finish before the view
        // is used.
        waitLoaded(view);
        return view;
    }

    @Test(timeout = 60000)
    public void dispSettingsHideTheirBlocksAndMoveTheAssignActions() throws Exception {
        AbstractApplication app = HostScreensTest.open("STKMAS");
        // The block count is read from a screen opened with no STKMAS settings.
        int all = ((MasterView) app.getApplicationView()).getBlockViews().size();
        app.close(0);
        assertEquals(17, all);
        // With DISPATTR1 and DISPCUST set to N, the count is expected to drop from 17 to 15.
        StartupFixture.update("INSERT INTO EP_APP_SETTING (REC_KEY, APP_CODE, SET_ID, SET_STRING) VALUES (608, 'STKMAS', 'DISPATTR1', 'N'), (609, 'STKMAS', 'DISPCUST', 'N')");
        try {
            app = HostScreensTest.open("STKMAS");
            MasterView view = (MasterView) app.getApplicationView();
            assertEquals(15, view.getBlockViews().size());
            // With the attribute-1 block gone, StkmasAttr2 is the first block and StkmasSupp moves
            // to index 1.
            assertEquals("StkmasAttr2", view.getBlockView(0).getBlock().getBeanClass().getSimpleName());
            assertEquals("StkmasSupp", view.getBlockView(1).getBlock().getBeanClass().getSimpleName());
            app.close(0);
        } finally {
            StartupFixture.update("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'STKMAS'");
        }
    }

    @Test(timeout = 60000)
    public void validatorsRefuseBadBarCodesAndStockIds() throws Exception {
        AbstractApplication app = HostScreensTest.open("STKMAS");
        try {
            BlockView root = ((MasterView) app.getApplicationView()).getBlockView(-1);
            // Each case gives stock id, bar code, uom id and a text the save refusal must contain;
            // only one field is wrong per case, e.g. TAKEN1 already belongs to TSTK1.
            String[][] cases = {
                {"T STK", "", "TPCS", "Stk Id must not hold blanks"},
                {"TSTK2", "TAKEN1", "TPCS", "is the bar code of another item"},
                {"TSTK2", "2000000000011", "TPCS", "has a wrong check digit"},
                {"TSTK2", "A-1", "TPCS", "letters and digits only"},
                {"TSTK2", "", "", "Uom Id must not be empty"},
                {"TSTK2", "", "NOPE", "Uom Id does not exist"}};
            // Every case inserts, fills, saves and cancels in one EDT task, so the next case
            // starts from a fresh new row.
            for (String[] c : cases) {
                String refusal = onEdt(() -> {
                    root.insert();
                    root.getEditor("stkId").setText(c[0]);
                    root.getEditor("name").setText("Item");
                    root.getEditor("barCode").setText(c[1]);
                    root.getEditor("uomId").setText(c[2]);
                    String message = root.save();
                    root.cancel();
                    return message;
                });
                // The refusal is also the failure text, so an unexpected message is shown in full.
                assertTrue(refusal, refusal.contains(c[3]));
            }
        } finally {
            app.close(0);
        }
    }

    @Test(timeout = 60000)
    public void automatorsFillPricesMarginsNamesAndSupplierFields() throws Exception {
        AbstractApplication app = HostScreensTest.open("STKMAS");
        try {
            MasterView view = openAt(app, "TSTK1");
            BlockView root = view.getBlockView(-1);
            // Typed in order, so later automators see values derived from earlier fields.
            Stkmas item = (Stkmas) entered(root, "stdCost", "60", "listPrice", "200", "discChr", "10+5", "retailNetPrice", "150", "hsId", "THS");
            onEdt(() -> {
                // The derived values are already held in `item`; cancelling leaves the stored item
                // unchanged.
                root.cancel();
                return null;
            });
            // The expected figures fit a chained discount: 10 then 5 leaves 0.9 × 0.95 = 0.855 of
            // the list price, so the discount is 14.5 and the net price 200 × 0.855 = 171.
            assertEquals(0, new BigDecimal("14.5").compareTo(item.getDiscNum()));
            assertEquals(0, new BigDecimal("171").compareTo(item.getNetPrice()));
            // 64.91 fits (171 − 60) / 171 as a percentage, and 60 fits the retail margin (150 −
            // 60) / 150.
            assertEquals(0, new BigDecimal("64.91").compareTo(item.getMargin()));
            assertEquals(0, new BigDecimal("60").compareTo(item.getRetailMargin()));
            assertEquals("Tariff one", item.getHsName());
            // Block 3 is the supplier block. A new row there is expected to take the selected
            // item's id, a zero discount, and TSUP's currency and supplier group.
            StkmasSupp row = (StkmasSupp) entered(view.getBlockView(3), "suppId", "TSUP");
            assertEquals("TSTK1", row.getStkId());
            assertEquals(0, BigDecimal.ZERO.compareTo(row.getDiscNum()));
            assertEquals("USD", row.getCurrId());
            assertEquals("TSG", row.getSuppliergroupId());
        } finally {
            app.close(0);
        }
    }

    @Test(timeout = 60000)
    public void generatedStockIdAndBarCode() throws Exception {
        AbstractApplication app = HostScreensTest.open("STKMAS");
        try {
            MasterView view = openAt(app, "TSTK1");
            BlockView root = view.getBlockView(-1);
            GenerateStkIdAction stkIdAction = (GenerateStkIdAction) installed(root, GenerateStkIdAction.class);
            // The expected id is one more than the largest stock id of 1 to 18 digits only, padded
            // to six digits: a largest of 41 gives "000042", and none gives "000001".
            String expected = String.format("%06d", ((Number) StartupFixture.value(
                    "SELECT COALESCE(MAX(CAST(STK_ID AS NUMERIC)), 0) + 1 FROM STKMAS WHERE STK_ID ~ '^[0-9]{1,18}$'")).longValue());
            // `generate` returns null when it succeeds and a message otherwise.
            assertNull(onEdt(stkIdAction::generate));
            assertEquals(expected, ((Stkmas) root.getEditing()).getStkId());
            // Cancelling leaves the generated id unsaved, so the locked screen below expects the
            // same next id.
            onEdt(() -> {
                root.cancel();
                return null;
            });
            // With STKID set to Y, a newly opened screen also gets a generated id, and its stock
            // id field is expected to be read-only.
            StartupFixture.update("INSERT INTO EP_APP_SETTING (REC_KEY, APP_CODE, SET_ID, SET_STRING) VALUES (611, 'STKMAS', 'STKID', 'Y')");
            AbstractApplication locked = HostScreensTest.open("STKMAS");
            try {
                BlockView lockedRoot = ((MasterView) locked.getApplicationView()).getBlockView(-1);
                assertNull(onEdt(((GenerateStkIdAction) installed(lockedRoot, GenerateStkIdAction.class))::generate));
                assertFalse(lockedRoot.getEditor("stkId").isEditable());
                assertEquals(expected, ((Stkmas) lockedRoot.getEditing()).getStkId());
            } finally {
                locked.close(0);
                StartupFixture.update("DELETE FROM EP_APP_SETTING WHERE REC_KEY = 611");
            }
            GenerateBarcodeAction barcodeAction = (GenerateBarcodeAction) installed(root, GenerateBarcodeAction.class);
            Stkmas item = (Stkmas) root.getRows().get(0);
            // The bar code is cleared in the bean and in the table, so `generate` has no existing
            // code to refuse.
            item.setBarCode(null);
            StartupFixture.update("UPDATE STKMAS SET BAR_CODE = NULL WHERE REC_KEY = 607");
            assertNull(onEdt(() -> barcodeAction.generate(item)));
            String twelve = "200000000607";
            // The expected code is those twelve digits plus BarCodesValidator's check digit; the
            // stored column and the bean must both hold it.
            assertEquals(twelve + BarCodesValidator.checkDigit(twelve), StartupFixture.value("SELECT BAR_CODE FROM STKMAS WHERE REC_KEY = 607"));
            assertEquals(twelve + BarCodesValidator.checkDigit(twelve), item.getBarCode());
            // A second run on the same item, which now has a code, returns a refusal instead of
            // null.
            assertTrue(onEdt(() -> barcodeAction.generate(item)).contains("has the bar code"));
        } finally {
            app.close(0);
        }
    }

    @Test(timeout = 60000)
    public void costPriceFieldsAreShownOnlyWithThePrivilege() throws Exception {
        // TCLERK is a non-admin user who is expected to lack the cost-price privilege; ADMIN is
        // expected to have it.
        StartupFixture.update("INSERT INTO EP_USER (REC_KEY, USER_ID, NAME, STATUS_FLG, ADMIN_FLG) VALUES (610, 'TCLERK', 'Clerk', 'A', 'N')");
        try {
            // The shared user id changes before each open, since the screen is built for the user
            // current at that moment.
            for (String user : new String[]{"TCLERK", "ADMIN"}) {
                EpbSharedObjects.setUserId(user);
                AbstractApplication app = HostScreensTest.open("STKMAS");
                MasterView view = (MasterView) app.getApplicationView();
                boolean shown = "ADMIN".equals(user);
                // Without the privilege, the editors for standard cost and margin on the item, and
                // for net price on the supplier block, are left out entirely.
                assertEquals(shown, view.getBlockView(-1).getEditor("stdCost") != null);
                assertEquals(shown, view.getBlockView(-1).getEditor("margin") != null);
                assertEquals(shown, view.getBlockView(3).getEditor("netPrice") != null);
                // Net price on the item and on block 2 stays regardless of privilege.
                assertTrue(view.getBlockView(-1).getEditor("netPrice") != null);
                assertTrue(view.getBlockView(2).getEditor("netPrice") != null);
                app.close(0);
            }
        } finally {
            EpbSharedObjects.setUserId("ADMIN");
            StartupFixture.update("DELETE FROM EP_USER WHERE REC_KEY = 610");
        }
    }

    @Test(timeout = 60000)
    public void attachmentsOfARecordAreListedAndWrittenBack() throws Exception {
        File file = File.createTempFile("spec", ".txt");
        Files.write(file.toPath(), "spec sheet".getBytes("UTF-8"));
        try {
            // Attaches, lists and exports by app code and source record key 607, covering the full
            // round trip.
            ShowAttachmentAction.attach("STKMAS", new BigDecimal(607), file);
            Vector<Vector<Object>> listed = ShowAttachmentAction.list("STKMAS", new BigDecimal(607));
            assertEquals(1, listed.size());
            // Each listed row holds the attachment key in column 0 and the file name in column 1.
            assertEquals(file.getName(), listed.get(0).get(1));
            // Attachments are per record: key 606 has none.
            assertEquals(0, ShowAttachmentAction.list("STKMAS", new BigDecimal(606)).size());
            // The export is written into a fresh temporary directory from the listed key, and it
            // must hold the same bytes that were attached.
            File written = ShowAttachmentAction.export((BigDecimal) listed.get(0).get(0), Files.createTempDirectory("attachment").toFile());
            assertEquals("spec sheet", new String(Files.readAllBytes(written.toPath()), "UTF-8"));
        } finally {
            StartupFixture.update("DELETE FROM EP_ATTACHMENT WHERE SRC_REC_KEY = 607");
            file.delete();
        }
    }

    @Test(timeout = 60000)
    public void assignAddsTheItemsAttributeGroupValues() throws Exception {
        AbstractApplication app = HostScreensTest.open("STKMAS");
        try {
            MasterView view = openAt(app, "TSTK1");
            CustomAssignAction assign = (CustomAssignAction) installed(view.getBlockView(0), CustomAssignAction.class);
            // With no field argument, the parameter is the selected item's attribute group,
            // TCOLOR.
            assertEquals("TCOLOR", assign.listParameter(null, view.getBlockView(-1).getSelectedRow()));
            // Lists the TCOLOR values, RED and BLUE.
            Vector<Vector<Object>> listed = LOVBeanMarks.STKATTR1ASSIGN().getRows("TCOLOR");
            assertEquals(2, listed.size());
            List<Vector<Object>> picked = new ArrayList<Vector<Object>>(listed);
            // Assigning both values must return an empty list.
            assertTrue(onEdt(() -> assign.assign(picked)).isEmpty());
            waitLoaded(view);
            List<Object> rows = view.getBlockView(0).getRows();
            assertEquals(2, rows.size());
            // Each assigned row copies name, sort number and reference from STKATTR1_DTL; BLUE is
            // expected as the first row.
            StkmasAttr1 blue = (StkmasAttr1) rows.get(0);
            assertEquals("BLUE", blue.getStkattr1());
            assertEquals("Blue", blue.getName());
            assertEquals(Integer.valueOf(2), blue.getSortNum());
            assertEquals("B1", blue.getStkattr1Ref1());
        } finally {
            app.close(0);
        }
    }

    @Test(timeout = 60000)
    public void editLogShowsTheSelectedItemsRows() throws Exception {
        // One log row points at the item's key 607 and one at 606, so the block must show only the
        // first.
        StartupFixture.update("INSERT INTO EP_EDITLOG (REC_KEY, APP_CODE, TABLE_NAME, SRC_REC_KEY, COLUMN_NAME, VALUE) VALUES"
                + " (608, 'STKMAS', 'STKMAS', 607, 'NAME', 'Item'), (609, 'STKMAS', 'STKMAS', 606, 'NAME', 'Other item')");
        AbstractApplication app = HostScreensTest.open("STKMAS");
        try {
            MasterView view = openAt(app, "TSTK1");
            // The edit log block is found by its bean class, not by index.
            BlockView log = view.getBlockViews().stream().filter(b -> b.getBlock().getBeanClass() == EpEditlog.class).findFirst().get();
            assertEquals(1, log.getRows().size());
            assertEquals("Item", ((EpEditlog) log.getRows().get(0)).getValue());
        } finally {
            app.close(0);
            StartupFixture.update("DELETE FROM EP_EDITLOG WHERE REC_KEY IN (608, 609)");
        }
    }

    /**
     * A new row of the block with the texts typed into the fields one after another, each field's
     * automators run as when the user leaves it; the row stays in entry.
     */
    static Object entered(BlockView blockView, String... fieldsAndTexts) throws Exception {
        // Arguments come as field, text pairs; an odd count makes the last read at i + 1 fall
        // outside the array.
        return onEdt(() -> {
            blockView.insert();
            for (int i = 0; i < fieldsAndTexts.length; i += 2) {
                blockView.getEditor(fieldsAndTexts[i]).setText(fieldsAndTexts[i + 1]);
                // Running the field's automators right after its text mirrors leaving the field,
                // so derived fields are set before the next field is typed.
                blockView.runAutomators(fieldsAndTexts[i]);
            }
            // Returns the bean being entered; the row is neither saved nor cancelled.
            return blockView.getEditing();
        });
    }

    /**
     * Returns the action of the first toolbar button on the block view whose action is an instance
     * of the given class. Only toolbars that are direct children of the block view are searched.
     */
    private static Action installed(BlockView blockView, Class<?> actionClass) {
        for (Component bar : blockView.getComponents()) {
            if (bar instanceof JToolBar) {
                for (Component button : ((JToolBar) bar).getComponents()) {
                    if (button instanceof AbstractButton && actionClass.isInstance(((AbstractButton) button).getAction())) {
                        return ((AbstractButton) button).getAction();
                    }
                }
            }
        }
        throw new AssertionError(actionClass.getSimpleName() + " is not installed");
    }
}
