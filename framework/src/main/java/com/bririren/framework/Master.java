/*
 * Holds a screen's root block, its security control and an ordered list of value contexts in which
 * the master itself comes first, and answers as the "master" context with its searching block
 * index and generic-mode flag.
 */
package com.bririren.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * The model of a maintenance (CRUD) screen: its root block, the value contexts its blocks ask, and
 * its own context with "searchingBlockIndex" (-1 the root, 0.. the sub-blocks) and "genericMode"
 * (criteria ORed).
 */
public class Master implements ValueContext {

    public static final String CONTEXT_NAME_MASTER = "master";

    private final Block block;
    private final List<ValueContext> valueContexts = new ArrayList<ValueContext>();
    private SecurityControl securityControl;
    /**
     * Starts at -1, the root block.
     */
    private int searchingBlockIndex = -1;
    private boolean genericMode;

    public Master(Block block) {
        this.block = block;
        // Registering itself first means getValueContexts always starts with this master, before
        // anything added later.
        valueContexts.add(this);
    }

    public void addValueContext(ValueContext valueContext) {
        valueContexts.add(valueContext);
    }

    public ValueContext[] getValueContexts() {
        // A fresh array is made on each call, so callers changing it do not touch the list.
        return valueContexts.toArray(new ValueContext[0]);
    }

    public void setSecurityControl(SecurityControl securityControl) {
        this.securityControl = securityControl;
    }

    public SecurityControl getSecurityControl() {
        return securityControl;
    }

    public Block getBlock() {
        return block;
    }

    public ApplicationHome getApplicationHome() {
        // The first context, in the order added, that is an ApplicationHome wins; with none, the
        // result is null.
        for (ValueContext valueContext : valueContexts) {
            if (valueContext instanceof ApplicationHome) {
                return (ApplicationHome) valueContext;
            }
        }
        return null;
    }

    public void setSearchingBlockIndex(int searchingBlockIndex) {
        this.searchingBlockIndex = searchingBlockIndex;
    }

    public void setGenericMode(boolean genericMode) {
        this.genericMode = genericMode;
    }

    public boolean isGenericMode() {
        return genericMode;
    }

    public String getConextName() {
        return CONTEXT_NAME_MASTER;
    }

    /**
     * Values come back boxed (Integer, Boolean); any other name gives null.
     */
    public Object getContextValue(String name) {
        if ("searchingBlockIndex".equals(name)) {
            return searchingBlockIndex;
        } else if ("genericMode".equals(name)) {
            return genericMode;
        }
        return null;
    }
}
