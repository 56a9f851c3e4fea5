package com.solrolin.epbdtm.view;

import java.util.Map;

/**
 * Turns the value of a cell of an EpbTableModel into the text shown; the row's values are keyed
 * by column label, the parameters are the model's registered ones.
 */
public interface RenderingConvertor {

    String getConvertedValueString(Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap);

    String getConvertedValueString(String colId, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap);
}
