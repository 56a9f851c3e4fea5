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
import com.solrolin.epbtls.internal.UiTriggerBindingListener;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JSplitPane;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.BindingListener;
import org.jdesktop.swingx.JXTable;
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

    /**
     * Titles the dialog with the name and code of its home application.
     */
    public static void setApplicationTitle(java.awt.Dialog dialog, ApplicationHomeVariable applicationHomeVariable) {
        dialog.setTitle(getAppName(applicationHomeVariable.getHomeAppCode()));
    }

    public static void copyParameters(Map<String, Object> from, Map<String, Object> to) {
        if (from != null) {
            to.putAll(from);
        }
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

    /**
     * The home of the session (shared objects) for the application code.
     */
    public static ApplicationHomeVariable getSharedApplicationHomeVariable(String appCode) {
        ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
        applicationHomeVariable.setHomeAppCode(appCode);
        applicationHomeVariable.setHomeCharset(EpbSharedObjects.getCharset());
        applicationHomeVariable.setHomeLocId(EpbSharedObjects.getLocId());
        applicationHomeVariable.setHomeOrgId(EpbSharedObjects.getOrgId());
        applicationHomeVariable.setHomeUserId(EpbSharedObjects.getUserId());
        return applicationHomeVariable;
    }

    public static void copyApplicationHomeVariable(ApplicationHomeVariable from, ApplicationHomeVariable to) {
        to.setHomeAppCode(from.getHomeAppCode());
        to.setHomeCharset(from.getHomeCharset());
        to.setHomeLocId(from.getHomeLocId());
        to.setHomeOrgId(from.getHomeOrgId());
        to.setHomeUserId(from.getHomeUserId());
    }

    public static JButton getViewMasterButton() {
        return new JButton("View");
    }

    public static JButton getDeleteMasterButton() {
        return new JButton("Delete");
    }

    public static JButton getEditMasterButton() {
        return new JButton("Edit");
    }

    public static JButton getAddMasterButton() {
        return new JButton("Add");
    }

    public static JButton getImportMasterButton() {
        return new JButton("Import");
    }

    public static void customizeSplitPane(JSplitPane splitPane) {
        splitPane.setContinuousLayout(true);
    }

    private static final Map<Integer, Object> SQL_PARAMETERS = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<Integer, Object>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, Object> eldest) {
            return size() > 10000;
        }
    });
    private static final java.util.concurrent.atomic.AtomicInteger SQL_PARAMETER_COUNT = new java.util.concurrent.atomic.AtomicInteger();
    private static final java.util.regex.Pattern SQL_PARAMETER = java.util.regex.Pattern.compile("\\?/\\*p(\\d+)\\*/");

    /**
     * The value as a parameter of SQL text that is put together from pieces: a "?" marked with a
     * comment naming the value, which getSqlParameters gives back in the order of the text.
     */
    public static String toParameter(Object value) {
        int id = SQL_PARAMETER_COUNT.incrementAndGet();
        SQL_PARAMETERS.put(id, value);
        return "?/*p" + id + "*/";
    }

    /**
     * The values of the parameters that toParameter put into the SQL text, in their order; a text
     * takes the type of its place, as a literal would.
     */
    public static Object[] getSqlParameters(String sql) {
        List<Object> values = new java.util.ArrayList<Object>();
        java.util.regex.Matcher matcher = SQL_PARAMETER.matcher(sql);
        while (matcher.find()) {
            Object value = SQL_PARAMETERS.get(Integer.valueOf(matcher.group(1)));
            values.add(value instanceof String ? new LocalPersistence.UntypedText((String) value) : value);
        }
        return values.toArray();
    }

    /**
     * SELECT the columns FROM the table WHERE each where column stands in its relation to its
     * value, as a parameter (an empty value leaves the condition out unless it is added
     * directly), ORDER BY the order columns (true: ascending).
     */
    public static String getAssembledSql(String tableName, String[] columnNames, String[] whereColumnNames, String[] relations, Object[] whereColumnValues,
            boolean[] directAddings, String obsColumnName, String[] orderByColumnNames, boolean[] ascendings) {
        List<String> conditions = new java.util.ArrayList<String>();
        for (int i = 0; i < whereColumnNames.length; i++) {
            Object value = whereColumnValues[i];
            if (directAddings != null && directAddings[i] || value != null && !"".equals(value)) {
                conditions.add(whereColumnNames[i] + " " + relations[i] + " " + toParameter(value == null ? "" : value.toString()));
            }
        }
        String sql = "SELECT " + String.join(", ", columnNames) + " FROM " + tableName + " WHERE "
                + (conditions.isEmpty() ? "1 = 1" : String.join(" AND ", conditions));
        List<String> orders = new java.util.ArrayList<String>();
        for (int i = 0; orderByColumnNames != null && i < orderByColumnNames.length; i++) {
            orders.add(orderByColumnNames[i] + (ascendings[i] ? " ASC" : " DESC"));
        }
        return orders.isEmpty() ? sql : sql + " ORDER BY " + String.join(", ", orders);
    }

    public static String getAssembledSqlForOracle(String tableName, String[] columnNames, String[] whereColumnNames, String[] relations, Object[] whereColumnValues,
            boolean[] directAddings, String obsColumnName, String[] orderByColumnNames, boolean[] ascendings) {
        return getAssembledSql(tableName, columnNames, whereColumnNames, relations, whereColumnValues, directAddings, obsColumnName, orderByColumnNames, ascendings);
    }

    /**
     * Stores the beans (a queue header with its data rows after it).
     */
    public static void mergeOrPersistEntityBeanWithRecKey(List beans) {
        for (Object bean : beans) {
            LocalPersistence.merge(java.util.Collections.singletonList(bean));
            if (bean instanceof com.bririren.pst.entity.SysTransQueueMas && ((com.bririren.pst.entity.SysTransQueueMas) bean).getSysTransQueueDataCollection() != null) {
                LocalPersistence.merge(new java.util.ArrayList<Object>(((com.bririren.pst.entity.SysTransQueueMas) bean).getSysTransQueueDataCollection()));
            }
        }
    }

    /**
     * Binds the bindings of the group not yet bound, on the record the dialog holds.
     */
    public static void applyLazyBindingBehaviour(Object dialog, BindingGroup bindingGroup) {
        for (Binding binding : bindingGroup.getBindings()) {
            if (!binding.isBound()) {
                binding.bind();
            }
        }
    }

    public static void setCustomizedColumnControl(JXTable table) {
        table.setColumnControlVisible(true);
    }

    /**
     * The binding of the group whose target is the component, or null.
     */
    public static Binding findBinding(JComponent component, BindingGroup bindingGroup) {
        for (Binding binding : bindingGroup.getBindings()) {
            if (binding.getTargetObject() == component) {
                return binding;
            }
        }
        return null;
    }

    /**
     * Takes the UI triggers off the bindings of the group (but the component's own), so that
     * fields set by a trigger do not fire others; turnOnUiTriggers puts them back.
     */
    public static Map<Binding, List<UiTriggerBindingListener>> turnOffUiTriggers(BindingGroup bindingGroup, JComponent component) {
        Map<Binding, List<UiTriggerBindingListener>> removed = new java.util.HashMap<Binding, List<UiTriggerBindingListener>>();
        for (Binding binding : bindingGroup.getBindings()) {
            if (component != null && binding.getTargetObject() == component) {
                continue;
            }
            List<UiTriggerBindingListener> listeners = new java.util.ArrayList<UiTriggerBindingListener>();
            for (BindingListener listener : binding.getBindingListeners()) {
                if (listener instanceof UiTriggerBindingListener) {
                    listeners.add((UiTriggerBindingListener) listener);
                    binding.removeBindingListener(listener);
                }
            }
            removed.put(binding, listeners);
        }
        return removed;
    }

    public static void turnOnUiTriggers(Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping) {
        for (Map.Entry<Binding, List<UiTriggerBindingListener>> entry : bindingToListenersMapping.entrySet()) {
            for (UiTriggerBindingListener listener : entry.getValue()) {
                entry.getKey().addBindingListener(listener);
            }
        }
    }
}
