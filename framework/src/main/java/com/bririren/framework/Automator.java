package com.bririren.framework;

/**
 * Fills target fields of a row when its source field changes.
 */
public interface Automator {

    String getSourceFieldName();

    /**
     * The fields the automator fills (none declared by default).
     */
    default String[] getTargetFieldNames() {
        return new String[0];
    }

    void initialize(ValueContext[] valueContexts);

    void action(Object bean, ValueContext[] valueContexts);

    void cleanup();
}
