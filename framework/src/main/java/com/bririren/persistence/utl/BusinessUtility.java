package com.bririren.persistence.utl;

import java.util.Calendar;
import java.util.Date;

/**
 * Business helpers the screens share.
 */
public class BusinessUtility {

    /**
     * Today at midnight.
     */
    public static Date today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static boolean isAdmin(String userId) {
        return com.solrolin.epbett.util.EpbCommonQueryUtility.isAdmin(userId);
    }

    public static boolean checkPrivilege(String userId, String locId, String appCode, String privilege) {
        return com.solrolin.epbtls.EpbApplicationUtility.checkPrivilege(userId, locId, appCode, privilege);
    }

    public static String getSetting(String setId) {
        return com.solrolin.epbett.util.EpbCommonQueryUtility.getSetting(setId);
    }
}
