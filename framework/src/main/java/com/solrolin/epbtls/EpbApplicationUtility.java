package com.solrolin.epbtls;

import com.bririren.framework.UISetting;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import java.awt.Component;
import java.awt.Container;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import org.jdesktop.swingx.JXTaskPane;

/**
 * Helpers the applications share: database access through entity beans, privileges, password
 * encoding, launching applications and arranging the shell's panes.
 */
public class EpbApplicationUtility {

    public static List getEntityBeanResultList(Class beanClass, String sql, List params) {
        return LocalPersistence.getResultList(beanClass, sql, params.toArray());
    }

    /**
     * The first bean the query finds, or null.
     */
    public static Object getSingleEntityBeanResult(Class beanClass, String sql, List params) {
        List result = getEntityBeanResultList(beanClass, sql, params);
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * The values of the first row the query finds, or null.
     */
    public static Vector getSingleResult(String sql, List params) {
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows(sql, params.toArray());
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static boolean mergeEntityBeanWithRecKey(List beans) {
        try {
            LocalPersistence.merge(beans);
            return true;
        } catch (Throwable throwable) {
            Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            return false;
        }
    }

    public static boolean removeEntityBeanWithRecKey(List beans) {
        try {
            LocalPersistence.remove(beans);
            return true;
        } catch (Throwable throwable) {
            Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            return false;
        }
    }

    /**
     * The one-way encoding under which passwords are stored and checked: SHA-256 in hex.
     */
    public static String getEncodedPassword(String password) {
        try {
            StringBuilder encoded = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                encoded.append(String.format("%02x", b));
            }
            return encoded.toString();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * An administrator has every privilege; anyone else has those of the roles given to them at
     * the location.
     */
    public static boolean checkPrivilege(String userId, String locId, String appCode, String privilege) {
        return getSingleResult("SELECT 1 FROM EP_USER WHERE USER_ID = ? AND ADMIN_FLG = 'Y'", java.util.Arrays.asList(userId)) != null
                || getSingleResult("SELECT 1 FROM EP_USER_LOC_ROLE R, EP_ROLE_PRIV P WHERE R.ROLE_ID = P.ROLE_ID AND R.USER_ID = ? AND R.LOC_ID = ? AND P.APP_CODE = ? AND P.PRIV_ID = ?",
                        java.util.Arrays.asList(userId, locId, appCode, privilege)) != null;
    }

    public static void callEpbApplication(String appCode, Map<String, Object> parameters, ApplicationHomeVariable applicationHomeVariable) {
        callEpbApplication(appCode, parameters, false, applicationHomeVariable);
    }

    public static void callEpbApplication(String appCode, Map<String, Object> parameters, boolean modal, ApplicationHomeVariable applicationHomeVariable) {
        EpbSimpleMessenger.showSimpleMessage("Application \"" + appCode + "\" is not available");
    }

    /**
     * The application shown in an internal frame, or null.
     */
    public static EpbApplication retrieveEpbApplication(JInternalFrame frame) {
        return (EpbApplication) frame.getClientProperty(EpbApplication.class);
    }

    /**
     * Moves the panel into the task pane.
     */
    public static void assembleTaskPaneAndPanel(JXTaskPane taskPane, JPanel panel) {
        taskPane.add(panel);
    }

    /**
     * Applies the font settings to the window and all it holds.
     */
    public static void applyUiProperties(String userId, Component component) {
        try {
            component.setFont(UISetting.deriveFont(component.getFont()));
            if (component instanceof Container) {
                for (Component child : ((Container) component).getComponents()) {
                    applyUiProperties(userId, child);
                }
            }
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
}
