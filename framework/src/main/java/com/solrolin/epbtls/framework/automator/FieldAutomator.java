package com.solrolin.epbtls.framework.automator;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * An automator whose rule fills a row's fields when its source field changes; the helpers read
 * and write only the properties the row has, and look up a row of a table.
 */
public class FieldAutomator implements Automator {

    /**
     * What the automator does to a row.
     */
    public interface Rule {

        void apply(Object bean, ValueContext[] valueContexts);
    }

    private final String sourceFieldName;
    private final Rule rule;

    public FieldAutomator(String sourceFieldName, Rule rule) {
        this.sourceFieldName = sourceFieldName;
        this.rule = rule;
    }

    public String getSourceFieldName() {
        return sourceFieldName;
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void action(Object bean, ValueContext[] valueContexts) {
        rule.apply(bean, valueContexts);
    }

    public void cleanup() {
    }

    public static Object get(Object bean, String fieldName) {
        try {
            return PropertyUtils.isReadable(bean, fieldName) ? PropertyUtils.getProperty(bean, fieldName) : null;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
    }

    public static BigDecimal getNumber(Object bean, String fieldName) {
        Object value = get(bean, fieldName);
        return value == null ? null : new BigDecimal(value.toString());
    }

    /**
     * Sets the field when the row has it, converting the value to the field's type.
     */
    public static void set(Object bean, String fieldName, Object value) {
        try {
            if (PropertyUtils.isWriteable(bean, fieldName)) {
                PropertyUtils.setProperty(bean, fieldName, LocalPersistence.convert(value, PropertyUtils.getPropertyType(bean, fieldName)));
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
    }

    /**
     * The row of the table whose key columns equal the values, as column (upper case) to value;
     * empty when there is none.
     */
    public static Map<String, Object> lookup(String table, String[] keyColumns, Object[] values) {
        List<String> conditions = new ArrayList<String>();
        for (String keyColumn : keyColumns) {
            conditions.add(keyColumn + " = ?");
        }
        List<String> labels = new ArrayList<String>();
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT * FROM " + table + " WHERE " + String.join(" AND ", conditions), values, labels);
        Map<String, Object> row = new HashMap<String, Object>();
        for (int i = 0; !rows.isEmpty() && i < labels.size(); i++) {
            row.put(labels.get(i).toUpperCase(), rows.get(0).get(i));
        }
        return row;
    }

    /**
     * The row's orgId, or else the home organisation.
     */
    public static String orgIdOf(Object bean, ValueContext[] valueContexts) {
        Object orgId = get(bean, "orgId");
        for (ValueContext valueContext : valueContexts) {
            if (orgId == null && valueContext instanceof ApplicationHome) {
                orgId = ((ApplicationHome) valueContext).getOrgId();
            }
        }
        return (String) orgId;
    }
}
