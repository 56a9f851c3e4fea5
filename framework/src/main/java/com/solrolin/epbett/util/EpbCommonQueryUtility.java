package com.solrolin.epbett.util;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbett.entity.EpMsg;
import java.util.List;
import java.util.Vector;

/**
 * Common look-ups: translated messages (EP_MSG), settings (EP_SYS_SETTING) and names.
 */
public class EpbCommonQueryUtility {

    /**
     * The translated text of a message, or the default text when none is stored.
     */
    public static String getMessage(String charset, String appCode, String className, String msgId, String defaultText) {
        return getMessage(charset, appCode, className, msgId, defaultText, null).getMsg();
    }

    /**
     * The translated message and title, each falling back to the given default.
     */
    public static EpMsg getMessage(String charset, String appCode, String className, String msgId, String defaultText, String defaultTitle) {
        List<Object> messages = LocalPersistence.getResultList(EpMsg.class,
                "SELECT * FROM EP_MSG WHERE CHARSET = ? AND APP_CODE = ? AND CLASS_NAME = ? AND MSG_ID = ?",
                new Object[]{charset, appCode, className, msgId});
        EpMsg epMsg = messages.isEmpty() ? new EpMsg() : (EpMsg) messages.get(0);
        if (epMsg.getMsg() == null) {
            epMsg.setMsg(defaultText);
        }
        if (epMsg.getMsgTitle() == null) {
            epMsg.setMsgTitle(defaultTitle);
        }
        return epMsg;
    }

    /**
     * The value of a global setting, null when it is not set.
     */
    public static String getSetting(String setId) {
        return getString("SELECT SET_STRING FROM EP_SYS_SETTING WHERE SET_ID = ?", setId);
    }

    /**
     * The value of the home application's setting (EP_APP_SETTING) at the home location and
     * organisation, null when it is not set.
     */
    public static String getAppSetting(com.solrolin.epbbns.bean.ApplicationHomeVariable applicationHomeVariable, String setId) {
        return com.bririren.persistence.utl.BusinessUtility.getAppSetting(applicationHomeVariable.getHomeAppCode(),
                applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeOrgId(), setId, 0);
    }

    /**
     * Whether the user is an administrator (ADMIN_FLG 'Y').
     */
    public static boolean isAdmin(String userId) {
        return getString("SELECT ADMIN_FLG FROM EP_USER WHERE USER_ID = ? AND ADMIN_FLG = 'Y'", userId) != null;
    }

    /**
     * The clause ("AND ...") that limits rows to the suppliers of the categories the user may see;
     * empty, since this program keeps no per-user supplier categories.
     */
    public static String getUserControlSupplierCatRefSupplierClause(com.solrolin.epbbns.bean.ApplicationHomeVariable applicationHomeVariable, String appCode) {
        return "";
    }

    /**
     * The clause ("AND ...") that limits rows to the customers of the categories the user may see;
     * empty, since this program keeps no per-user customer categories.
     */
    public static String getUserControlCustomerCatRefCustomerClause(com.solrolin.epbbns.bean.ApplicationHomeVariable applicationHomeVariable, String appCode) {
        return "";
    }

    /**
     * The clause that limits the home application's documents to those the user may see; empty,
     * since this program keeps no per-user document access.
     */
    public static String getUserAccessControlClause(com.solrolin.epbbns.bean.ApplicationHomeVariable applicationHomeVariable) {
        return "";
    }

    /**
     * The location's default store (EP_LOC.STORE_ID), null when it has none.
     */
    public static String getDefaultStoreId(String locId) {
        return getString("SELECT STORE_ID FROM EP_LOC WHERE LOC_ID = ?", locId);
    }

    public static String getUserName(String userId) {
        return getString("SELECT NAME FROM EP_USER WHERE USER_ID = ?", userId);
    }

    public static String getOrgName(String orgId) {
        return getString("SELECT NAME FROM EP_ORG WHERE ORG_ID = ?", orgId);
    }

    public static String getLocName(String locId) {
        return getString("SELECT NAME FROM EP_LOC WHERE LOC_ID = ?", locId);
    }

    /**
     * Whether the user is a member of the user group (EP_USER_GROUP_DTL).
     */
    public static boolean checkUserInGroup(String userId, String userGroupId) {
        return getString("SELECT USER_ID FROM EP_USER_GROUP_DTL WHERE USER_ID = ? AND USER_GROUP_ID = ?", userId, userGroupId) != null;
    }

    private static String getString(String sql, Object... params) {
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows(sql, params);
        return rows.isEmpty() || rows.get(0).get(0) == null ? null : rows.get(0).get(0).toString();
    }
}
