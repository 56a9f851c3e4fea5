package com.solrolin.epbusl.utl;

import com.bririren.pst.entity.EpUser;
import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbfrw.EpbTimerJob;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Password expiry and the login session. A password lives PWDEXPIRE days (setting; none when
 * unset) from its PWD_INIT_DATE; the user is warned in its last PASSWORD_WARNING_DAYS days and
 * must change it once it has expired or PWD_FORCE_CHANGE is 'Y'.
 */
public class LoginUtility {

    private static final int PASSWORD_WARNING_DAYS = 7;

    /**
     * Days until the user's password expires, when that is within the warning period; else -1.
     */
    public static int getUserPwdNDaysExpire(String userId) {
        Long daysLeft = getDaysLeft(getUser(userId));
        return daysLeft != null && daysLeft >= 0 && daysLeft <= PASSWORD_WARNING_DAYS ? daysLeft.intValue() : -1;
    }

    public static boolean isForcedToChangePassword(String userId) {
        EpUser epUser = getUser(userId);
        if (epUser == null) {
            return false;
        }
        Long daysLeft = getDaysLeft(epUser);
        return Character.valueOf('Y').equals(epUser.getPwdForceChange()) || (daysLeft != null && daysLeft < 0);
    }

    /**
     * Every minute, checks that the logged-in user still exists; if not, the program ends.
     */
    public static EpbTimerJob getLoginTimerJob() {
        return new EpbTimerJob("Login Checker", 60 * 1000) {
            public void actionPerformed(ActionEvent e) {
                if (EpbSharedObjects.getUserId() != null && getUser(EpbSharedObjects.getUserId()) == null) {
                    stop();
                    EpbSimpleMessenger.showSimpleMessage("Your user account is no longer available. System will exit");
                    Engine.shutdown();
                    System.exit(0);
                }
            }
        };
    }

    private static EpUser getUser(String userId) {
        return (EpUser) EpbApplicationUtility.getSingleEntityBeanResult(EpUser.class, "SELECT * FROM EP_USER WHERE USER_ID = ?", Arrays.asList(userId));
    }

    private static Long getDaysLeft(EpUser epUser) {
        String expiryDays = EpbCommonQueryUtility.getSetting("PWDEXPIRE");
        if (epUser == null || epUser.getPwdInitDate() == null || expiryDays == null || !expiryDays.trim().matches("\\d+")) {
            return null;
        }
        long expiry = epUser.getPwdInitDate().getTime() + TimeUnit.DAYS.toMillis(Long.parseLong(expiryDays.trim()));
        return Math.floorDiv(expiry - System.currentTimeMillis(), TimeUnit.DAYS.toMillis(1));
    }
}
