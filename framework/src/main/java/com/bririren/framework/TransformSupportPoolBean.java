package com.bririren.framework;

/**
 * A named pool of per-row values (such as a line's message and colours) that a block keeps beside
 * its rows.
 */
public class TransformSupportPoolBean {

    private final String name;
    private final String[] poolFieldNames;

    public TransformSupportPoolBean(String name, String[] poolFieldNames) {
        this.name = name;
        this.poolFieldNames = poolFieldNames;
    }

    public String getName() {
        return name;
    }

    public String[] getPoolFieldNames() {
        return poolFieldNames;
    }
}
