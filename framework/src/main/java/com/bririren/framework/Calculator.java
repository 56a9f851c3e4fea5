package com.bririren.framework;

import java.util.List;

/**
 * A total over a block's rows, shown under its table.
 */
public interface Calculator {

    String getLabel();

    Object calculate(List<Object> rows);
}
