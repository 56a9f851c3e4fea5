/*
 * Checks two actions of report screens beyond plain Search. On STOREMOVEENQ, the Prepare Report
 * button fills the result on its own; once an AUTO_PREPARE_REPORT setting of Y exists, a newly
 * opened screen has no such button and Search fills it instead. On MRPOVERSUPPLY, Goto Enquiry on
 * a found row raises exactly one dialog saying STOREDTL is not available. Every screen is opened
 * through `open`, which records its frame so the @After step can dispose of it after deleting the
 * fixture rows 9301 to 9303.
 */
package com.solrolin.app;

import static com.solrolin.app.MasterScreensTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.MasterView;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.util.HashMap;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The report screens' other actions: a prepared report prepared by its criteria component or, by
 * the AUTO_PREPARE_REPORT setting, by the search itself; Goto Enquiry of a report row.
 */
public class ReportActionsTest {

    /**
     * Every frame that `open` launches, so `removeRows` can dispose of all of them even when an
     * assertion fails partway through a test.
     */
    private final List<JInternalFrame> frames = new java.util.ArrayList<JInternalFrame>();

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        // These session values are static shared state, set once for the class before any screen
        // is launched.
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
    }

    @After
    public void removeRows() throws Exception {
        // The keys match the rows the tests insert, so a failed test cannot leave rows behind to
        // be counted by the next run.
        StartupFixture.update("DELETE FROM INV_MOVE_DTL WHERE REC_KEY = 9301");
        StartupFixture.update("DELETE FROM MRPMAS_OVERSUPPLY WHERE REC_KEY = 9302");
        StartupFixture.update("DELETE FROM EP_APP_SETTING WHERE REC_KEY = 9303");
        // Disposal runs on the event dispatch thread through `onEdt`, like every other Swing call
        // here.
        onEdt(() -> {
            frames.forEach(JInternalFrame::dispose);
            return null;
        });
    }

    @Test(timeout = 60000)
    public void aReportIsPreparedByItsComponentOrByTheSearchWhenTheSettingSaysSo() throws Exception {
        StartupFixture.update("INSERT INTO INV_MOVE_DTL (REC_KEY, ORG_ID, SITE_NUM, DOC_DATE, IN_DATE, QTY) VALUES (9301, 'HQ', 1, CURRENT_DATE, CURRENT_DATE, 0)");
        // No setting row exists yet, so this screen still offers the Prepare Report button.
        MasterView view = open("STOREMOVEENQ");
        onEdt(() -> {
            button(view, "Prepare Report").doClick();
            return null;
        });
        // The inserted row with key 9301 is the only row the prepared report is expected to hold.
        assertEquals(1, waitForRows(view).size());

        // The setting is inserted before the second screen opens; the first screen, opened without
        // it, had the button.
        StartupFixture.update("INSERT INTO EP_APP_SETTING (REC_KEY, APP_CODE, SET_ID, SET_STRING) VALUES (9303, 'STOREMOVEENQ', 'AUTO_PREPARE_REPORT', 'Y')");
        MasterView autoView = open("STOREMOVEENQ");
        // With the setting present, no button on the new screen may carry the Prepare Report text.
        assertTrue(DialogCloser.findAll(autoView, AbstractButton.class).stream().noneMatch(b -> "Prepare Report".equals(b.getText())));
        onEdt(() -> {
            button(autoView, "Search").doClick();
            return null;
        });
        assertEquals(1, waitForRows(autoView).size());
    }

    @Test(timeout = 60000)
    public void gotoEnquiryOpensTheStoreDetailOfTheSelectedRow() throws Exception {
        StartupFixture.update("INSERT INTO MRPMAS_OVERSUPPLY (REC_KEY, ORG_ID, SITE_NUM, DUE_DATE, STK_ID) VALUES (9302, 'HQ', 1, CURRENT_DATE, 'TI1')");
        MasterView view = open("MRPOVERSUPPLY");
        onEdt(() -> {
            button(view, "Search").doClick();
            return null;
        });
        waitForRows(view);
        // Dialog messages raised between `watch` and `stopWatching` are collected, and the dialogs
        // are closed so the click does not block.
        DialogCloser closer = DialogCloser.watch();
        onEdt(() -> {
            button(view, "Goto Enquiry").doClick();
            return null;
        });
        List<String> messages = closer.stopWatching();
        assertEquals(1, messages.size());
        // The message itself is the failure text, so a different dialog shows what was said.
        assertTrue(messages.get(0), messages.get(0).contains("\"STOREDTL\" is not available"));
    }

    private MasterView open(String appCode) throws Exception {
        // Each launch gets a fresh desktop, so `getAllFrames()[0]` is always the frame this launch
        // created.
        JDesktopPane desktop = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktop);
        onEdt(() -> EpbApplicationUtility.launchEpbApplication(appCode, new HashMap<String, Object>(), false));
        frames.add(desktop.getAllFrames()[0]);
        return (MasterView) ((AbstractApplication) EpbApplicationUtility.retrieveEpbApplication(desktop.getAllFrames()[0])).getApplicationView();
    }

    private static List<Object> waitForRows(MasterView view) throws Exception {
        // Polls every 50 ms until the root block (index -1) has rows and the view has stopped
        // loading; if no row ever arrives, the test's 60-second timeout ends the loop.
        while (onEdt(() -> view.getBlockView(-1).getRows().isEmpty() || view.isLoading())) {
            Thread.sleep(50);
        }
        return onEdt(() -> view.getBlockView(-1).getRows());
    }

    private static AbstractButton button(MasterView view, String text) {
        for (AbstractButton button : DialogCloser.findAll(view, AbstractButton.class)) {
            if (text.equals(button.getText())) {
                return button;
            }
        }
        // A missing button fails the test with its text, e.g. "no Goto Enquiry".
        throw new AssertionError("no " + text);
    }
}
