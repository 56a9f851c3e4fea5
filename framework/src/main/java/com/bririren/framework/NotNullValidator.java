/*
 * Reads one bean property and returns a message naming the field when it is null or blank,
 * otherwise null; level is only kept for getLevel.
 */
package com.bririren.framework;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Refuses a row whose field is empty.
 */
public class NotNullValidator implements Validator {

    private final String fieldName;
    private final int level;

    public NotNullValidator(String fieldName, int level) {
        this.fieldName = fieldName;
        this.level = level;
    }

    public String validate(Object bean, Block block) {
        Object value;
        try {
            value = PropertyUtils.getProperty(bean, fieldName);
        } catch (Exception ex) {
            // An unreadable property aborts validation, with the field name as the message.
            throw new IllegalArgumentException(fieldName, ex);
        }
        // Any value is checked through toString, so "  " fails.
        return value == null || value.toString().trim().isEmpty() ? Block.toLabel(fieldName) + " must not be empty" : null;
    }

    public int getLevel() {
        return level;
    }
}
