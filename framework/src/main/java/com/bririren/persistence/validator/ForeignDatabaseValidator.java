package com.bririren.persistence.validator;

import com.bririren.framework.Block;
import com.bririren.framework.Validator;

/**
 * Refuses a row whose field values name no row of the referenced table; an empty value is not
 * checked (NotNullValidator does that).
 */
public class ForeignDatabaseValidator implements Validator {

    private final Class<?> referencedClass;
    private final String[] referencedFieldNames;
    private final String[] fieldNames;
    private final int level;

    public ForeignDatabaseValidator(Class<?> referencedClass, String fieldName, int level) {
        this(referencedClass, new String[]{fieldName}, level);
    }

    public ForeignDatabaseValidator(Class<?> referencedClass, String[] fieldNames, int level) {
        this.referencedClass = referencedClass;
        this.referencedFieldNames = fieldNames;
        this.fieldNames = fieldNames;
        this.level = level;
    }

    /**
     * The row's localFieldName must name a row by referencedFieldName.
     */
    public ForeignDatabaseValidator(Class<?> referencedClass, String referencedFieldName, String localFieldName, int level) {
        this.referencedClass = referencedClass;
        this.referencedFieldNames = new String[]{referencedFieldName};
        this.fieldNames = new String[]{localFieldName};
        this.level = level;
    }

    /**
     * The row's fields (localFieldNames) must name a row by the referenced fields, in order.
     */
    public ForeignDatabaseValidator(Class<?> referencedClass, String[] referencedFieldNames, String[] localFieldNames, int level) {
        this.referencedClass = referencedClass;
        this.referencedFieldNames = referencedFieldNames;
        this.fieldNames = localFieldNames;
        this.level = level;
    }

    public String validate(Object bean, Block block) {
        Object[] values = DatabaseValidatorSupport.values(bean, fieldNames);
        for (Object value : values) {
            if (value == null || value.toString().isEmpty()) {
                return null;
            }
        }
        return DatabaseValidatorSupport.exists(referencedClass, referencedFieldNames, values, null)
                ? null : DatabaseValidatorSupport.labels(fieldNames) + " does not exist";
    }

    public int getLevel() {
        return level;
    }
}
