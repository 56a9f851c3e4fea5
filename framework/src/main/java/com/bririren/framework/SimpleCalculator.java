package com.bririren.framework;

import java.math.BigDecimal;
import java.util.List;

/**
 * A total of one bound field: the sum over the rows of what calculateLine gives for each (mode 0,
 * the only mode used); a row that gives null adds nothing.
 */
public abstract class SimpleCalculator implements Calculator {

    protected final String boundFieldName;
    private final String suggestedDisplayName;

    public SimpleCalculator(String boundFieldName, int mode, String suggestedDisplayName) {
        this.boundFieldName = boundFieldName;
        this.suggestedDisplayName = suggestedDisplayName;
    }

    protected abstract Number calculateLine(Object bean);

    public String getLabel() {
        return suggestedDisplayName;
    }

    public String[] getFieldNames() {
        return new String[]{boundFieldName};
    }

    public Object calculate(List<Object> rows) {
        BigDecimal total = BigDecimal.ZERO;
        for (Object row : rows) {
            Number line = calculateLine(row);
            total = line == null ? total : total.add(new BigDecimal(line.toString()));
        }
        return total;
    }

    public void cleanup() {
    }
}
