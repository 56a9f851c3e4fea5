/*
 * A table model holding the rows of an SQL query. It is created only through the intrude methods,
 * which install it on a table with a renderer that asks the model for each cell's display value.
 * query runs the SQL with parameters from EpbApplicationUtility.getSqlParameters, stores the
 * upper-cased column labels and replaces the rows. Those labels key the convertors, the editor
 * components and each row's column-to-value mapping. Methods take model indices, so callers
 * convert view rows first.
 */
package com.solrolin.epbdtm.controller;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbtls.EpbApplicationUtility;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A read-only table model filled by an SQL query; its columns are the query's column labels. A
 * column with a rendering convertor shows the convertor's text; editor components are kept for
 * the grids that edit rows of the same columns (imports).
 */
public class EpbTableModel extends AbstractTableModel {

    private final JTable table;
    private final List<String> columnLabels = new ArrayList<String>();
    private final Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
    /**
     * Handed to every convertor call, shared by all columns.
     */
    private final Map<String, Object> parameterMap = new HashMap<String, Object>();
    /**
     * Looked up with the upper-cased labels that query stores, so a convertor registered under a
     * lower-case label is never found.
     */
    private final Map<String, RenderingConvertor> renderingConvertors = new HashMap<String, RenderingConvertor>();
    private final Map<String, JComponent> editorComponents = new HashMap<String, JComponent>();
    /**
     * Set only after getResultRows returns, so a failing query leaves the previous SQL for
     * requery.
     */
    private String lastSql;

    private EpbTableModel(JTable table) {
        this.table = table;
    }

    /**
     * Rows are fetched as the query runs; the same as the offline model here.
     */
    public static void intrudeTableWithOnlineDataModel(JTable table) {
        intrudeTableWithOfflineDataModel(table);
    }

    /**
     * Gives the table an EpbTableModel that loads all rows of each query.
     */
    public static void intrudeTableWithOfflineDataModel(JTable table) {
        final EpbTableModel model = new EpbTableModel(table);
        table.setModel(model);
        // Columns keep their own widths instead of being squeezed to fit the table.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                // View indices are converted to model indices first, so a sorted or reordered
                // table still renders each cell's own value.
                return super.getTableCellRendererComponent(table, model.getDisplayValue(table.convertRowIndexToModel(row), table.convertColumnIndexToModel(column)),
                        isSelected, hasFocus, row, column);
            }
        });
    }

    public JTable getTable() {
        return table;
    }

    public void registerParameter(String name, Object value) {
        parameterMap.put(name, value);
    }

    public void registerRenderingConvertor(String columnLabel, RenderingConvertor renderingConvertor) {
        renderingConvertors.put(columnLabel, renderingConvertor);
    }

    public void registerEditorComponent(String columnLabel, JComponent editorComponent) {
        editorComponents.put(columnLabel, editorComponent);
    }

    public JComponent getEditorComponent(String columnLabel) {
        return editorComponents.get(columnLabel);
    }

    /**
     * Replaces the rows (and the columns) with those the query finds.
     */
    public void query(String sql) {
        List<String> labels = new ArrayList<String>();
        // labels is passed in to receive the query's column labels.
        Vector<Vector<Object>> result = LocalPersistence.getResultRows(sql, EpbApplicationUtility.getSqlParameters(sql), labels);
        lastSql = sql;
        List<String> upperLabels = new ArrayList<String>();
        for (String label : labels) {
            upperLabels.add(label.toUpperCase());
        }
        // Compared before the labels are overwritten. Running the same query twice fires only a
        // data change and keeps the columns. Different labels fire a structure change so the table
        // rebuilds its columns.
        boolean sameColumns = upperLabels.equals(columnLabels);
        columnLabels.clear();
        columnLabels.addAll(upperLabels);
        rows.clear();
        rows.addAll(result);
        if (sameColumns) {
            fireTableDataChanged();
        } else {
            fireTableStructureChanged();
        }
    }

    /**
     * Runs the last query again.
     */
    public void requery() {
        // Does nothing before the first successful query.
        if (lastSql != null) {
            query(lastSql);
        }
    }

    /**
     * Empties the table.
     */
    public void cleanUp() {
        // Columns and lastSql are kept, so requery can refill the table later.
        rows.clear();
        fireTableDataChanged();
    }

    /**
     * Labels [REC_KEY, NAME] give {REC_KEY=value0, NAME=value1} in column order. Because labels
     * are upper-cased, the master screen's REC_KEY lookup matches a query column labelled rec_key.
     */
    public Map<String, Object> getColumnToValueMapping(int modelRow) {
        Map<String, Object> mapping = new LinkedHashMap<String, Object>();
        for (int i = 0; i < columnLabels.size(); i++) {
            mapping.put(columnLabels.get(i), rows.get(modelRow).get(i));
        }
        return mapping;
    }

    public List<String> getColumnLabels() {
        // Returns the model's own list, which the next query clears and refills.
        return columnLabels;
    }

    /**
     * The text a cell shows: its convertor's, else the value.
     */
    public Object getDisplayValue(int row, int column) {
        Object value = getValueAt(row, column);
        RenderingConvertor convertor = renderingConvertors.get(columnLabels.get(column));
        // The convertor receives the upper-cased label, the raw value, the whole row's mapping and
        // the shared parameters.
        return convertor == null ? value : convertor.getConvertedValueString(columnLabels.get(column), value, getColumnToValueMapping(row), parameterMap);
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return columnLabels.size();
    }

    @Override
    public String getColumnName(int column) {
        return columnLabels.get(column);
    }

    public Object getValueAt(int row, int column) {
        // Both indices are model indices; the row vector holds the values in column-label order.
        return rows.get(row).get(column);
    }
}
