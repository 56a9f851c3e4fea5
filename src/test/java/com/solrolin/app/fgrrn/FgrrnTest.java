/*
 * Tests the finished goods receipt application FGRRN, both through its desktop screen and through
 * a directly built FGRRN. It covers a new header's defaults and the values taken from a work
 * order, typed lines and their refusals, and an edit followed by a transition. It also covers a
 * copy and the locks on a posted receipt, a refused header, and the transfer from a work order's
 * finished goods rows, saved all or nothing. Finally it checks opening a saved receipt from a
 * second instance and the MASREF setting's effect on block layout. The class sets the session and
 * fixture rows keyed 9941-9950 once. Cleanup also removes receipts and lines by store and stock,
 * since those rows have no fixed keys.
 */
package com.solrolin.app.fgrrn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.BlockView;
import com.bririren.framework.Document;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.pst.entity.Fgrrline;
import com.bririren.pst.entity.Fgrrmas;
import com.bririren.pst.entity.Fgrrref;
import com.bririren.pst.entity.Qcmas;
import com.solrolin.app.DocumentScreensTest;
import com.solrolin.app.MasterScreensTest;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.AddDocumentActionValueContext;
import com.solrolin.epbtls.framework.DocumentSupport;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
import com.solrolin.epbtls.framework.OpenDocumentActionValueContext;
import com.solrolin.testsupport.StartupFixture;
import java.math.BigDecimal;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The finished goods receipt: a new receipt with its defaults and a line, the refused header and
 * line, the work order transfer written with its lines in one transaction, opening and adding a
 * receipt for another application, and the MASREF block layout.
 */
public class FgrrnTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        // Clearing first lets the fixed keys be inserted again after an earlier run that left rows
        // behind.
        removeFixtureRows();
        StartupFixture.update("INSERT INTO STKUOM (REC_KEY, UOM_ID, NAME, UOM_RATIO) VALUES (9941, 'PCS', 'Pieces', 1)");
        StartupFixture.update("INSERT INTO STKMAS (REC_KEY, STK_ID, NAME, UOM_ID, LIST_PRICE, UNIT_WEIGHT) VALUES (9942, 'FG1', 'Chair', 'PCS', 50, 2)");
        // ST1 is the store a new header takes, and ST2 is used for a line that must be refused for
        // not matching it.
        StartupFixture.update("INSERT INTO STOREMAS (REC_KEY, STORE_ID, NAME, ORG_ID) VALUES (9943, 'ST1', 'Main store', 'HQ'), (9944, 'ST2', 'Shop', 'HQ')");
        // Work order WO1 supplies the header's woType W, planQty 10 and woRecKey 9945 once woDocId
        // is typed; its WOFGR row with FGR_QTY 4 becomes the transferred line.
        StartupFixture.update("INSERT INTO WOMAS (REC_KEY, DOC_ID, ORG_ID, STK_ID, STK_ID_PROD, PLAN_QTY, WO_TYPE) VALUES (9945, 'WO1', 'HQ', 'FG1', 'FG1', 10, 'W')");
        StartupFixture.update("INSERT INTO WOFGR (REC_KEY, WO_REC_KEY, STK_ID, NAME, UOM, FGR_QTY) VALUES (9946, 9945, 'FG1', 'Chair', 'PCS', 4)");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        // EP_SYS_SETTING is listed so the MASREF row 9947 goes as well, whichever way its test
        // ended.
        for (String table : new String[]{"STKUOM", "STKMAS", "STOREMAS", "WOMAS", "WOFGR", "EP_SYS_SETTING"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 9941 AND 9950");
        }
        // Receipts and lines written by the tests get their own keys, so they are found by stock
        // FG1 and stores ST1 and ST2 instead.
        StartupFixture.update("DELETE FROM FGRRLINE WHERE STK_ID = 'FG1'");
        StartupFixture.update("DELETE FROM FGRRMAS WHERE STORE_ID IN ('ST1', 'ST2')");
    }

    @Test(timeout = 60000)
    public void addChangeAndMoveAReceiptWithLines() throws Exception {
        View view = DocumentScreensTest.open("FGRRN");
        BlockView header = DocumentSupport.blockView(view, -1);
        BlockView lines = DocumentSupport.blockView(view, 0);
        // Only inserted, not saved, so the defaults can be read from the editing bean before any
        // save.
        MasterScreensTest.onEdt(() -> {
            header.insert();
            return null;
        });
        Fgrrmas receipt = (Fgrrmas) header.getEditing();
        assertEquals("ST1", receipt.getStoreId());
        assertEquals(Character.valueOf('N'), receipt.getWoType());
        assertEquals(Character.valueOf('A'), receipt.getStatusFlg());
        assertNotNull(receipt.getDocId());
        // Typing the work order number and running its automators turns woType from N to W and
        // copies the plan quantity and key of WOMAS row 9945.
        MasterScreensTest.onEdt(() -> {
            header.getEditor("woDocId").setText("WO1");
            header.runAutomators("woDocId");
            return null;
        });
        assertEquals(Character.valueOf('W'), receipt.getWoType());
        // compareTo ignores scale, so 10 and 10.00 both match.
        assertEquals(0, new BigDecimal(10).compareTo(receipt.getPlanQty()));
        assertEquals(new BigDecimal(9945), receipt.getWoRecKey());
        // A save that returns null is done, and it has set lastupdate on the same bean.
        assertNull(MasterScreensTest.onEdt(header::save));
        assertNotNull(receipt.getLastupdate());
        DocumentScreensTest.waitLoaded(view);

        // The saved line takes its name from the stock master and its store from the header, and
        // mainRecKey points at the header.
        assertNull(DocumentScreensTest.addLine(view, "stkId=FG1,uomQty=3"));
        Fgrrline line = (Fgrrline) lines.getRows().get(0);
        assertEquals("Chair", line.getName());
        assertEquals(0, new BigDecimal(3).compareTo(line.getStkQty()));
        assertEquals("ST1", line.getStoreId());
        assertEquals(receipt.getRecKey(), line.getMainRecKey());
        // An unknown stock id is refused with "does not exist", and a line store other than the
        // header's ST1 with "must be ST1".
        String refused = DocumentScreensTest.addLine(view, "stkId=NOPE,name=Nothing");
        assertTrue(refused, refused.contains("does not exist"));
        refused = DocumentScreensTest.addLine(view, "stkId=FG1,storeId=ST2");
        assertTrue(refused, refused.contains("must be ST1"));

        // A saved header can be edited again; the remark reaches FGRRMAS, and transition 0 then
        // sets status E.
        assertNull(MasterScreensTest.onEdt(() -> {
            header.edit();
            header.getEditor("remark").setText("checked");
            return header.save();
        }));
        assertEquals("checked", StartupFixture.value("SELECT REMARK FROM FGRRMAS WHERE REC_KEY = ?", receipt.getRecKey()));
        assertNull(new DocumentTransitionFunctionGroup(view, new int[]{0}).transit(header.getSelectedRow(), 0));
        assertEquals("E", StartupFixture.value("SELECT STATUS_FLG FROM FGRRMAS WHERE REC_KEY = ?", receipt.getRecKey()));
    }

    @Test(timeout = 60000)
    public void aCopyOwnsItsLinesAndAPostedReceiptWithItsLinesIsLocked() throws Exception {
        View view = DocumentScreensTest.open("FGRRN");
        BlockView header = DocumentSupport.blockView(view, -1);
        BlockView lines = DocumentSupport.blockView(view, 0);
        // Insert and save are run in one EDT call, and the saved header is returned for use
        // outside it.
        Fgrrmas receipt = (Fgrrmas) MasterScreensTest.onEdt(() -> {
            header.insert();
            header.save();
            return header.getSelectedRow();
        });
        DocumentScreensTest.waitLoaded(view);
        assertNull(DocumentScreensTest.addLine(view, "stkId=FG1,uomQty=3"));
        // copyDocument returns the new header. The original still owns exactly one line by
        // MAIN_REC_KEY, while the copy's line has MAIN_REC_KEY set to the copy's own key.
        Fgrrmas copy = (Fgrrmas) MasterScreensTest.onEdt(() -> DocumentSupport.copyDocument(view, receipt));
        DocumentScreensTest.waitLoaded(view);
        assertEquals(1L, StartupFixture.value("SELECT COUNT(*) FROM FGRRLINE WHERE MAIN_REC_KEY = ?", receipt.getRecKey()));
        assertEquals(copy.getRecKey(), StartupFixture.value("SELECT MAIN_REC_KEY FROM FGRRLINE WHERE MAS_REC_KEY = ?", copy.getRecKey()));

        // Once transition 0 has run on the original, line delete and header edit are disabled
        // there. A delete or add through the block is refused with the same "active document"
        // message. An edited header's save returns NOT_CHANGEABLE, and cancel leaves edit mode
        // before the copy is selected.
        assertNull(new DocumentTransitionFunctionGroup(view, new int[]{0}).transit(receipt, 0));
        DocumentScreensTest.select(view, header, receipt);
        assertFalse(DocumentScreensTest.button(view, "Fgrrline.Delete").isEnabled());
        String refusal = MasterScreensTest.onEdt(lines::delete);
        assertTrue(refusal, refusal.contains("active document"));
        assertEquals(refusal, DocumentScreensTest.addLine(view, "stkId=FG1,uomQty=1"));
        assertFalse(DocumentScreensTest.button(view, "Fgrrmas.Edit").isEnabled());
        assertEquals(DocumentSupport.NOT_CHANGEABLE, MasterScreensTest.onEdt(() -> {
            header.edit();
            String headerRefusal = header.save();
            header.cancel();
            return headerRefusal;
        }));
        // The copy has not been through the transition, so both buttons are enabled for it.
        DocumentScreensTest.select(view, header, copy);
        assertTrue(DocumentScreensTest.button(view, "Fgrrline.Delete").isEnabled());
        assertTrue(DocumentScreensTest.button(view, "Fgrrmas.Edit").isEnabled());
    }

    @Test(timeout = 60000)
    public void aRefusedHeaderIsNotSaved() throws Exception {
        View view = DocumentScreensTest.open("FGRRN");
        BlockView header = DocumentSupport.blockView(view, -1);
        String refusal = MasterScreensTest.onEdt(() -> {
            header.insert();
            // An unknown work order type is refused by name, "Wotype Id does not exist".
            header.getEditor("wotypeId").setText("NOPE");
            return header.save();
        });
        assertTrue(refusal, refusal.contains("Wotype Id does not exist"));
    }

    @Test(timeout = 60000)
    public void theWorkOrderTransferWritesTheReceiptWithItsLinesOrNothing() throws Exception {
        // FGRRN is built directly, without the desktop screen, and the transfer action is found in
        // its view.
        FGRRN fgrrn = new FGRRN();
        BlockView header = DocumentSupport.blockView(fgrrn.getApplicationView(), -1);
        TransferFromWofgrAction transfer = DocumentScreensTest.find(fgrrn.getApplicationView(), TransferFromWofgrAction.class, 0);
        // transfer builds and saves a receipt from WO1 and its WOFGR rows. FGR_QTY is stripped, so
        // 4.000 equals BigDecimal.valueOf(4), whose equals also compares scale.
        Fgrrmas receipt = (Fgrrmas) MasterScreensTest.onEdt(() -> transfer.transfer(header, "WO1"));
        assertEquals(new BigDecimal(9945), receipt.getWoRecKey());
        assertEquals(BigDecimal.valueOf(4), ((BigDecimal) StartupFixture.value("SELECT FGR_QTY FROM FGRRLINE WHERE MAS_REC_KEY = ?", receipt.getRecKey())).stripTrailingZeros());

        // An unsaved header and a line with unknown stock are passed to saveDocument, with one
        // list per line block, here one block holding one line.
        Fgrrmas another = (Fgrrmas) header.newRow(null);
        Fgrrline bad = (Fgrrline) DocumentSupport.blockView(fgrrn.getApplicationView(), 0).newRow(null);
        bad.setStkId("NOPE");
        bad.setName("Nothing");
        String refusal = ((Document) ((MasterView) fgrrn.getApplicationView()).getMaster()).saveDocument(another,
                Collections.singletonList(Collections.<Object>singletonList(bad)));
        assertTrue(refusal, refusal.contains("Stk Id does not exist"));
        // The refused line kept its header out of FGRRMAS, so header and lines are written
        // together or not at all.
        assertNull(StartupFixture.value("SELECT 1 FROM FGRRMAS WHERE DOC_ID = ?", another.getDocId()));
    }

    @Test(timeout = 60000)
    public void anotherApplicationOpensAndAddsReceipts() throws Exception {
        FGRRN fgrrn = new FGRRN();
        BlockView header = DocumentSupport.blockView(fgrrn.getApplicationView(), -1);
        Fgrrmas saved = (Fgrrmas) MasterScreensTest.onEdt(() -> {
            header.insert();
            header.save();
            return header.getSelectedRow();
        });
        java.util.Map<String, Object> parameters = new java.util.HashMap<String, Object>();
        // The parameters carry FGRRN and the saved receipt's key, so the launched instance opens
        // on that receipt.
        OpenDocumentActionValueContext.setupLegacyParameters(parameters, "FGRRN", saved.getRecKey().toString(), true);
        javax.swing.JDesktopPane desktop = new javax.swing.JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktop);
        // A new JDesktopPane is set as the application desktop before a second FGRRN is launched
        // on the EDT.
        FGRRN other = (FGRRN) MasterScreensTest.onEdt(() -> com.solrolin.epbtls.EpbApplicationUtility.launchEpbApplication("FGRRN", parameters, false));
        BlockView otherHeader = DocumentSupport.blockView(other.getApplicationView(), -1);
        assertEquals(saved.getDocId(), ((Fgrrmas) otherHeader.getSelectedRow()).getDocId());
        // The opened receipt is shown in edit, and it is cancelled before the add action runs.
        assertNotNull(otherHeader.getEditing());
        MasterScreensTest.onEdt(() -> {
            otherHeader.cancel();
            return null;
        });
        // The add action gives a new header with the same default store and a different document
        // id.
        MasterScreensTest.onEdt(() -> other.action(new AddDocumentActionValueContext(fgrrn.getApplicationView())));
        Fgrrmas added = (Fgrrmas) otherHeader.getEditing();
        assertEquals(saved.getStoreId(), added.getStoreId());
        assertTrue(!saved.getDocId().equals(added.getDocId()));
    }

    @Test
    public void theReferencesBlockFollowsMasref() throws Exception {
        // Without a MASREF setting, block 1 holds Fgrrref beans.
        assertEquals(Fgrrref.class, blockClass(new FGRRN(), 1));
        // With MASREF set to N, a new FGRRN built after the insert has Qcmas in block 1, two
        // sub-blocks under block 0 and four blocks in all. The finally removes the setting again.
        StartupFixture.update("INSERT INTO EP_SYS_SETTING (REC_KEY, SET_ID, SET_STRING) VALUES (9947, 'MASREF', 'N')");
        try {
            FGRRN fgrrn = new FGRRN();
            assertEquals(Qcmas.class, blockClass(fgrrn, 1));
            assertEquals(2, fgrrn.getBlocks()[0].getSubBlocks().size());
            assertEquals(4, fgrrn.getBlocks().length);
        } finally {
            StartupFixture.update("DELETE FROM EP_SYS_SETTING WHERE REC_KEY = 9947");
        }
    }

    private static Class<?> blockClass(FGRRN fgrrn, int index) {
        // The bean class of the block at the given index, where -1 is the header.
        return DocumentSupport.blockView(fgrrn.getApplicationView(), index).getBlock().getBeanClass();
    }
}
