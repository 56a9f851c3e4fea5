package com.bririren.framework;

import java.util.List;

/**
 * A total over a block's rows, shown under its table.
 */
public interface Calculator {

    String getLabel();

    /**
     * The fields the total is computed from.
     */
    String[] getFieldNames();

    Object calculate(List<Object> rows);
}
