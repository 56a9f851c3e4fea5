/*
 * Checks the rules several stock and shop documents add. The shop day-end list offers only
 * function 5, can make org a mandatory criterion, and shows a clerk only the day closes of shops
 * at the clerk's locations. The prepaid list gets a user criterion only under a setting, and a
 * prepaid type's valid days set a line's expiry. A new stock item's standard cost depends on the
 * user, and an imported bin transfer line without a bin is refused. Screens open through
 * DocumentScreensTest. After each test, the user is reset to ADMIN and rows keyed 9961 to 9980 are
 * deleted from the listed tables.
 */
package com.solrolin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bririren.framework.BlockView;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.pst.entity.Ppnewline;
import com.solrolin.app.ppnew.ValidDateAutomator;
import com.solrolin.app.shopposdayend.SHOPPOSDAYEND;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DocumentStandardFunctionPanel;
import com.solrolin.epbtls.framework.DocumentSupport;
import com.solrolin.testsupport.StartupFixture;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The branches the document lists MRPC ... WHBINTRN add: the day-end list's functions and the
 * shops a user may see, the prepaid list's user criterion and expiry, the stock item's cost
 * privilege, and a refused imported bin transfer line.
 */
public class StockDocumentRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
    }

    @After
    public void removeRows() throws Exception {
        // The user is reset first, since some tests switch to CLERK and the shared user id
        // outlives the test.
        EpbSharedObjects.setUserId("ADMIN");
        for (String table : new String[]{"EP_APP_SETTING", "POS_SHOP_MAS", "EP_USER_LOC", "POS_DAY_CLOSE_MAS", "PPTYPE", "STKMAS", "STKUOM"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 9961 AND 9980");
        }
    }

    @Test(timeout = 60000)
    public void theDayEndListKeepsOnlyFunctionFiveAndShowsAClerkTheShopsOfTheirLocations() throws Exception {
        EpbSharedObjects.setUserId("ADMIN");
        View view = DocumentScreensTest.open("SHOPPOSDAYEND");
        DocumentStandardFunctionPanel panel = DocumentScreensTest.panel(view);
        // Of functions 0 to 6, only index 5 may be available.
        for (int index = 0; index <= 6; index++) {
            assertEquals(index == 5, panel.isFunctionAvailable(index));
        }
        // A fresh SHOPPOSDAYEND reads the settings when asked, so with no CROSSORG row it has no
        // mandatory criterion.
        assertTrue(new SHOPPOSDAYEND().getMandatoryCriteriaItems().isEmpty());
        StartupFixture.update("INSERT INTO EP_APP_SETTING (REC_KEY, APP_CODE, SET_ID, SET_STRING) VALUES (9961, 'SHOPPOSDAYEND', 'CROSSORG', 'N')");
        List<CriteriaItem> adminItems = new SHOPPOSDAYEND().getMandatoryCriteriaItems();
        assertEquals("orgId", adminItems.get(0).getFieldName());
        // With CROSSORG at N, the first mandatory criterion pins orgId to the session org, HQ.
        assertEquals("HQ", adminItems.get(0).getValue());

        StartupFixture.update("INSERT INTO POS_SHOP_MAS (REC_KEY, SHOP_ID, SHOP_NAME, ORG_ID, LOC_ID) VALUES (9962, 'SH1', 'Near', 'HQ', 'HQ01'), (9963, 'SH2', 'Far', 'HQ', 'FAR')");
        // CLERK is linked to HQ01 only, so SH2 at FAR is outside the clerk's locations.
        StartupFixture.update("INSERT INTO EP_USER_LOC (REC_KEY, USER_ID, LOC_ID) VALUES (9964, 'CLERK', 'HQ01')");
        StartupFixture.update("INSERT INTO POS_DAY_CLOSE_MAS (REC_KEY, SHOP_ID, ORG_ID, DOC_DATE) VALUES (9965, 'SH1', 'HQ', CURRENT_DATE), (9966, 'SH2', 'HQ', CURRENT_DATE)");
        EpbSharedObjects.setUserId("CLERK");
        View clerkView = DocumentScreensTest.open("SHOPPOSDAYEND");
        MasterScreensTest.onEdt(() -> {
            ((MasterView) clerkView).query();
            return null;
        });
        DocumentScreensTest.waitLoaded(clerkView);
        List<Object> shops = new ArrayList<Object>();
        for (Object row : DocumentSupport.blockView(clerkView, -1).getRows()) {
            shops.add(((com.bririren.beans.PosDayCloseMas) row).getShopId());
        }
        // Both shops have a day close today, but only SH1's may appear to the clerk.
        assertEquals(java.util.Arrays.asList("SH1"), shops);
    }

    @Test(timeout = 60000)
    public void thePrepaidListLimitsToTheUserOnlyWhenSetAndTheTypeSetsTheExpiry() throws Exception {
        EpbSharedObjects.setUserId("ADMIN");
        assertFalse(preloadedFieldNames(DocumentScreensTest.open("PPNEW")).contains("userId"));
        // The USERCONT setting is stored under app code PPNEWN; the screen opened before it has no
        // userId preloaded criterion.
        StartupFixture.update("INSERT INTO EP_APP_SETTING (REC_KEY, APP_CODE, SET_ID, SET_STRING) VALUES (9967, 'PPNEWN', 'USERCONT', 'Y')");
        assertTrue(preloadedFieldNames(DocumentScreensTest.open("PPNEW")).contains("userId"));

        StartupFixture.update("INSERT INTO PPTYPE (REC_KEY, PPTYPE_ID, NAME, VALID_DAYS) VALUES (9968, 'M1', 'Monthly', 30)");
        Ppnewline line = new Ppnewline();
        line.setPptypeId("M1");
        line.setValidDate(new GregorianCalendar(2026, Calendar.JANUARY, 10).getTime());
        // The automator is called directly with an empty value context; the type M1 gives 30 valid
        // days.
        new ValidDateAutomator().action(line, new com.bririren.framework.ValueContext[0]);
        // The expected expiry is 30 days after the valid date.
        assertEquals(new GregorianCalendar(2026, Calendar.FEBRUARY, 9).getTime(), line.getExpireDate());
    }

    @Test(timeout = 60000)
    public void theStandardCostOfANewStockItemNeedsTheCostPricePrivilege() throws Exception {
        EpbSharedObjects.setUserId("ADMIN");
        // The same NSTK screen shows the stdCost field to ADMIN and leaves it out for CLERK.
        assertTrue(DocumentSupport.blockView(DocumentScreensTest.open("NSTK"), -1).getFieldNames().contains("stdCost"));
        EpbSharedObjects.setUserId("CLERK");
        assertFalse(DocumentSupport.blockView(DocumentScreensTest.open("NSTK"), -1).getFieldNames().contains("stdCost"));
    }

    @Test(timeout = 60000)
    public void anImportedBinTransferLineWithoutItsBinIsRefused() throws Exception {
        EpbSharedObjects.setUserId("ADMIN");
        // The unit and item give the import line a known stock id, so the only missing value is
        // the bin.
        StartupFixture.update("INSERT INTO STKUOM (REC_KEY, UOM_ID, NAME, UOM_RATIO) VALUES (9969, 'PCS', 'Pieces', 1)");
        StartupFixture.update("INSERT INTO STKMAS (REC_KEY, STK_ID, NAME, UOM_ID, UNIT_WEIGHT) VALUES (9970, 'STK9', 'Glue', 'PCS', 1)");
        View view = DocumentScreensTest.open("WHBINTRN");
        BlockView headers = DocumentSupport.blockView(view, -1);
        // A saved header is needed before a line can be added to the document.
        MasterScreensTest.onEdt(() -> {
            headers.insert();
            return headers.save();
        });
        String refusal = DocumentScreensTest.addLine(view, "import:stkId,whbinId,uomQty\nSTK9,,2");
        assertTrue(refusal, refusal.contains("Line 2") && refusal.contains("Whbin Id"));
        // The saved document is deleted here, since its key is not in the range `removeRows`
        // clears.
        MasterScreensTest.onEdt(() -> DocumentSupport.deleteDocument(view, headers.getSelectedRow()));
    }

    /**
     * Collects the field names of the view's preloaded criteria; the view must be a MasterView.
     */
    private static List<String> preloadedFieldNames(View view) {
        List<String> names = new ArrayList<String>();
        for (CriteriaItem item : ((MasterView) view).getPreloadedCriteriaItems()) {
            names.add(item.getFieldName());
        }
        return names;
    }
}
