/*
 * Tests which rows a user who is not an administrator sees in several enquiry screens, plus
 * document check-out and check-in and two POS line automators. Each test starts as ADMIN, and
 * asClerk switches the session to a non-admin user, TENQA, who holds location HQ01. Screens are
 * opened, searched and read through EnquiryScreensTest. A screen is opened again after each change
 * of user, privilege or setting, because the check is made on a fresh screen. After each test,
 * rows keyed 8650 to 8699 are deleted from every table used, along with the check-out row the scan
 * test writes.
 */
package com.solrolin.app;

import static com.solrolin.app.EnquiryScreensTest.open;
import static com.solrolin.app.EnquiryScreensTest.search;
import static com.solrolin.app.EnquiryScreensTest.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.MasterView;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.TmpPosline;
import com.solrolin.app.bipos.ShopIdAutomator;
import com.solrolin.app.bipos.VipIdAutomator;
import com.solrolin.app.doccontrol.DocScanningChkinView;
import com.solrolin.app.doccontrol.DocScanningChkoutView;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testsupport.StartupFixture;
import java.math.BigDecimal;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules of the POS line, opportunity, delivery, stock-take and document-control screens: whose rows a
 * user who is not an administrator sees, and the document check-out and check-in.
 */
public class DocumentEnquiryRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
    }

    @Before
    public void asAdmin() {
        EpbSharedObjects.setUserId("ADMIN");
    }

    @After
    public void removeRows() throws Exception {
        for (String table : new String[]{"CRMOPP", "ENQDNRNC", "ENQINVTAKEWH", "DOC_CHECKOUT", "EP_USER", "EP_USER_LOC", "EP_EMP",
            "EP_USER_LOC_ROLE", "EP_ROLE_PRIV", "EP_SYS_SETTING", "STOREMAS_LOC", "EP_USER_STORE", "POS_SHOP_MAS", "POS_VIP_MAS"}) {
            StartupFixture.update("DELETE FROM " + table + " WHERE REC_KEY BETWEEN 8650 AND 8699");
        }
        // The scan test creates its DOC_CHECKOUT row itself with a key it does not choose, so that
        // row is removed by its document key.
        StartupFixture.update("DELETE FROM DOC_CHECKOUT WHERE DOC_REC_KEY = 8667");
    }

    /**
     * An active user with admin flag N whose only location, HQ01, is the session location.
     */
    private static void asClerk() throws Exception {
        StartupFixture.update("INSERT INTO EP_USER (REC_KEY, USER_ID, NAME, ADMIN_FLG, STATUS_FLG) VALUES (8650, 'TENQA', 'Clerk', 'N', 'A')");
        StartupFixture.update("INSERT INTO EP_USER_LOC (REC_KEY, USER_ID, LOC_ID) VALUES (8651, 'TENQA', 'HQ01')");
        EpbSharedObjects.setUserId("TENQA");
    }

    @Test(timeout = 60000)
    public void crmoppenqShowsOthersTheirEmployeesOpportunitiesUnlessTheyMayViewAll() throws Exception {
        // MINE belongs to employee E7, who is linked to TENQA below; OTHER belongs to E8, who is
        // not.
        StartupFixture.update("INSERT INTO CRMOPP (REC_KEY, ORG_ID, DOC_ID, DOC_DATE, EMP_ID) VALUES"
                + " (8660, 'HQ', 'MINE', CURRENT_DATE, 'E7'), (8661, 'HQ', 'OTHER', CURRENT_DATE, 'E8')");
        StartupFixture.update("INSERT INTO EP_EMP (REC_KEY, EMP_ID, NAME, ORG_ID, USER_ID) VALUES (8652, 'E7', 'Clerk', 'HQ', 'TENQA')");
        assertEquals("[MINE, OTHER]", values(search(open("CRMOPPENQ", new HashMap<String, Object>()), -1), "docId").toString());
        asClerk();
        // The clerk sees only the opportunities of their own employee.
        assertEquals("[MINE]", values(search(open("CRMOPPENQ", new HashMap<String, Object>()), -1), "docId").toString());
        StartupFixture.update("INSERT INTO EP_USER_LOC_ROLE (REC_KEY, USER_ID, LOC_ID, ROLE_ID) VALUES (8653, 'TENQA', 'HQ01', 'SALES')");
        StartupFixture.update("INSERT INTO EP_ROLE_PRIV (REC_KEY, ROLE_ID, APP_CODE, PRIV_ID) VALUES (8654, 'SALES', 'CRMOPP', 'VIEWALL')");
        // Role SALES at HQ01 grants VIEWALL on CRMOPP, which brings back both rows.
        assertEquals("[MINE, OTHER]", values(search(open("CRMOPPENQ", new HashMap<String, Object>()), -1), "docId").toString());
    }

    @Test(timeout = 60000)
    public void enqdnrncShowsOthersTheStoresOfTheirLocationAndTheirOwn() throws Exception {
        StartupFixture.update("INSERT INTO ENQDNRNC (REC_KEY, ORG_ID, DOC_ID, DOC_DATE, STATUS_FLG, STORE_ID) VALUES"
                + " (8662, 'HQ', 'LOCSTORE', CURRENT_DATE, 'E', 'TS1'), (8663, 'HQ', 'MYSTORE', CURRENT_DATE, 'E', 'TS2'),"
                + " (8664, 'HQ', 'ELSEWHERE', CURRENT_DATE, 'E', 'TS3')");
        // TS1 belongs to the clerk's location HQ01, TS2 is assigned to TENQA directly, and TS3 has
        // neither link.
        StartupFixture.update("INSERT INTO STOREMAS_LOC (REC_KEY, STORE_ID, LOC_ID) VALUES (8655, 'TS1', 'HQ01')");
        StartupFixture.update("INSERT INTO EP_USER_STORE (REC_KEY, STORE_ID, USER_ID) VALUES (8656, 'TS2', 'TENQA')");
        // The administrator is not limited by store.
        assertEquals("[LOCSTORE, MYSTORE, ELSEWHERE]", values(search(open("ENQDNRNC", new HashMap<String, Object>()), -1), "docId").toString());
        asClerk();
        assertEquals("[LOCSTORE, MYSTORE]", values(search(open("ENQDNRNC", new HashMap<String, Object>()), -1), "docId").toString());
    }

    @Test(timeout = 60000)
    public void enqinvtakewhHidesCostsAndLimitsOthersToTheirLocationsWithDocLocCont() throws Exception {
        StartupFixture.update("INSERT INTO ENQINVTAKEWH (REC_KEY, ORG_ID, LOC_ID, STK_ID, DOC_DATE, STATUS_FLG) VALUES"
                + " (8665, 'HQ', 'HQ01', 'HERE', CURRENT_DATE, 'E'), (8666, 'HQ', 'HQ02', 'THERE', CURRENT_DATE, 'E')");
        asClerk();
        MasterView view = open("ENQINVTAKEWH", new HashMap<String, Object>());
        // The cost price column is not offered to the clerk.
        assertFalse(view.getBlockView(-1).getFieldNames().contains("costPrice"));
        // Without the DOCLOCCONT setting, the clerk sees takes of both locations.
        assertEquals("[HERE, THERE]", values(search(view, -1), "stkId").toString());
        StartupFixture.update("INSERT INTO EP_SYS_SETTING (REC_KEY, SET_ID, SET_STRING) VALUES (8657, 'DOCLOCCONT', 'Y')");
        // With DOCLOCCONT set to Y, only the clerk's location HQ01 remains.
        assertEquals("[HERE]", values(search(open("ENQINVTAKEWH", new HashMap<String, Object>()), -1), "stkId").toString());
    }

    @Test(timeout = 60000)
    public void aDocumentIsCheckedOutOnceAndCheckedInOnlyWhenOut() throws Exception {
        ApplicationHome home = new ApplicationHome("DOCCONTROL", "eng", "HQ01", "HQ", "ADMIN");
        BigDecimal docRecKey = new BigDecimal(8667);
        DocScanningChkoutView checkout = new DocScanningChkoutView(home);
        DocScanningChkinView checkin = new DocScanningChkinView(home);
        // Each scan reports its outcome as text: check-in before any check-out is refused, and a
        // second check-out is refused too.
        assertEquals("not checked out", checkin.scan("PON", docRecKey));
        assertEquals("checked out", checkout.scan("PON", docRecKey));
        assertEquals("already checked out", checkout.scan("PON", docRecKey));
        assertEquals("checked in", checkin.scan("PON", docRecKey));
        // After check-in the row's status is I.
        assertEquals("I", StartupFixture.value("SELECT STATUS_FLG FROM DOC_CHECKOUT WHERE DOC_REC_KEY = ?", docRecKey));
    }

    @Test(timeout = 60000)
    public void aPosLineTakesItsLocationFromTheShopAndItsClassFromTheVip() throws Exception {
        StartupFixture.update("INSERT INTO POS_SHOP_MAS (REC_KEY, SHOP_ID, LOC_ID) VALUES (8668, 'TPS2', 'TLOC')");
        StartupFixture.update("INSERT INTO POS_VIP_MAS (REC_KEY, VIP_ID, CLASS_ID) VALUES (8669, 'TVIP', 'GOLD')");
        TmpPosline line = new TmpPosline();
        line.setShopId("TPS2");
        line.setVipId("TVIP");
        // The shop automator fills the location from POS_SHOP_MAS, and the VIP automator fills the
        // class from POS_VIP_MAS.
        new ShopIdAutomator().action(line, new ValueContext[0]);
        new VipIdAutomator().action(line, new ValueContext[0]);
        assertEquals("TLOC GOLD", line.getLocId() + " " + line.getClassId());
        line.setVipId("NOSUCH");
        new VipIdAutomator().action(line, new ValueContext[0]);
        // An unknown VIP leaves the class as it was, still GOLD.
        assertEquals("GOLD", line.getClassId());
    }
}
