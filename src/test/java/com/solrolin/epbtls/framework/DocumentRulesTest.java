/*
 * Exercises the document screens' rules through live views opened on the fixture database. Class
 * setup and teardown reuse DocumentScreensTest's boot and fixture cleanup. After each test, the
 * ASSETADJN and CSRCOMMRN app settings and every row of the document tables are deleted, so each
 * test starts with no documents. View work runs on the Swing event thread through onEdt, with
 * waitLoaded after anything that loads rows. newDocument inserts and saves a header and returns
 * it. transitions() builds a group with only Post, but its transit() is called with any transition
 * id.
 */
package com.solrolin.epbtls.framework;

import static com.solrolin.app.DocumentScreensTest.addLine;
import static com.solrolin.app.DocumentScreensTest.button;
import static com.solrolin.app.DocumentScreensTest.open;
import static com.solrolin.app.DocumentScreensTest.select;
import static com.solrolin.app.DocumentScreensTest.waitLoaded;
import static com.solrolin.app.MasterScreensTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.beans.DocumentTrace;
import com.bririren.framework.BlockView;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.View;
import com.solrolin.app.DocumentScreensTest;
import com.solrolin.app.csrcommr.CopyFromCsrmasAction;
import com.solrolin.epbtls.framework.action.PushImportDocumentLineAction;
import com.solrolin.epbtls.framework.reformer.CriteriaReformerMarks;
import com.solrolin.testsupport.StartupFixture;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import javax.swing.JButton;
import org.apache.commons.beanutils.PropertyUtils;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The document functions' rules: which functions a screen switches off, the copy of CSR, the
 * transition table, lines refused by validators and in imports, lines locked under a posted
 * document, the DEFDATE presets, the docId reformer and TAITAX's export.
 */
public class DocumentRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        DocumentScreensTest.boot();
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        DocumentScreensTest.removeFixtureRows();
    }

    @After
    public void removeDocuments() throws Exception {
        StartupFixture.update("DELETE FROM EP_APP_SETTING WHERE APP_CODE IN ('ASSETADJN', 'CSRCOMMRN')");
        // Whole tables are emptied, including EP_DOCTRACE, so the trace a copy writes does not
        // leak into later tests.
        for (String table : new String[]{"ASSETADJMAS", "ASSETADJLINE", "CSRCOMMRMAS", "CSRCOMMRLINE", "IAFMAS", "EP_DOCTRACE"}) {
            StartupFixture.update("DELETE FROM " + table);
        }
    }

    @Test(timeout = 60000)
    public void functionSwitches() throws Exception {
        // ASSETADJ offers New and Delete but not Copy.
        DocumentStandardFunctionPanel asset = DocumentScreensTest.panel(open("ASSETADJ"));
        assertTrue(asset.isFunctionAvailable(DocumentStandardFunctionPanel.FUNCTION_NEW));
        assertFalse(asset.isFunctionAvailable(DocumentStandardFunctionPanel.FUNCTION_COPY));
        assertTrue(asset.isFunctionAvailable(DocumentStandardFunctionPanel.FUNCTION_DELETE));
        DocumentStandardFunctionPanel csr = DocumentScreensTest.panel(open("CSRCOMMR"));
        // Without a setting, CSRCOMMR offers neither New nor Copy.
        assertFalse(csr.isFunctionAvailable(DocumentStandardFunctionPanel.FUNCTION_NEW));
        assertFalse(csr.isFunctionAvailable(DocumentStandardFunctionPanel.FUNCTION_COPY));
        // A COPY setting of Y under app code CSRCOMMRN turns Copy on. The screen must be opened
        // again to read the setting, and the action it then offers is a CopyFromCsrmasAction.
        StartupFixture.update("INSERT INTO EP_APP_SETTING (REC_KEY, APP_CODE, SET_ID, SET_STRING) VALUES (9920, 'CSRCOMMRN', 'COPY', 'Y')");
        csr = DocumentScreensTest.panel(open("CSRCOMMR"));
        assertTrue(csr.isFunctionAvailable(DocumentStandardFunctionPanel.FUNCTION_COPY));
        assertTrue(csr.getFunctionAction(DocumentStandardFunctionPanel.FUNCTION_COPY) instanceof CopyFromCsrmasAction);
    }

    @Test(timeout = 60000)
    public void copyFromAnotherDocumentCopiesItsLinesAndTracesIt() throws Exception {
        StartupFixture.update("INSERT INTO EP_APP_SETTING (REC_KEY, APP_CODE, SET_ID, SET_STRING) VALUES (9920, 'CSRCOMMRN', 'COPY', 'Y')");
        View view = open("CSRCOMMR");
        Object source = newDocument(view);
        assertNull(addLine(view, "stkId=STK1,uomQty=3"));
        // Transition 0 is Post, as the names list in transitionTable shows, so the copy is taken
        // from a posted source.
        onEdt(() -> transitions(view).transit(source, 0));
        CopyFromCsrmasAction copyAction = (CopyFromCsrmasAction) DocumentScreensTest.panel(view).getFunctionAction(DocumentStandardFunctionPanel.FUNCTION_COPY);
        // copyFrom takes the source's docId and returns the new document. The copy's rows load
        // into the view, so the test waits before reading them.
        Object copy = onEdt(() -> copyAction.copyFrom((String) PropertyUtils.getProperty(source, "docId")));
        waitLoaded(view);
        assertEquals('A', PropertyUtils.getProperty(copy, "statusFlg"));
        assertEquals('C', PropertyUtils.getProperty(copy, "accType"));
        List<Object> lines = DocumentSupport.blockView(view, 0).getRows();
        assertEquals(1, lines.size());
        // The uomQty of 3 entered on the source comes back as stkQty 3. compareTo is used because
        // BigDecimal.equals would also compare scale.
        assertEquals(0, new BigDecimal(3).compareTo((BigDecimal) PropertyUtils.getProperty(lines.get(0), "stkQty")));
        // oriRecKey ties the copied line to the REC_KEY of the source's only line.
        assertEquals(StartupFixture.value("SELECT REC_KEY FROM CSRCOMMRLINE WHERE MAS_REC_KEY = ?", PropertyUtils.getProperty(source, "recKey")),
                PropertyUtils.getProperty(lines.get(0), "oriRecKey"));
        // Block -1 holds headers, block 0 lines and block 2 trace rows. The trace names the
        // source's recKey and app code.
        DocumentTrace trace = (DocumentTrace) DocumentSupport.blockView(view, 2).getRows().get(0);
        assertEquals(PropertyUtils.getProperty(source, "recKey"), trace.getSrcRecKey());
        assertEquals("CSRCOMMR", trace.getSrcAppCode());
    }

    @Test(timeout = 60000)
    public void transitionTable() throws Exception {
        View view = open("CSRCOMMR");
        Object document = newDocument(view);
        DocumentTransitionFunctionGroup transitions = transitions(view);
        String statuses = "";
        // Each transit returns null on success. The ids mean Cancel, Reactivate, Submit for
        // Approval, Reject, Submit, Approve, Complete, Reopen and Unpost, giving the statuses C,
        // A, P, A, P, E, F, E and A, which concatenate to "CAPAPEFEA".
        for (int transitionId : new int[]{2, 3, 11, 13, 11, 12, 4, 5, 1}) {
            assertNull(onEdt(() -> transitions.transit(document, transitionId)));
            statuses += PropertyUtils.getProperty(document, "statusFlg");
        }
        assertEquals("CAPAPEFEA", statuses);
        // Complete from status A is refused, and transit returns the refusal text instead of null.
        String refusal = onEdt(() -> transitions.transit(document, 4));
        assertTrue(refusal, refusal.contains("status A"));
        // getActions lists the names in the order of the ids given to the constructor.
        assertEquals(Arrays.asList("Post", "Unpost", "Cancel", "Reactivate", "Complete", "Reopen", "Submit for Approval", "Approve", "Reject"),
                Arrays.asList(Arrays.stream(new DocumentTransitionFunctionGroup(view, new int[]{0, 1, 2, 3, 4, 5, 11, 12, 13}).getActions())
                        .map(action -> action.getValue(javax.swing.Action.NAME)).toArray()));
    }

    @Test(timeout = 60000)
    public void badLinesAreRefusedTypedAndImported() throws Exception {
        View view = open("ASSETADJ");
        newDocument(view);
        // A typed line whose assetId fails the validator comes back as a refusal text instead of
        // null.
        String refusal = addLine(view, "assetId=NOPE");
        assertTrue(refusal, refusal.contains("must not be empty"));
        PushImportDocumentLineAction importAction = DocumentScreensTest.find(view, PushImportDocumentLineAction.class, 0);
        List<String> refusals = onEdt(() -> importAction.importLines(new StringReader("assetId\nA1\nNOPE\n")));
        waitLoaded(view);
        assertEquals(1, refusals.size());
        assertTrue(refusals.get(0), refusals.get(0).startsWith("Line 3: "));
        // The refused typed line and the refused imported line both stay out of the rows. The
        // single row is A1, named "Delivery van".
        assertEquals(1, DocumentSupport.blockView(view, 0).getRows().size());
        assertEquals("Delivery van", PropertyUtils.getProperty(DocumentSupport.blockView(view, 0).getRows().get(0), "name"));
    }

    @Test(timeout = 60000)
    public void linesOfAPostedDocumentAreLocked() throws Exception {
        View view = open("ASSETADJ");
        Object document = newDocument(view);
        assertNull(addLine(view, "assetId=A1"));
        BlockView headers = DocumentSupport.blockView(view, -1);
        BlockView lines = DocumentSupport.blockView(view, 0);
        JButton newLine = button(view, "Assetadjline.New");
        assertTrue(newLine.isEnabled());
        // After posting, showRow shows the header again so the line buttons reflect its new status
        // before the wait.
        onEdt(() -> {
            transitions(view).transit(document, 0);
            headers.showRow(document);
            return null;
        });
        waitLoaded(view);
        assertFalse(newLine.isEnabled());
        // Importing into the posted document is refused with a text mentioning "active document".
        // The delete and add below must return this same text.
        String importRefusal = onEdt(() -> DocumentScreensTest.find(view, PushImportDocumentLineAction.class, 0).importLines(new StringReader("assetId\nA1\n")).get(0));
        assertTrue(importRefusal, importRefusal.contains("active document"));
        // A non-null result means the posted document was refused deletion and stays in place.
        assertNotNull(DocumentSupport.deleteDocument(view, document));

        // A new document is active, so New line is enabled again. Selecting the posted one
        // disables both New and Delete.
        Object active = newDocument(view);
        assertTrue(newLine.isEnabled());
        select(view, headers, document);
        assertFalse(newLine.isEnabled());
        assertFalse(button(view, "Assetadjline.Delete").isEnabled());
        // Calling delete on a selected row directly, without the button, is refused with the same
        // text, and the line count stays 1.
        assertEquals(importRefusal, onEdt(() -> {
            lines.getTable().setRowSelectionInterval(0, 0);
            return lines.delete();
        }));
        assertEquals(importRefusal, addLine(view, "assetId=A1"));
        assertEquals(1, lines.getRows().size());
        select(view, headers, active);
        assertTrue(newLine.isEnabled());
    }

    @Test(timeout = 60000)
    public void taitaxExportsItsList() throws Exception {
        View view = open("TAITAX");
        Object document = newDocument(view);
        // The export returns two lines, and the second contains the new document's docId.
        List<String> lines = onEdt(() -> DocumentScreensTest.panel(view).exportLines());
        assertEquals(2, lines.size());
        assertTrue(lines.get(1), lines.get(1).contains((String) PropertyUtils.getProperty(document, "docId")));
    }

    @Test(timeout = 60000)
    public void defdatePresetsTheDocumentDate() throws Exception {
        // D-2 is dated two days before today and D2 two days after.
        StartupFixture.update("INSERT INTO ASSETADJMAS (REC_KEY, DOC_ID, DOC_DATE, STATUS_FLG, ORG_ID, LOC_ID, USER_ID) VALUES"
                + " (9931, 'D-2', CURRENT_DATE - 2, 'A', 'HQ', 'HQ01', 'ADMIN'), (9932, 'D2', CURRENT_DATE + 2, 'A', 'HQ', 'HQ01', 'ADMIN')");
        // Without a setting both documents are found. DEFDATE A finds only the later D2, B only
        // the earlier D-2, and C neither.
        assertEquals("[D-2, D2]", found(null));
        assertEquals("[D2]", found("A"));
        assertEquals("[D-2]", found("B"));
        assertEquals("[]", found("C"));
    }

    /**
     * The documents the first search of ASSETADJ finds with that DEFDATE.
     */
    private static String found(String defdate) throws Exception {
        // The previous call's DEFDATE is removed so each call sees only its own value. A null
        // argument leaves no setting at all.
        StartupFixture.update("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'ASSETADJN'");
        if (defdate != null) {
            StartupFixture.update("INSERT INTO EP_APP_SETTING (REC_KEY, APP_CODE, SET_ID, SET_STRING) VALUES (9921, 'ASSETADJN', 'DEFDATE', ?)", defdate);
        }
        View view = open("ASSETADJ");
        onEdt(() -> {
            // An empty search string searches with only the DEFDATE preset. The results load
            // asynchronously, hence the wait.
            DocumentScreensTest.search(view, "");
            return null;
        });
        waitLoaded(view);
        List<Object> ids = new java.util.ArrayList<Object>();
        for (Object row : DocumentSupport.blockView(view, -1).getRows()) {
            ids.add(PropertyUtils.getProperty(row, "docId"));
        }
        // Sorting by text makes the result independent of database order. "D-2" sorts before "D2"
        // because '-' precedes '2'.
        java.util.Collections.sort(ids, (a, b) -> a.toString().compareTo(b.toString()));
        return ids.toString();
    }

    @Test
    public void docIdReformerKeepsOnlyAGivenDocumentNumber() {
        CriteriaItem user = new CriteriaItem("userId", String.class);
        user.setValue("ADMIN");
        CriteriaItem docId = new CriteriaItem("docId", String.class);
        docId.setKeyWord(" LIKE ");
        // While docId has no value the reformer returns both items unchanged.
        assertEquals(Arrays.asList(user, docId), CriteriaReformerMarks.DocIdCriteriaReformer().reform(Arrays.asList(user, docId)));
        docId.setValue("1001");
        // Once docId has a value, only that item is kept and the userId criterion is dropped.
        assertEquals(Arrays.asList(docId), CriteriaReformerMarks.DocIdCriteriaReformer().reform(Arrays.asList(user, docId)));
    }

    private static Object newDocument(View view) throws Exception {
        BlockView headers = DocumentSupport.blockView(view, -1);
        assertNull(onEdt(() -> {
            headers.insert();
            // save returns null on success and a refusal text otherwise, so assertNull fails the
            // test on any refusal.
            return headers.save();
        }));
        waitLoaded(view);
        return headers.getSelectedRow();
    }

    private static DocumentTransitionFunctionGroup transitions(View view) {
        // The group holds only Post (id 0), but transit accepts other ids, as transitionTable
        // shows.
        return new DocumentTransitionFunctionGroup(view, new int[]{0});
    }
}
