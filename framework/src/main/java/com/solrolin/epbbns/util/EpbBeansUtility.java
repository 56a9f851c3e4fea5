package com.solrolin.epbbns.util;

import com.bririren.framework.FieldValues;
import com.bririren.persistence.LocalPersistence;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entity beans as {COLUMN_NAME -> value} maps and back, by their @Column names.
 */
public class EpbBeansUtility {

    public static String parseTableAnnotation(Class entityClass) {
        return LocalPersistence.getTableName(entityClass);
    }

    public static Map<String, Object> toColumnToValueMapping(Object entity) {
        Map<String, Object> mapping = new LinkedHashMap<String, Object>();
        try {
            for (Map.Entry<String, Field> entry : LocalPersistence.getColumnFields(entity.getClass()).entrySet()) {
                mapping.put(entry.getKey(), entry.getValue().get(entity));
            }
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
        return mapping;
    }

    /**
     * A new entity with the columns of the map that it has; text is converted to the field's type
     * as the screen's texts are (dates in the shared date format), a bad text refused with a message.
     */
    public static Object buildEntityInstance(Class entityClass, Map<String, Object> columnToValueMapping) throws ReflectiveOperationException {
        Object entity = entityClass.getDeclaredConstructor().newInstance();
        Map<String, Field> fields = LocalPersistence.getColumnFields(entityClass);
        for (Map.Entry<String, Object> entry : columnToValueMapping.entrySet()) {
            Field field = fields.get(entry.getKey());
            Object value = entry.getValue();
            if (field == null || value == null || "".equals(value)) {
                continue;
            }
            field.set(entity, value instanceof String ? FieldValues.parse((String) value, field.getType()) : LocalPersistence.convert(value, field.getType()));
        }
        return entity;
    }
}
