package com.solrolin.epbtls.internal;

import java.util.Map;

/**
 * Keeps the columns of a row (keyed by column name) consistent while it is edited, and gives the
 * values a new row starts with.
 */
public interface Trigger {

    void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping);

    Map<String, Object> getDefaults();
}
