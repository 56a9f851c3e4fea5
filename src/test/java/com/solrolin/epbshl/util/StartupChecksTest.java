/*
 * Tests two startup checks against the fixture database. The site lookup must fill both the
 * EpbSharedObjects and the CGlobal site number. The quit check must depend only on SYS_HOTPATCH
 * row 2, returning true for status A and false for any other status or a missing row. After each
 * test row 2 is rebuilt with status N, so tests may change or delete it in any order.
 */
package com.solrolin.epbshl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bririren.trans.CGlobal;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testsupport.StartupFixture;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The checks startupShell makes against the database: the site (SYS_SITE) and the request to quit
 * (SYS_HOTPATCH row 2).
 */
public class StartupChecksTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
    }

    @After
    public void restoreHotpatchRow() throws Exception {
        // Deleting before inserting makes the restore work whether the test changed the row,
        // removed it or left it alone.
        StartupFixture.update("DELETE FROM SYS_HOTPATCH WHERE REC_KEY = 2");
        StartupFixture.update("INSERT INTO SYS_HOTPATCH (REC_KEY, STATUS_FLG) VALUES (2, 'N')");
    }

    @Test(timeout = 20000)
    public void siteNumberGoesToBothGlobals() {
        // Both fields are cleared so that "1" in each can only come from checkAndSetSiteId.
        EpbSharedObjects.setSiteNum(null);
        CGlobal.m_SITE_NUM = null;

        EpbshlAppUtil.checkAndSetSiteId();

        assertEquals("1", EpbSharedObjects.getSiteNum());
        assertEquals("1", CGlobal.m_SITE_NUM);
    }

    @Test(timeout = 20000)
    public void quitIsRequestedOnlyByStatusA() throws Exception {
        // Row 2 as left by the fixture or by restoreHotpatchRow is not a request to quit.
        assertFalse(EpbshlAppUtil.isRequestedToQuit());

        StartupFixture.update("UPDATE SYS_HOTPATCH SET STATUS_FLG = 'A' WHERE REC_KEY = 2");

        assertTrue(EpbshlAppUtil.isRequestedToQuit());
    }

    @Test(timeout = 20000)
    public void missingHotpatchRowIsNoRequestToQuit() throws Exception {
        StartupFixture.update("DELETE FROM SYS_HOTPATCH WHERE REC_KEY = 2");

        assertFalse(EpbshlAppUtil.isRequestedToQuit());
    }
}
