/*
 * Lists the system-constant codes of one table and column, with a null entry first for no choice,
 * and shows each code with its description. Each setter reloads the list, but only once both table
 * and column are known.
 */
package com.solrolin.epbsct.ui;

import com.bririren.persistence.sc.SystemConstant;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import java.awt.Component;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * A choice among the system-constant codes of a table's column (an empty choice first), shown
 * with their descriptions; a one-letter code is a Character.
 */
public class GeneralSystemConstantComboBox extends JComboBox<Object> {

    private String specifiedTableName;
    private String specifiedColName;

    public GeneralSystemConstantComboBox() {
        setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                // No lookup runs for the empty entry or while the table is unset.
                String description = value == null || specifiedTableName == null ? null : SystemConstant.getDescription(specifiedTableName, specifiedColName, value);
                // A code with a description shows as "code - description"; without one, it shows
                // as the code alone.
                return super.getListCellRendererComponent(list, value == null ? " " : value + (description == null ? "" : " - " + description), index, isSelected, cellHasFocus);
            }
        });
    }

    public GeneralSystemConstantComboBox(String tableName, String columnName, ApplicationHomeVariable applicationHomeVariable) {
        this();
        // The table is set directly, without a reload, so the single reload runs in
        // setSpecifiedColName once both are known.
        specifiedTableName = tableName;
        setSpecifiedColName(columnName);
    }

    public void setCharset(String charset) {
    }

    public void setSpecifiedTableName(String specifiedTableName) {
        this.specifiedTableName = specifiedTableName;
        reload();
    }

    public void setSpecifiedColName(String specifiedColName) {
        this.specifiedColName = specifiedColName;
        reload();
    }

    private void reload() {
        if (specifiedTableName != null && specifiedColName != null) {
            // The old selection is read before the model is replaced and reapplied afterwards, so
            // reloading keeps the chosen code where it is still listed.
            Object selected = getSelectedItem();
            DefaultComboBoxModel<Object> model = new DefaultComboBoxModel<Object>(SystemConstant.getValues(specifiedTableName, specifiedColName));
            model.insertElementAt(null, 0);
            setModel(model);
            setSelectedItem(selected);
        }
    }
}
