package com.bririren.framework;

/**
 * Fills target fields of a row when its source field changes.
 */
public interface Automator {

    String getSourceFieldName();

    void initialize(ValueContext[] valueContexts);

    void action(Object bean, ValueContext[] valueContexts);

    void cleanup();
}
