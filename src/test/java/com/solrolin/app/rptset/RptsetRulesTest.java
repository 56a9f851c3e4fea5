/*
 * Tests RPTSET's own rules in two parts. One is the location rows of a report in block 2: their
 * org defaults to the session org, is replaced by the org of an entered location and is kept for
 * an unknown one, and the look-up lists the locations of the row's org. The other is the create,
 * design, upload and update actions, which store a report's .jrxml definition and compile it into
 * RPT_JASPER. Each test saves its own EP_RPT row with savedReport and deletes it with delete
 * before closing RPTSET. The class adds location TLOC1 in org BR. listedBy clicks a look-up on the
 * EDT while a daemon thread waits for the picker dialog, reads its rows and closes it.
 */
package com.solrolin.app.rptset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.BlockView;
import com.bririren.framework.LOVPicker;
import com.bririren.framework.MasterView;
import com.bririren.pst.entity.EpRpt;
import com.solrolin.app.MasterScreensTest;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignBand;
import net.sf.jasperreports.engine.design.JRDesignExpression;
import net.sf.jasperreports.engine.design.JRDesignTextField;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.engine.xml.JRXmlWriter;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * RPTSET's own rules: a location row takes its location's organisation and picks from that
 * organisation's locations, and the report actions keep, hand out and compile a report's definition.
 */
public class RptsetRulesTest {

    /**
     * A new temporary folder for each test, where handed-out and uploaded definitions are written.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        // NOT EXISTS keeps boot from adding a second row 611 when one is left from an earlier run.
        StartupFixture.update("INSERT INTO EP_LOC (REC_KEY, LOC_ID, NAME, ORG_ID) SELECT 611, 'TLOC1', 'Branch', 'BR' WHERE NOT EXISTS (SELECT 1 FROM EP_LOC WHERE REC_KEY = 611)");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        StartupFixture.update("DELETE FROM EP_LOC WHERE REC_KEY = 611");
    }

    @Test(timeout = 60000)
    public void locationRowTakesTheOrgOfItsLocation() throws Exception {
        RPTSET app = new RPTSET();
        MasterView view = (MasterView) app.getApplicationView();
        EpRpt report = savedReport(view, "TLOCS");
        BlockView locations = view.getBlockView(2);
        // All edits run in one EDT call. The org reads HQ on a new row, BR after TLOC1 is entered,
        // and stays BR after the unknown NOWHERE. The row is then cancelled.
        String[] orgIds = MasterScreensTest.onEdt(() -> {
            locations.insert();
            String home = locations.getEditor("orgId").getText();
            locations.getEditor("locId").setText("TLOC1");
            locations.runAutomators("locId");
            String taken = locations.getEditor("orgId").getText();
            locations.getEditor("locId").setText("NOWHERE");
            locations.runAutomators("locId");
            String kept = locations.getEditor("orgId").getText();
            locations.cancel();
            return new String[]{home, taken, kept};
        });
        // The home org by default; the location's org once it is entered; an unknown one changes nothing.
        assertArrayEquals(new String[]{"HQ", "BR", "BR"}, orgIds);
        // The location picker lists the locations of the row's org, or of the home org while it has none.
        MasterScreensTest.onEdt(() -> {
            // A second new row with org BR, left open while its location picker is read.
            locations.insert();
            locations.getEditor("orgId").setText("BR");
            return null;
        });
        assertEquals(Arrays.asList("TLOC1"), listedBy(lovButton(locations, "locId")));
        MasterScreensTest.onEdt(() -> {
            // With the org cleared, the picker falls back to the home org HQ, so HQ01 is listed
            // and TLOC1 is not.
            locations.getEditor("orgId").setText("");
            return null;
        });
        List<Object> homeLocations = listedBy(lovButton(locations, "locId"));
        assertTrue(homeLocations.toString(), homeLocations.contains("HQ01") && !homeLocations.contains("TLOC1"));
        MasterScreensTest.onEdt(() -> {
            locations.cancel();
            return null;
        });
        delete(view, report);
        app.close(0);
    }

    @Test(timeout = 120000)
    public void reportActionsKeepHandOutAndCompileTheDefinition() throws Exception {
        RPTSET app = new RPTSET();
        MasterView view = (MasterView) app.getApplicationView();
        EpRpt report = savedReport(view, "TACTS");
        // Each action works on the header block at index -1, and update also gets the application
        // home.
        CreateAction create = new CreateAction(view, -1);
        DesignAction design = new DesignAction(view, -1);
        UploadAction upload = new UploadAction(view, -1);
        UpdateAction update = new UpdateAction(view, -1, app.getApplicationHome());

        // The order matters. Update is refused before any definition exists, the first create
        // makes a blank one and a second create is refused. Design then writes the stored
        // definition, named TACTS, to the given file.
        assertTrue(update.update(report).contains("has no report definition yet"));
        assertTrue(create.create(report).contains("blank report definition was created"));
        assertTrue(create.create(report).contains("already has a report definition"));
        File handedOut = folder.newFile("TACTS.jrxml");
        assertTrue(design.design(report, handedOut).contains("designer (iReport) is not part of this program"));
        assertTrue(new String(Files.readAllBytes(handedOut.toPath()), StandardCharsets.UTF_8).contains("name=\"TACTS\""));

        // A file that is not a report definition is refused, and the stored definition stays byte
        // for byte the one handed out.
        File notAReport = folder.newFile("notes.jrxml");
        Files.write(notAReport.toPath(), "just notes".getBytes(StandardCharsets.UTF_8));
        assertTrue(upload.upload(report, notAReport).contains("is not a report definition"));
        assertArrayEquals(Files.readAllBytes(handedOut.toPath()), ReportDefinition.load(report));

        // A valid title expression is uploaded and compiled. The stored RPT_JASPER loads as a
        // report named TACTS, and the last update is recorded for ADMIN.
        File titled = definition("\"Page \" + $V{PAGE_NUMBER}");
        assertTrue(upload.upload(report, titled).contains("is now the report definition of RPTSET / TACTS"));
        assertTrue(update.update(report).contains("was compiled"));
        byte[] jasper = (byte[]) StartupFixture.value("SELECT RPT_JASPER FROM EP_RPT WHERE REC_KEY = ?", report.getRecKey());
        assertEquals("TACTS", ((JasperReport) JRLoader.loadObject(new ByteArrayInputStream(jasper))).getName());
        assertEquals("ADMIN", StartupFixture.value("SELECT LASTUPDATE_USER_ID FROM EP_RPT WHERE REC_KEY = ?", report.getRecKey()));

        // A definition that parses but does not compile is kept; its stale compiled report is not.
        assertTrue(upload.upload(report, definition("$V{PAGE_NUMBER}.noSuchMethod()")).contains("is now the report definition"));
        // The upload of the uncompilable definition removed the old RPT_JASPER, and update then
        // reports the compile failure.
        assertNull(StartupFixture.value("SELECT RPT_JASPER FROM EP_RPT WHERE REC_KEY = ?", report.getRecKey()));
        assertTrue(update.update(report).contains("could not be compiled"));
        delete(view, report);
        app.close(0);
    }

    private static JButton lovButton(BlockView blockView, String fieldName) {
        JTextComponent editor = blockView.getEditor(fieldName);
        Container form = editor.getParent();
        // The look-up button is the component right after the editor in the same parent. For
        // example, an editor at index 3 gives the button at index 4, and the cast fails if that
        // component is not a JButton.
        return (JButton) form.getComponent(Arrays.asList(form.getComponents()).indexOf(editor) + 1);
    }

    /** Clicks a look-up button; the first column of the rows its picker lists, read before the picker is closed. */
    private static List<Object> listedBy(JButton lovButton) throws Exception {
        // A thread-safe list, because the closer thread fills it and the test thread reads it
        // after join.
        List<Object> listed = new CopyOnWriteArrayList<Object>();
        Thread closer = new Thread(() -> {
            try {
                // Up to 200 polls 50 ms apart, about 10 seconds, matching the join below. The
                // table is read and the dialog disposed on the EDT through invokeAndWait.
                for (int wait = 0; wait < 200; wait++) {
                    for (Window window : Window.getWindows()) {
                        if (window.isShowing() && window instanceof JDialog && LOVPicker.TITLE.equals(((JDialog) window).getTitle())) {
                            SwingUtilities.invokeAndWait(() -> {
                                JTable table = DialogCloser.findAll(window, JTable.class).get(0);
                                for (int row = 0; row < table.getRowCount(); row++) {
                                    listed.add(table.getValueAt(row, 0));
                                }
                                window.dispose();
                            });
                            return;
                        }
                    }
                    Thread.sleep(50);
                }
            } catch (Exception ex) {
                // A failure is put into the list as text, so the assertion message shows it.
                listed.add("picker not read: " + ex);
            }
        });
        // Daemon, so a closer that never finds a picker does not keep the JVM running.
        closer.setDaemon(true);
        closer.start();
        MasterScreensTest.onEdt(() -> {
            lovButton.doClick();
            return null;
        });
        // join waits at most 10 seconds; after that the list may be empty or hold only what was
        // read.
        closer.join(10000);
        return listed;
    }

    /** A report with one title text field of the expression, as a .jrxml file. */
    private File definition(String expression) throws Exception {
        // The design is named TACTS to match the report code used in the actions test. It has a
        // 20-high title band with one 200 by 20 field and is written as UTF-8 to a new temporary
        // file on each call.
        JasperDesign design = new JasperDesign();
        design.setName("TACTS");
        JRDesignTextField field = new JRDesignTextField();
        field.setWidth(200);
        field.setHeight(20);
        field.setExpression(new JRDesignExpression(expression));
        JRDesignBand title = new JRDesignBand();
        title.setHeight(20);
        title.addElement(field);
        design.setTitle(title);
        File file = folder.newFile();
        Files.write(file.toPath(), JRXmlWriter.writeReport(design, "UTF-8").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static EpRpt savedReport(MasterView view, String rptCode) throws Exception {
        BlockView root = view.getBlockView(-1);
        // appCode, rptCode and userFlg are typed and saved, and the save must return null.
        assertNull(MasterScreensTest.onEdt(() -> {
            root.insert();
            root.getEditor("appCode").setText("RPTSET");
            root.getEditor("rptCode").setText(rptCode);
            root.getEditor("userFlg").setText("Y");
            return root.save();
        }));
        MasterScreensTest.waitLoaded(view);
        // The saved report stays the selected header row, which delete relies on.
        return (EpRpt) root.getSelectedRow();
    }

    private static void delete(MasterView view, EpRpt report) throws Exception {
        MasterScreensTest.onEdt(() -> {
            // Deletes the selected header row, then checks that the EP_RPT row with the report's
            // key is gone.
            view.getBlockView(-1).delete();
            return null;
        });
        assertNull(StartupFixture.value("SELECT 1 FROM EP_RPT WHERE REC_KEY = ?", report.getRecKey()));
    }
}
