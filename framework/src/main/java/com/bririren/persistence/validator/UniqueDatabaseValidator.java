/*
 * Rejects a row whose key fields match another row of the table. validate reads the row's recKey
 * and its key values and passes both to DatabaseValidatorSupport.exists. The recKey excludes the
 * row itself, so an edited row does not clash with its own saved copy. It returns null when
 * nothing matches, else a message naming the fields.
 */
package com.bririren.persistence.validator;

import com.bririren.framework.Block;
import com.bririren.framework.Validator;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Refuses a row whose key fields equal those of another row of the table.
 */
public class UniqueDatabaseValidator implements Validator {

    /**
     * The table searched; its name comes from LocalPersistence.getTableName.
     */
    private final Class<?> entityClass;
    private final String[] fieldNames;
    /**
     * Only handed back by getLevel; this class does not interpret it.
     */
    private final int level;

    public UniqueDatabaseValidator(Class<?> entityClass, String fieldName, int level) {
        this(entityClass, new String[]{fieldName}, level);
    }

    public UniqueDatabaseValidator(Class<?> entityClass, String[] fieldNames, int level) {
        this.entityClass = entityClass;
        this.fieldNames = fieldNames;
        this.level = level;
    }

    /**
     * A null recKey adds no exclusion, so any matching row counts as a duplicate. A null key value
     * matches with IS NULL, so two rows both empty in a key field clash.
     */
    public String validate(Object bean, Block block) {
        Object recKey;
        try {
            recKey = PropertyUtils.getProperty(bean, "recKey");
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("recKey", ex);
        }
        return DatabaseValidatorSupport.exists(entityClass, fieldNames, DatabaseValidatorSupport.values(bean, fieldNames), recKey)
                ? DatabaseValidatorSupport.labels(fieldNames) + " already exists" : null;
    }

    public int getLevel() {
        return level;
    }
}
