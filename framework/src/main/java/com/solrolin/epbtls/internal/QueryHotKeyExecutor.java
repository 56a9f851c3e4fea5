package com.solrolin.epbtls.internal;

/**
 * Runs the query of the query hot key.
 */
public interface QueryHotKeyExecutor {

    void executeQuery();
}
