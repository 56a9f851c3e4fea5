/*
 * Lists a master table's importable columns and opens a generic import dialog limited to them. The
 * entity class is derived from the table name, and its column fields, minus the fixed ones, fill
 * the list. Set the table name, call initTemplateTable, then press Import: openImport reads the
 * columns back from the list and builds defaults from a fresh entity with the home organisation.
 */
package com.solrolin.app.epbimport.ui;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.internal.GenericMasterImportDialog;
import com.solrolin.epbtls.internal.Trigger;
import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Imports rows of the master table (entity com.bririren.pst.entity.&lt;table in CamelCase&gt;)
 * by its template: the columns a file may give, all but the key, organisation and log columns;
 * new rows belong to the home organisation.
 */
public class EpbImportTemplateDialog extends JDialog {

    /**
     * Never offered for import; ORG_ID instead comes from the defaults.
     */
    private static final List<String> FIXED_COLUMNS = java.util.Arrays.asList("REC_KEY", "ORG_ID", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID", "TIME_STAMP");
    private final ApplicationHomeVariable applicationHomeVariable;
    /**
     * The only store of the template columns; openImport reads them back, so before
     * initTemplateTable it registers no editable columns.
     */
    private final JList<String> templateList = new JList<String>();
    private String masterTableName;
    private String itemTableName;
    private String templateCode;
    private String impAppCode;

    public EpbImportTemplateDialog(ApplicationHomeVariable applicationHomeVariable) {
        // Modal, owned by the shell frame.
        super(EpbSharedObjects.getShellFrame(), "Special Import", true);
        this.applicationHomeVariable = applicationHomeVariable;
        JButton importButton = new JButton("Import...");
        // Each click builds and shows a new import dialog.
        importButton.addActionListener(e -> openImport().setVisible(true));
        getContentPane().add(new JScrollPane(templateList), BorderLayout.CENTER);
        getContentPane().add(importButton, BorderLayout.SOUTH);
        setSize(420, 360);
    }

    public void setMasterTableName(String masterTableName) {
        this.masterTableName = masterTableName;
    }

    public void setItemTableName(String itemTableName) {
        this.itemTableName = itemTableName;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setImpAppCode(String impAppCode) {
        this.impAppCode = impAppCode;
    }

    /**
     * XPOS_PAY_METHOD gives xpos, pay and method, so XposPayMethod. A doubled underscore gives an
     * empty part, and charAt(0) then throws StringIndexOutOfBoundsException. The table name must
     * be set first.
     */
    public Class getMasterEntityClass() throws ClassNotFoundException {
        StringBuilder name = new StringBuilder();
        for (String part : masterTableName.toLowerCase().split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return Class.forName("com.bririren.pst.entity." + name);
    }

    /**
     * Lists the template's columns.
     */
    public void initTemplateTable() throws ClassNotFoundException {
        // Any fixed name the entity lacks is ignored by removeAll; the rest keep the map's order.
        List<String> columns = new ArrayList<String>(LocalPersistence.getColumnFields(getMasterEntityClass()).keySet());
        columns.removeAll(FIXED_COLUMNS);
        templateList.setListData(columns.toArray(new String[0]));
        // The title shows "null" for a template code that was never set.
        setTitle("Special Import " + templateCode + " (" + masterTableName + ")");
    }

    /**
     * The import dialog of the template, not yet shown.
     */
    public GenericMasterImportDialog openImport() {
        try {
            final Class entityClass = getMasterEntityClass();
            GenericMasterImportDialog importDialog = new GenericMasterImportDialog(null, new Trigger() {
                public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
                }

                // Called for defaults; each call starts from a new instance, so values never carry
                // over between imports. The home organisation then overwrites ORG_ID.
                public Map<String, Object> getDefaults() {
                    try {
                        // Needs a no-argument constructor, which the entity classes shown have
                        // implicitly.
                        Map<String, Object> defaults = EpbBeansUtility.toColumnToValueMapping(entityClass.getDeclaredConstructor().newInstance());
                        defaults.put("ORG_ID", applicationHomeVariable.getHomeOrgId());
                        return defaults;
                    } catch (ReflectiveOperationException ex) {
                        throw new IllegalStateException(ex);
                    }
                }
            }, masterTableName, entityClass);
            List<String> columns = new ArrayList<String>();
            // Copies the columns in list order, which is the order they are registered in.
            for (int i = 0; i < templateList.getModel().getSize(); i++) {
                columns.add(templateList.getModel().getElementAt(i));
            }
            importDialog.registerEditableColumnNames(columns.toArray(new String[0]));
            importDialog.setLocationRelativeTo(this);
            return importDialog;
        } catch (ClassNotFoundException ex) {
            // Rethrown unchecked, so it propagates out of the Import button's listener.
            throw new IllegalStateException(ex);
        }
    }
}
