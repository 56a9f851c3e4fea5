package com.bririren.persistence.utl;

import com.bririren.persistence.LocalPersistence;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;
import com.bririren.pst.entity.Fperiod;
import java.util.List;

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

    /**
     * The value of an application's setting (EP_APP_SETTING): the location's own, else the
     * organisation's, else the one for all; null when none is set.
     */
    public static String getAppSetting(String appCode, String locId, String orgId, String setId, int level) {
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT SET_STRING FROM EP_APP_SETTING WHERE APP_CODE = ? AND SET_ID = ?"
                + " AND (LOC_ID = ? OR LOC_ID IS NULL) AND (ORG_ID = ? OR ORG_ID IS NULL) ORDER BY LOC_ID NULLS LAST, ORG_ID NULLS LAST",
                new Object[]{appCode, setId, locId, orgId});
        return rows.isEmpty() || rows.get(0).get(0) == null ? null : rows.get(0).get(0).toString();
    }

    /**
     * The setting of the home's application, location and organisation.
     */
    public static String getAppSetting(com.bririren.framework.ApplicationHome applicationHome, String setId) {
        return getAppSetting(applicationHome.getAppCode(), applicationHome.getLocId(), applicationHome.getOrgId(), setId, 0);
    }

    /**
     * The organisation's financial period that today falls in, null when there is none.
     */
    public static Fperiod getCurrFperiod(String orgId) {
        List<Object> periods = LocalPersistence.getResultList(Fperiod.class,
                "SELECT * FROM FPERIOD WHERE ORG_ID = ? AND START_DATE <= ? AND END_DATE >= ? ORDER BY FYEAR, FPERIOD",
                new Object[]{orgId, today(), today()});
        return periods.isEmpty() ? null : (Fperiod) periods.get(0);
    }
}
