/*
 * Opens the CURR, POSMCGRP and REDEEMMAS master screens on a new desktop pane, as ADMIN in org HQ,
 * and works them through their buttons and dialogs, checking the database afterwards. Actions that
 * open a dialog are started with invokeLater so the test thread stays free to find the dialog with
 * awaitWindow. Direct component work goes through onEdt, which runs a Callable on the event thread
 * and rethrows its exception on the test thread. Message dialogs shown between DialogCloser.watch
 * and stopWatching are captured as text. Each screen test deletes the rows it made by their ids.
 * The last two tests call triggers and SQL builders directly, without a screen.
 */
package com.solrolin.epbaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solrolin.app.curr.ui.CURR;
import com.solrolin.app.curr.ui.EpCurrDetailDialog;
import com.solrolin.app.curr.ui.EpCurrDtlDetailDialog;
import com.solrolin.app.curr.ui.EpCurrImportDialog;
import com.solrolin.app.epbimport.ui.EpbImportTemplateDialog;
import com.solrolin.app.posmcgrp.internal.PosMcGrpItemTrigger;
import com.solrolin.app.posmcgrp.internal.PosMcGrpRenderingConvertor;
import com.solrolin.app.posmcgrp.internal.PosMcGrpTrigger;
import com.solrolin.app.redeemmas.internal.RedeemitemTrigger;
import com.solrolin.app.redeemmas.internal.RedeemmasRenderingConvertor;
import com.solrolin.app.redeemmas.internal.RedeemmasTrigger;
import com.solrolin.app.posmcgrp.ui.POSMCGRP;
import com.solrolin.app.posmcgrp.ui.PosMcGrpDetailDialog;
import com.solrolin.app.posmcgrp.ui.PosMcGrpItemDetailDialog;
import com.solrolin.app.redeemmas.ui.REDEEMMAS;
import com.solrolin.app.redeemmas.ui.RedeemitemDetailDialog;
import com.solrolin.app.redeemmas.ui.RedeemmasDetailDialog;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epblovext.ui.GeneralLovTextField;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.internal.GenericMasterImportDialog;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.awt.Window;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * CURR, POSMCGRP and REDEEMMAS opened as the Navigator opens them and used through their buttons:
 * add, lines, query and the lines of the selected row, edit, delete (refused while lines remain),
 * imports with refused rows.
 */
public class EpbabaScreensTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        // Stock TS1 ("Stock One", line type S) is what the group items, the redeem items and the
        // triggers look names up from.
        StartupFixture.update("INSERT INTO STKMAS (REC_KEY, STK_ID, NAME, LINE_TYPE) VALUES (601, 'TS1', 'Stock One', 'S')");
    }

    @AfterClass
    public static void removeFixtureRows() throws Exception {
        StartupFixture.update("DELETE FROM STKMAS WHERE REC_KEY = 601");
    }

    @Test(timeout = 60000)
    public void currAddLineQueryEditAndDelete() throws Exception {
        CURR curr = (CURR) open("CURR");
        // doAdd is queued rather than run through onEdt, so the test thread is not held while the
        // detail dialog is open.
        SwingUtilities.invokeLater(curr::doAdd);
        EpCurrDetailDialog detail = awaitWindow(EpCurrDetailDialog.class);
        assertTrue(onEdt(() -> {
            detail.currIdTextField.setText("TCU");
            detail.nameTextField.setText("Test Currency");
            detail.currRateTextField.setText("7.5");
            // save's boolean result is asserted, so a refused header fails the test here instead
            // of later.
            return detail.save();
        }));
        // The line is added from the detail dialog's own toolbar, so it belongs to the TCU header
        // just saved.
        SwingUtilities.invokeLater(detail.epCurrDtlMasterFileToolBar.addButton::doClick);
        EpCurrDtlDetailDialog line = awaitWindow(EpCurrDtlDetailDialog.class);
        onEdt(() -> {
            // The first editable, showing, unformatted text field is taken as the line's rate. The
            // assertion on EP_CURR_DTL.CURR_RATE confirms 7.25 lands there.
            editableTextFields(line).get(0).setText("7.25");
            line.save();
            line.dispose();
            return null;
        });
        // Closing the line dialog refreshes the detail table asynchronously, so the test waits for
        // one row before closing the detail.
        await(() -> detail.epCurrDtlTable.getRowCount() == 1);
        onEdt(() -> {
            detail.dispose();
            return null;
        });
        assertEquals(new BigDecimal("7.5"), new BigDecimal(StartupFixture.value("SELECT CURR_RATE FROM EP_CURR WHERE CURR_ID = 'TCU' AND ORG_ID = 'HQ'").toString()));
        // ROUND_POINT was never entered, so 2 is the value the add fills in by default.
        assertEquals("2", String.valueOf(StartupFixture.value("SELECT ROUND_POINT FROM EP_CURR WHERE CURR_ID = 'TCU' AND ORG_ID = 'HQ'")));
        assertEquals(new BigDecimal("7.25"), new BigDecimal(StartupFixture.value("SELECT CURR_RATE FROM EP_CURR_DTL WHERE CURR_ID = 'TCU' AND ORG_ID = 'HQ'").toString()));

        // Querying by id with lower-case text still finds TCU, and selecting it loads its one line
        // into the lower table.
        assertEquals(1, queryAndSelect(curr, curr.currIdTextField, "tcu", curr.epCurrTable));
        assertEquals(1, curr.epCurrDtlTable.getRowCount());
        EpbTableModel model = (EpbTableModel) curr.epCurrTable.getModel();
        // The org name column is filled by look-up from EP_ORG, not stored in EP_CURR.
        assertEquals(StartupFixture.value("SELECT NAME FROM EP_ORG WHERE ORG_ID = 'HQ'"), model.getDisplayValue(0, model.getColumnLabels().indexOf("ORG_NAME")));
        onEdt(() -> {
            curr.currIdTextField.setText("");
            curr.searchTextField.setText("zzz");
            // With the id field cleared, the search field alone decides, and "zzz" matches
            // nothing.
            curr.query();
            return null;
        });
        assertEquals(0, curr.epCurrTable.getRowCount());
        // "test cur" matches the name "Test Currency" regardless of case.
        assertEquals(1, queryAndSelect(curr, curr.searchTextField, "test cur", curr.epCurrTable));

        onEdt(() -> {
            curr.searchTextField.setText("");
            ((EpbTableModel) curr.epCurrTable.getModel()).cleanUp();
            return null;
        });
        SwingUtilities.invokeLater(curr.moreButton::doClick);
        // The More dialog is found by its title. Its first two combo boxes pick the column and
        // operator, and its first text field takes the value. Setting the option pane's value to
        // OK closes it.
        JDialog more = awaitWindow(JDialog.class, "More");
        onEdt(() -> {
            List<JComboBox> combos = DialogCloser.findAll(more, JComboBox.class);
            combos.get(0).setSelectedItem("NAME");
            combos.get(1).setSelectedItem("LIKE");
            DialogCloser.findAll(more, JTextField.class).get(0).setText("Test C%");
            DialogCloser.findAll(more, JOptionPane.class).get(0).setValue(JOptionPane.OK_OPTION);
            return null;
        });
        // Waits both for the dialog to go and for the query it started to fill the table.
        await(() -> !more.isShowing() && curr.epCurrTable.getRowCount() == 1);
        onEdt(() -> {
            curr.epCurrTable.setRowSelectionInterval(0, 0);
            return null;
        });

        SwingUtilities.invokeLater(curr::doEdit);
        EpCurrDetailDialog edit = awaitWindow(EpCurrDetailDialog.class);
        onEdt(() -> {
            edit.nameTextField.setText("Changed");
            edit.save();
            edit.dispose();
            return null;
        });
        assertEquals("Changed", StartupFixture.value("SELECT NAME FROM EP_CURR WHERE CURR_ID = 'TCU'"));

        assertEquals(1, queryAndSelect(curr, curr.searchTextField, "chan", curr.epCurrTable));
        DialogCloser closer = DialogCloser.watch();
        onEdt(() -> {
            // The first delete is refused while the EP_CURR_DTL line remains, so the name is still
            // stored afterwards.
            curr.doDelete();
            return null;
        });
        assertEquals("Changed", StartupFixture.value("SELECT NAME FROM EP_CURR WHERE CURR_ID = 'TCU'"));
        // The line is removed directly in the database, so the second delete succeeds.
        StartupFixture.update("DELETE FROM EP_CURR_DTL WHERE CURR_ID = 'TCU'");
        onEdt(() -> {
            curr.doDelete();
            return null;
        });
        List<String> messages = closer.stopWatching();
        assertTrue(messages.toString(), messages.toString().contains("Delete the Ep Curr Dtl rows first"));
        assertNull(StartupFixture.value("SELECT NAME FROM EP_CURR WHERE CURR_ID = 'TCU'"));
    }

    @Test(timeout = 60000)
    public void currImportStoresGoodRowsWithQueueAndRefusesBadOnes() throws Exception {
        // Pre-stores TDU so the file's second row is a duplicate. The third row has an empty id.
        StartupFixture.update("INSERT INTO EP_CURR (REC_KEY, ORG_ID, CURR_ID, NAME) VALUES (602, 'HQ', 'TDU', 'Stored')");
        CURR curr = (CURR) open("CURR");
        File file = csv("CURR_ID,NAME,CURR_RATE", "TEU,Test Euro,8.5", "TDU,Duplicate,1", ",No id,1");
        SwingUtilities.invokeLater(curr.importButton::doClick);
        EpCurrImportDialog importDialog = awaitWindow(EpCurrImportDialog.class);
        DialogCloser closer = DialogCloser.watch();
        List<String> messages = onEdt(() -> {
            importDialog.loadFile(file);
            // Messages are copied after loadFile and before importRows; an accepted row has a null
            // message.
            List<String> read = new java.util.ArrayList<String>(importDialog.getMessages());
            importDialog.importRows();
            importDialog.dispose();
            return read;
        });
        // The import confirms by message dialog, so the test waits for one containing "Success".
        await(() -> closer.messages().stream().anyMatch(message -> message.contains("Success")));
        closer.stopWatching();
        assertNull(messages.get(0));
        assertTrue(messages.get(1).contains("already exists"));
        assertTrue(messages.get(2).contains("empty"));
        assertEquals("Test Euro", StartupFixture.value("SELECT NAME FROM EP_CURR WHERE CURR_ID = 'TEU' AND ORG_ID = 'HQ'"));
        // The new row is expected to be queued: its key appears as REC_KEY_NEW in
        // SYS_TRANS_QUEUE_DATA, with table EP_CURR.
        assertEquals("EP_CURR", StartupFixture.value("SELECT D.REC_TABLE FROM SYS_TRANS_QUEUE_DATA D, EP_CURR C WHERE D.REC_KEY_NEW = C.REC_KEY AND C.CURR_ID = 'TEU'"));
        // A count of 1 is the pre-stored TDU alone: neither the duplicate nor the row without an
        // id was stored.
        assertEquals(1L, StartupFixture.value("SELECT COUNT(*) FROM EP_CURR WHERE CURR_ID IN ('TDU', '')"));

        SwingUtilities.invokeLater(curr.specialImportButton::doClick);
        EpbImportTemplateDialog templateDialog = awaitWindow(EpbImportTemplateDialog.class);
        // The template dialog's "Import..." button opens the generic import dialog.
        SwingUtilities.invokeLater(DialogCloser.findAll(templateDialog, JButton.class).stream().filter(button -> "Import...".equals(button.getText())).findFirst().get()::doClick);
        GenericMasterImportDialog specialImport = awaitWindow(GenericMasterImportDialog.class);
        DialogCloser specialCloser = DialogCloser.watch();
        onEdt(() -> {
            specialImport.loadFile(csv("CURR_ID,NAME,ROUND_POINT", "TSU,Special,3"));
            specialImport.importRows();
            templateDialog.dispose();
            return null;
        });
        specialCloser.stopWatching();
        // ROUND_POINT 3 from the file replaces the default of 2.
        assertEquals(3, ((Number) StartupFixture.value("SELECT ROUND_POINT FROM EP_CURR WHERE CURR_ID = 'TSU' AND ORG_ID = 'HQ'")).intValue());
        // A row the database refuses (a name longer than its column) stays on show.
        DialogCloser refusalCloser = DialogCloser.watch();
        int kept = onEdt(() -> {
            // A 300-character name is refused by the database, and the row is expected to remain
            // in getRows, giving 1.
            specialImport.loadFile(csv("CURR_ID,NAME", "TLU," + "L".repeat(300)));
            specialImport.importRows();
            specialImport.dispose();
            return specialImport.getRows().size();
        });
        refusalCloser.stopWatching();
        assertEquals(1, kept);
        // The queue master rows are deleted first because their subquery finds them through the
        // data rows deleted next.
        StartupFixture.update("DELETE FROM SYS_TRANS_QUEUE_MAS WHERE REC_KEY IN (SELECT MAS_REC_KEY FROM SYS_TRANS_QUEUE_DATA WHERE REC_TABLE = 'EP_CURR')");
        StartupFixture.update("DELETE FROM SYS_TRANS_QUEUE_DATA WHERE REC_TABLE = 'EP_CURR'");
        StartupFixture.update("DELETE FROM EP_CURR WHERE CURR_ID IN ('TEU', 'TDU', 'TSU')");
    }

    @Test(timeout = 60000)
    public void posMcGrpAddItemAndImportItemsByTrigger() throws Exception {
        POSMCGRP posMcGrp = (POSMCGRP) open("POSMCGRP");
        SwingUtilities.invokeLater(posMcGrp::doAdd);
        PosMcGrpDetailDialog detail = awaitWindow(PosMcGrpDetailDialog.class);
        onEdt(() -> {
            detail.mcgrpIdTextField.setText("TG1");
            detail.nameTextField.setText("Test Group");
            return detail.save();
        });
        SwingUtilities.invokeLater(detail.dtlMasterFileToolBar.addButton::doClick);
        PosMcGrpItemDetailDialog line = awaitWindow(PosMcGrpItemDetailDialog.class);
        onEdt(() -> {
            // The first look-up field in the item dialog takes the stock id.
            DialogCloser.findAll(line, GeneralLovTextField.class).get(0).setText("TS1");
            line.save();
            line.dispose();
            return null;
        });
        await(() -> detail.posMcGrpItemTable.getRowCount() == 1);
        onEdt(() -> {
            detail.dispose();
            return null;
        });
        assertEquals(1, queryAndSelect(posMcGrp, posMcGrp.mcgrpIdTextField, "tg1", posMcGrp.posMcGrpTable));
        assertEquals(1, posMcGrp.posMcGrpItemTable.getRowCount());

        // Row one is new, row two repeats it and is refused on the key named in the message, and
        // row three has no group id.
        File file = csv("MCGRP_ID,STK_ID,LINE_TYPE", "TG1,TS1,N", "TG1,TS1,N", ",TS1,S");
        SwingUtilities.invokeLater(findButton(posMcGrp.posMcGrpItemEpbTableToolBar, "Import")::doClick);
        GenericMasterImportDialog importDialog = awaitWindow(GenericMasterImportDialog.class);
        DialogCloser closer = DialogCloser.watch();
        List<String> messages = onEdt(() -> {
            importDialog.loadFile(file);
            // Loading fills STK_NAME from the stock and ORG_ID from the shared org before anything
            // is imported.
            assertEquals("Stock One", importDialog.getRows().get(0).get("STK_NAME"));
            assertEquals("HQ", importDialog.getRows().get(0).get("ORG_ID"));
            List<String> read = new java.util.ArrayList<String>(importDialog.getMessages());
            importDialog.importRows();
            importDialog.dispose();
            return read;
        });
        closer.stopWatching();
        assertEquals(Arrays.asList(null, "ORG_ID, MCGRP_ID, LINE_TYPE, STK_ID already exists", "MCGRP_ID is empty"), messages);
        // Two items: the one added through the dialog and row one of the file.
        assertEquals(2L, StartupFixture.value("SELECT COUNT(*) FROM POS_MC_GRP_ITEM WHERE MCGRP_ID = 'TG1'"));
        // The rendering convertor shows STK_NAME by looking up the row's STK_ID.
        assertEquals("Stock One", new PosMcGrpRenderingConvertor().getConvertedValueString("STK_NAME", "TS1", Collections.singletonMap("STK_ID", "TS1"), new HashMap<>()));
        StartupFixture.update("DELETE FROM POS_MC_GRP WHERE MCGRP_ID = 'TG1'");
        StartupFixture.update("DELETE FROM POS_MC_GRP_ITEM WHERE MCGRP_ID = 'TG1'");
    }

    @Test(timeout = 60000)
    public void redeemmasAddItemAndImportRefusingRowsWithoutDates() throws Exception {
        REDEEMMAS redeemmas = (REDEEMMAS) open("REDEEMMAS");
        SwingUtilities.invokeLater(redeemmas::doAdd);
        RedeemmasDetailDialog detail = awaitWindow(RedeemmasDetailDialog.class);
        onEdt(() -> {
            detail.redeemIdTextField.setText("TR1");
            detail.nameTextField.setText("Test Redeem");
            // A start date is set because the header is refused without START_DATE, as the import
            // below shows.
            detail.startDateDatePicker.setDate(new java.util.Date());
            return detail.save();
        });
        SwingUtilities.invokeLater(detail.redeemitemMasterFileToolBar.addButton::doClick);
        RedeemitemDetailDialog line = awaitWindow(RedeemitemDetailDialog.class);
        onEdt(() -> {
            line.namelTextField.setText("Gift");
            line.save();
            line.dispose();
            return null;
        });
        await(() -> detail.redeemitemTable.getRowCount() == 1);
        onEdt(() -> {
            detail.dispose();
            return null;
        });
        // The item line type is filled in as S without being entered.
        assertEquals("S", StartupFixture.value("SELECT LINE_TYPE FROM REDEEMITEM WHERE REDEEM_ID = 'TR1' AND ORG_ID = 'HQ' AND NAME = 'Gift'"));
        assertEquals(1, queryAndSelect(redeemmas, redeemmas.redeemIdTextField, "tr1", redeemmas.redeemmasTable));
        assertEquals(1, redeemmas.redeemitemTable.getRowCount());

        // One good row, one without dates, and one whose start date is not in the accepted date
        // form.
        File file = csv("REDEEM_ID,NAME,START_DATE,END_DATE", "TR2,Second,2026-01-01,2026-12-31", "TR3,No dates,,", "TR4,Bad date,2/1/27,2027-12-31");
        SwingUtilities.invokeLater(findButton(redeemmas.redeemmasEpbTableToolBar, "Import")::doClick);
        GenericMasterImportDialog importDialog = awaitWindow(GenericMasterImportDialog.class);
        DialogCloser closer = DialogCloser.watch();
        List<String> messages = onEdt(() -> {
            importDialog.loadFile(file);
            List<String> read = new java.util.ArrayList<String>(importDialog.getMessages());
            importDialog.importRows();
            // The refused rows stay on show with their messages.
            read.addAll(importDialog.getMessages());
            importDialog.dispose();
            return read;
        });
        closer.stopWatching();
        String badDate = "\"2/1/27\" is not a valid Date";
        assertEquals(Arrays.asList(null, "START_DATE is empty", badDate, "START_DATE is empty", badDate), messages);
        assertEquals("Second", StartupFixture.value("SELECT NAME FROM REDEEMMAS WHERE REDEEM_ID = 'TR2' AND ORG_ID = 'HQ'"));
        assertNull(StartupFixture.value("SELECT NAME FROM REDEEMMAS WHERE REDEEM_ID IN ('TR3', 'TR4')"));

        // PLU TP1 points at stock TS1, so the item import can fill STK_ID and the name from the
        // PLU alone.
        StartupFixture.update("INSERT INTO PLUMAS (REC_KEY, PLU_ID, STK_ID) VALUES (603, 'TP1', 'TS1')");
        File items = csv("REDEEM_ID,PLU_ID,POINTS", "TR1,TP1,5", "TR1,TP1,6");
        SwingUtilities.invokeLater(findButton(redeemmas.redeemitemEpbTableToolBar, "Import")::doClick);
        GenericMasterImportDialog itemImportDialog = awaitWindow(GenericMasterImportDialog.class);
        DialogCloser itemCloser = DialogCloser.watch();
        List<String> itemMessages = onEdt(() -> {
            itemImportDialog.loadFile(items);
            assertEquals("TS1", itemImportDialog.getRows().get(0).get("STK_ID"));
            List<String> read = new java.util.ArrayList<String>(itemImportDialog.getMessages());
            itemImportDialog.importRows();
            itemImportDialog.dispose();
            return read;
        });
        itemCloser.stopWatching();
        // The second row repeats ORG_ID, REDEEM_ID and PLU_ID and is refused; the first is stored
        // with the stock's name.
        assertEquals(Arrays.asList(null, "ORG_ID, REDEEM_ID, PLU_ID already exists"), itemMessages);
        assertEquals("Stock One", StartupFixture.value("SELECT NAME FROM REDEEMITEM WHERE REDEEM_ID = 'TR1' AND PLU_ID = 'TP1'"));
        StartupFixture.update("DELETE FROM PLUMAS WHERE REC_KEY = 603");
        StartupFixture.update("DELETE FROM REDEEMMAS WHERE REDEEM_ID IN ('TR1', 'TR2')");
        StartupFixture.update("DELETE FROM REDEEMITEM WHERE REDEEM_ID = 'TR1'");
    }

    @Test
    public void triggersLookUpNamesAndClearThemForUnknownIds() throws Exception {
        ApplicationHomeVariable home = EpbApplicationUtility.getSharedApplicationHomeVariable("POSMCGRP");
        // getDefaults takes ORG_ID from the shared org set in boot.
        Map<String, Object> group = new PosMcGrpTrigger(home).getDefaults();
        assertEquals("HQ", group.get("ORG_ID"));
        new PosMcGrpTrigger(home).columnUpdated("ORG_ID", "HQ", group);
        assertEquals(StartupFixture.value("SELECT NAME FROM EP_ORG WHERE ORG_ID = 'HQ'"), group.get("ORG_NAME"));
        group.put("ORG_ID", "NONE");
        new PosMcGrpTrigger(home).columnUpdated("ORG_ID", "NONE", group);
        // An unknown id clears the looked-up name instead of leaving the old one.
        assertNull(group.get("ORG_NAME"));
        Map<String, Object> item = new PosMcGrpItemTrigger(home).getDefaults();
        item.put("STK_ID", "NONE");
        item.put("STK_NAME", "old");
        new PosMcGrpItemTrigger(home).columnUpdated("STK_ID", "NONE", item);
        assertNull(item.get("STK_NAME"));
        new PosMcGrpItemTrigger(home).columnUpdated("BRAND_ID", "B1", item);
        // The brand name is expected to equal the id B1.
        assertEquals("B1", item.get("BRAND_NAME"));
        Map<String, Object> redeemItem = new RedeemitemTrigger(home).getDefaults();
        // LINE_TYPE defaults to the Character 'S', so the list compares with a char literal, and
        // POINTS defaults to BigDecimal.ZERO.
        assertEquals(Arrays.asList("HQ", 'S', BigDecimal.ZERO), Arrays.asList(redeemItem.get("ORG_ID"), redeemItem.get("LINE_TYPE"), redeemItem.get("POINTS")));
        redeemItem.put("STK_ID", "TS1");
        new RedeemitemTrigger(home).columnUpdated("STK_ID", "TS1", redeemItem);
        assertEquals("Stock One", redeemItem.get("NAME"));
        Map<String, Object> redeem = new RedeemmasTrigger(home).getDefaults();
        new RedeemmasTrigger(home).columnUpdated("USER_ID", "ADMIN", redeem);
        assertEquals(StartupFixture.value("SELECT NAME FROM EP_USER WHERE USER_ID = 'ADMIN'"), redeem.get("USER_NAME"));
        // For an employee id with no match, the convertor returns the id itself.
        assertEquals("NONE", new RedeemmasRenderingConvertor().getConvertedValueString("EMP_NAME", "NONE", redeem, new HashMap<>()));
    }

    @Test
    public void assembledSqlLeavesOutEmptyValuesAndTakesOthersAsParameters() {
        // The value flags decide which conditions stay. ORG_ID has a value and stays. UPPER(A) has
        // an empty value with flag false and is dropped. N has an empty value with flag true and
        // is kept with an empty parameter.
        String sql = EpbApplicationUtility.getAssembledSql("T", new String[]{"A", "B"}, new String[]{"ORG_ID", "UPPER(A)", "N"}, new String[]{"=", "=", "="},
                new Object[]{"H'Q", "", ""}, new boolean[]{false, false, true}, null, new String[]{"A"}, new boolean[]{true});
        // Placeholders carry numbered comment markers, which the regex strips before the text is
        // compared.
        assertEquals("SELECT A, B FROM T WHERE ORG_ID = ? AND N = ? ORDER BY A ASC", sql.replaceAll("/\\*p\\d+\\*/", ""));
        // Parameters are read back from the marked SQL, so the quote in H'Q stays in the parameter
        // and never appears in the SQL text.
        assertEquals("[H'Q, ]", Arrays.toString(EpbApplicationUtility.getSqlParameters(sql)));
        // With no conditions the WHERE clause is just 1 = 1.
        assertEquals("SELECT A FROM T WHERE 1 = 1", EpbApplicationUtility.getAssembledSql("T", new String[]{"A"}, new String[0], new String[0],
                new Object[0], null, null, new String[0], new boolean[0]));
        String condition = EpbFunctionProvider.buildCondition(Arrays.asList(
                new String[]{"NAME", "LIKE", "A%"}, new String[]{"", "=", "x"}, new String[]{"CURR_RATE", ">", "1"}, new String[]{"NAME", "; DROP", "x"}));
        // The row with an empty column and the row with operator "; DROP" are both left out,
        // leaving two conditions with their values as parameters.
        assertEquals("NAME LIKE ? AND CURR_RATE > ?", condition.replaceAll("/\\*p\\d+\\*/", ""));
        assertEquals("[A%, 1]", Arrays.toString(EpbApplicationUtility.getSqlParameters(condition)));
    }

    /**
     * Each call installs a new desktop pane and launches the screen there on the event thread.
     */
    private static AbstractMasterEpbApplication open(String appCode) throws Exception {
        JDesktopPane desktop = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktop);
        return (AbstractMasterEpbApplication) onEdt(() -> EpbApplicationUtility.launchEpbApplication(appCode, new HashMap<String, Object>(), false));
    }

    /** Queries by the field's text and selects the first row; the number of rows found. */
    private static int queryAndSelect(AbstractMasterEpbApplication app, JTextField field, String text, JTable table) throws Exception {
        // The tests rely on selecting row 0 to load that row's lines into the screen's lower
        // table.
        return onEdt(() -> {
            field.setText(text);
            app.query();
            if (table.getRowCount() > 0) {
                table.setRowSelectionInterval(0, 0);
            }
            return table.getRowCount();
        });
    }

    /**
     * Keeps only fields that are editable, showing and not formatted, in the order findAll returns
     * them.
     */
    private static List<JTextField> editableTextFields(Window window) {
        List<JTextField> fields = DialogCloser.findAll(window, JTextField.class);
        fields.removeIf(field -> !field.isEditable() || !field.isShowing() || field instanceof javax.swing.JFormattedTextField);
        return fields;
    }

    private static JButton findButton(EpbTableToolBar toolBar, String text) {
        // get throws NoSuchElementException when the toolbar has no button with exactly this text.
        return DialogCloser.findAll(toolBar, JButton.class).stream().filter(button -> text.equals(button.getText())).findFirst().get();
    }

    /**
     * Files.write with a list of lines writes UTF-8 with a line separator after each line. The
     * file is removed when the JVM exits.
     */
    private static File csv(String... lines) throws Exception {
        File file = File.createTempFile("import", ".csv");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        return file;
    }

    private static <T extends Window> T awaitWindow(Class<T> type) throws InterruptedException {
        return awaitWindow(type, null);
    }

    /** The showing window of the type (and dialog title, when given). */
    private static <T extends Window> T awaitWindow(Class<T> type, String title) throws InterruptedException {
        AtomicReference<T> found = new AtomicReference<T>();
        await(() -> {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing() && (title == null || title.equals(((JDialog) window).getTitle()))) {
                    found.set(type.cast(window));
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    /**
     * Polls on the calling thread every 50 ms with no limit, so only a test's timeout stops a
     * condition that never holds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        while (!condition.getAsBoolean()) {
            Thread.sleep(50);
        }
    }

    /**
     * invokeAndWait throws if called on the event thread, so this is only called from the test
     * thread. An exception from the task is rethrown here, while an Error such as a failed
     * assertion inside the task reaches the caller wrapped in InvocationTargetException.
     */
    private static <T> T onEdt(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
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
