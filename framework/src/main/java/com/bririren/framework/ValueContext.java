package com.bririren.framework;

/**
 * Answers named values to the framework (the home of an application, a master's state, ...).
 */
public interface ValueContext {

    String getConextName();

    Object getContextValue(String name);
}
