/*
 * Tests LoginUtility's password-expiry answers for a test user whose password was just set. Each
 * test inserts the user and then deletes that user and any PWDEXPIRE setting. An expiry test first
 * adds a 30-day PWDEXPIRE setting and then back-dates PWD_INIT_DATE by a fractional number of
 * days.
 */
package com.solrolin.epbusl.utl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solrolin.testsupport.StartupFixture;
import java.sql.Timestamp;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Password expiry after the login: a test user EXPUSER with a fresh password, and a PWDEXPIRE of 30
 * days where a test needs one.
 */
public class LoginUtilityTest {

    private static final String USER = "EXPUSER";

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
    }

    @Before
    public void insertUser() throws Exception {
        // PWD_FORCE_CHANGE 'N' and a password set now give a user who starts out not forced to
        // change.
        StartupFixture.update("INSERT INTO EP_USER (REC_KEY, USER_ID, NAME, USER_PWD, CHAR_SET, PWD_FORCE_CHANGE, PWD_INIT_DATE, STATUS_FLG, ADMIN_FLG)"
                + " VALUES (990011, ?, 'Expiry User', 'x', 'eng', 'N', ?, 'A', 'N')", USER, daysAgo(0));
    }

    @After
    public void deleteRows() throws Exception {
        StartupFixture.update("DELETE FROM EP_USER WHERE USER_ID = ?", USER);
        // PWDEXPIRE is removed so a test that inserts none runs without any expiry.
        StartupFixture.update("DELETE FROM EP_SYS_SETTING WHERE SET_ID = 'PWDEXPIRE'");
    }

    @Test(timeout = 20000)
    public void forcedToChangeWhenFlagged() throws Exception {
        assertFalse(LoginUtility.isForcedToChangePassword(USER));

        StartupFixture.update("UPDATE EP_USER SET PWD_FORCE_CHANGE = 'Y' WHERE USER_ID = ?", USER);

        assertTrue(LoginUtility.isForcedToChangePassword(USER));
    }

    @Test(timeout = 20000)
    public void forcedToChangeWhenExpired() throws Exception {
        expireAfter30Days();
        // At 30.5 days of a 30-day expiry, the user is forced to change, and the day count is -1
        // rather than a negative remainder.
        setPasswordAge(30.5);

        assertTrue(LoginUtility.isForcedToChangePassword(USER));
        assertEquals(-1, LoginUtility.getUserPwdNDaysExpire(USER));
    }

    @Test(timeout = 20000)
    public void warnsOnlyInTheLastSevenDays() throws Exception {
        expireAfter30Days();

        // At 22.5 days, 7.5 days remain, and the test expects this to be reported as 7.
        setPasswordAge(22.5);
        assertEquals(7, LoginUtility.getUserPwdNDaysExpire(USER));
        assertFalse(LoginUtility.isForcedToChangePassword(USER));

        // At 21.5 days, 8.5 days remain, which is outside the last seven, so no warning is
        // expected (-1).
        setPasswordAge(21.5);
        assertEquals(-1, LoginUtility.getUserPwdNDaysExpire(USER));
    }

    private static void expireAfter30Days() throws Exception {
        StartupFixture.update("INSERT INTO EP_SYS_SETTING (REC_KEY, SET_ID, SET_NAME, SET_STRING) VALUES (990012, 'PWDEXPIRE', 'Password expiry (days)', '30')");
    }

    private static void setPasswordAge(double days) throws Exception {
        StartupFixture.update("UPDATE EP_USER SET PWD_INIT_DATE = ? WHERE USER_ID = ?", daysAgo(days), USER);
    }

    private static Timestamp daysAgo(double days) {
        // Half-day ages sit midway between whole days, so the seconds a test takes cannot move
        // them across a day boundary. The cast drops any fraction of a millisecond.
        return new Timestamp(System.currentTimeMillis() - (long) (days * TimeUnit.DAYS.toMillis(1)));
    }
}
