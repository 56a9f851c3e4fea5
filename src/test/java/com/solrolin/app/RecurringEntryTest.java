/*
 * Checks that DOCRECURE, launched with a create-recurring value context for source code SINV and a
 * fixed SourceDocument, opens with a new entry already being edited and linked to that document.
 * The test sets the entry's type to M, saves it, queries the screen and expects only that entry,
 * now in status A. The entry is removed by SRC_DOC_ID in the finally block, so a failed assertion
 * leaves nothing behind.
 */
package com.solrolin.app;

import static com.solrolin.app.MasterScreensTest.onEdt;
import static com.solrolin.app.MasterScreensTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.EpRecure;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.CreateRecurringActionValueContext;
import com.solrolin.testsupport.StartupFixture;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JDesktopPane;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * DOCRECURE called by another screen to create a recurring entry for its document: the entry
 * starts linked to the document, is saved, and is what the screen then finds.
 */
public class RecurringEntryTest {

    /**
     * A source document as a document screen hands it on.
     */
    public static class SourceDocument {

        /**
         * A fixed date at midnight in the default time zone, kept in a field so the assertion
         * compares against the very value the getter returned.
         */
        static final Date DOC_DATE = new GregorianCalendar(2023, Calendar.NOVEMBER, 14).getTime();

        public String getLocId() {
            return "HQ01";
        }

        public String getOrgId() {
            return "HQ";
        }

        public String getDocId() {
            return "TDOC1";
        }

        public Date getDocDate() {
            return DOC_DATE;
        }

        public BigDecimal getRecKey() {
            // Handed over as a BigDecimal, but the entry is expected to hold it as BigInteger
            // 98765.
            return new BigDecimal(98765);
        }
    }

    @BeforeClass
    public static void boot() throws Exception {
        HostScreensTest.boot();
    }

    @Test(timeout = 60000)
    public void createRecurringStartsAnEntryLinkedToTheSourceDocument() throws Exception {
        JDesktopPane desktop = new JDesktopPane();
        // A new desktop makes getAllFrames()[0] the DOCRECURE frame launched below.
        EpbSharedObjects.setApplicationDesktop(desktop);
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The context is stored under ValueContext's class name, the key the launched screen reads
        // its calling context from.
        parameters.put(ValueContext.class.getName(), new CreateRecurringActionValueContext("SINV", new SourceDocument()));
        onEdt(() -> EpbApplicationUtility.launchEpbApplication("DOCRECURE", parameters, false));
        AbstractApplication app = (AbstractApplication) EpbApplicationUtility.retrieveEpbApplication(desktop.getAllFrames()[0]);
        try {
            MasterView view = (MasterView) app.getApplicationView();
            BlockView root = view.getBlockView(-1);
            // The entry comes from getEditing without any insert call: opening with this context
            // already starts one.
            EpRecure entry = (EpRecure) root.getEditing();
            assertEquals("SINV", entry.getSrcCode());
            assertEquals("TDOC1", entry.getSrcDocId());
            assertEquals(BigInteger.valueOf(98765), entry.getSrcRecKey());
            assertEquals(SourceDocument.DOC_DATE, entry.getSrcDocDate());
            assertEquals("HQ01", entry.getLocId());
            assertNull(onEdt(() -> {
                // Type M is the only value the test types itself; save returning null means it was
                // accepted.
                root.getEditor("type").setText("M");
                return root.save();
            }));
            onEdt(() -> {
                // The query is expected to return only the new entry.
                view.query();
                return null;
            });
            waitLoaded(view);
            assertEquals(1, root.getRows().size());
            assertEquals(Character.valueOf('M'), ((EpRecure) root.getRows().get(0)).getType());
            // The test never set the status, so A comes from the screen when the entry was started
            // or saved.
            assertEquals(Character.valueOf('A'), ((EpRecure) root.getRows().get(0)).getStatusFlg());
        } finally {
            // Closing the screen and deleting by SRC_DOC_ID run even when an assertion fails.
            app.close(0);
            StartupFixture.update("DELETE FROM EP_RECURE WHERE SRC_DOC_ID = 'TDOC1'");
        }
    }
}
