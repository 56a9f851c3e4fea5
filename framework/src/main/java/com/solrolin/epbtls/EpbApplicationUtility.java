package com.solrolin.epbtls;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.UISetting;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.solrolin.epbtls.framework.OpenDocumentActionValueContext;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.beans.PropertyVetoException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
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

    /**
     * Sets the home organisation, location, charset, user and application code of the variable.
     */
    public static void initializeApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable, String orgId, String locId, String charset,
            String userId, String appCode) {
        applicationHomeVariable.setHomeOrgId(orgId);
        applicationHomeVariable.setHomeLocId(locId);
        applicationHomeVariable.setHomeCharset(charset);
        applicationHomeVariable.setHomeUserId(userId);
        applicationHomeVariable.setHomeAppCode(appCode);
    }

    public static void callEpbApplication(String appCode, Map<String, Object> parameters, ApplicationHomeVariable applicationHomeVariable) {
        callEpbApplication(appCode, parameters, false, applicationHomeVariable);
    }

    public static void callEpbApplication(String appCode, Map<String, Object> parameters, boolean modal, ApplicationHomeVariable applicationHomeVariable) {
        try {
            if (launchEpbApplication(appCode, parameters, modal) == null) {
                EpbSimpleMessenger.showSimpleMessage("Application \"" + appCode + "\" is not available");
            }
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Creates the application of the code (com.solrolin.app.&lt;code&gt;[.ui].&lt;CODE&gt;) and shows its
     * view in an internal frame of the shell's desktop (a modal dialog when modal or when there is
     * no desktop); closing the frame closes the application. A ValueContext in the parameters,
     * under ValueContext's class name, is handed to its action; else a REC_KEY opens that document. Null when there is no such
     * application.
     */
    public static Object launchEpbApplication(String appCode, Map<String, Object> parameters, boolean modal) throws ReflectiveOperationException {
        Class<?> appClass = null;
        String lower = appCode.toLowerCase();
        for (String name : new String[]{"com.solrolin.app." + lower + "." + appCode, "com.solrolin.app." + lower + ".ui." + appCode}) {
            try {
                appClass = Class.forName(name);
                break;
            } catch (ClassNotFoundException ex) {
                // try the next package
            }
        }
        if (appClass == null) {
            return null;
        }
        Object application = appClass.getDeclaredConstructor().newInstance();
        if (application instanceof AbstractApplication) {
            AbstractApplication app = (AbstractApplication) application;
            JDesktopPane desktop = EpbSharedObjects.getApplicationDesktop();
            Object valueContext = parameters == null ? null : parameters.get(ValueContext.class.getName());
            if (valueContext == null && parameters != null && parameters.get("REC_KEY") != null) {
                valueContext = new OpenDocumentActionValueContext(null, java.util.Collections.singletonList(parameters.get("REC_KEY")), 0,
                        Boolean.TRUE.equals(parameters.get("EDITABLE")));
            }
            if (modal || desktop == null) {
                if (valueContext instanceof ValueContext) {
                    app.action((ValueContext) valueContext);
                }
                View.showDialog(app.getApplicationView(), getAppName(appCode));
                app.close(0);
                return app;
            }
            JInternalFrame frame = new JInternalFrame(getAppName(appCode), true, true, true, true);
            frame.putClientProperty(EpbApplication.class, app);
            frame.getContentPane().add(app.getApplicationView());
            frame.addInternalFrameListener(new InternalFrameAdapter() {
                @Override
                public void internalFrameClosed(InternalFrameEvent e) {
                    app.close(0);
                }
            });
            frame.setSize(Math.max(640, desktop.getWidth() - 40), Math.max(480, desktop.getHeight() - 40));
            desktop.add(frame);
            frame.setVisible(true);
            try {
                frame.setSelected(true);
            } catch (PropertyVetoException ex) {
                // stays unselected
            }
            if (valueContext instanceof ValueContext) {
                app.action((ValueContext) valueContext);
            }
        } else if (application instanceof JInternalFrame && EpbSharedObjects.getApplicationDesktop() != null) {
            EpbSharedObjects.getApplicationDesktop().add((JInternalFrame) application);
            ((JInternalFrame) application).setVisible(true);
        } else if (application instanceof Window) {
            ((Window) application).setVisible(true);
        }
        return application;
    }

    private static String getAppName(String appCode) {
        Vector row = getSingleResult("SELECT APP_NAME FROM EP_APP WHERE APP_CODE = ?", java.util.Arrays.asList(appCode));
        return row == null || row.get(0) == null ? appCode : row.get(0) + " (" + appCode + ")";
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
