package com.solrolin.epbtls.internal;

import java.util.List;
import java.util.Map;

/**
 * Checks a row to import (keyed by column name) against the stored rows and the rows before it;
 * the message why it is refused, or null.
 */
public interface ImportValidator {

    String validate(Map<String, Object> row, List<Map<String, Object>> previousRows);
}
