/*
 * Tests LoginView.doLogin against the fixture's web service and database, and the shell title that
 * follows a login. Before each test the user, location and org are cleared, the charset is set to
 * zht, and a fresh LoginView is built through its private constructor. Tests that expect a refusal
 * run doLogin while a DialogCloser records and closes the message dialogs, then check the messages
 * and that no user was set.
 */
package com.solrolin.epbusl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbshl.util.EpbshlAppUtil;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.lang.reflect.Constructor;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The login (LoginView.doLogin, what its OK button runs) and the shell title it leads to.
 */
public class LoginTest {

    private LoginView loginView;

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
    }

    @Before
    public void loggedOut() throws Exception {
        EpbSharedObjects.setUserId(null);
        EpbSharedObjects.setLocId(null);
        EpbSharedObjects.setOrgId(null);
        // zht differs from the expected eng, so that assertion proves the login set the charset.
        EpbSharedObjects.setCharset("zht");
        // showLoginDialog builds the view with its private constructor
        Constructor<LoginView> constructor = LoginView.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        loginView = constructor.newInstance();
    }

    @Test(timeout = 20000)
    public void adminLogsInAtItsOnlyLocation() {
        // No location or org is passed, yet the login sets them to HQ01 and HQ.
        assertTrue(loginView.doLogin("ADMIN", "admin123"));

        assertEquals("ADMIN", EpbSharedObjects.getUserId());
        assertEquals("eng", EpbSharedObjects.getCharset());
        assertEquals("HQ01", EpbSharedObjects.getLocId());
        assertEquals("HQ", EpbSharedObjects.getOrgId());
    }

    @Test(timeout = 20000)
    public void wrongPasswordIsRefusedWithAMessage() throws Exception {
        DialogCloser closer = DialogCloser.watch();
        boolean loggedIn;
        try {
            loggedIn = loginView.doLogin("ADMIN", "admin124");
        } finally {
            closer.stopWatching();
        }

        assertFalse(loggedIn);
        // Exactly one dialog is shown, carrying both the failure heading and the reason.
        assertEquals(1, closer.messages().size());
        String message = closer.messages().get(0);
        assertTrue(message, message.contains("Login failed") && message.contains("Invalid user name or password"));
        // A refused login leaves the user and location null.
        assertNull(EpbSharedObjects.getUserId());
        assertNull(EpbSharedObjects.getLocId());
    }

    @Test(timeout = 20000)
    public void anInactiveUserOrNoReplyIsRefused() throws Exception {
        DialogCloser closer = DialogCloser.watch();
        // An inactive status makes the first login fail with the "inactive or locked" message.
        StartupFixture.update("UPDATE EP_USER SET STATUS_FLG = 'I' WHERE USER_ID = 'ADMIN'");
        try {
            assertFalse(loginView.doLogin("ADMIN", "admin123"));
            StartupFixture.update("UPDATE EP_USER SET STATUS_FLG = 'A' WHERE USER_ID = 'ADMIN'");
            // Pointing the consumer at a port with no service makes the second login fail with "No
            // reply from the web service".
            EpbWebServiceConsumer.redirect("http://localhost:1/epbws");
            assertFalse(loginView.doLogin("ADMIN", "admin123"));
        } finally {
            // Restoring the status and the configured web service address in finally keeps later
            // tests working even if an assertion above fails.
            StartupFixture.update("UPDATE EP_USER SET STATUS_FLG = 'A' WHERE USER_ID = 'ADMIN'");
            EpbWebServiceConsumer.redirect(EpbshlAppUtil.getWebServiceConfig());
            closer.stopWatching();
        }

        // There is one message per refusal, in the order the refusals happened.
        assertEquals(2, closer.messages().size());
        assertTrue(closer.messages().get(0), closer.messages().get(0).contains("inactive or locked"));
        assertTrue(closer.messages().get(1), closer.messages().get(1).contains("No reply from the web service"));
        assertNull(EpbSharedObjects.getUserId());
    }

    @Test(timeout = 20000)
    public void shellTitleNamesVersionSiteUserOrgAndLocation() {
        assertTrue(loginView.doLogin("ADMIN", "admin123"));

        String title = EpbshlAppUtil.getShellFrameTitle();

        // The title combines the version, the site and the user @ org | location names, each
        // checked as a separate fragment.
        assertTrue(title, title.contains("Version 5.0 (1)"));
        assertTrue(title, title.contains("[ Site: 1 ]"));
        assertTrue(title, title.contains("[ Administrator @ Head Office | Head Office Main ]"));
    }
}
