package com.solrolin.epbtls.internal;

/**
 * Runs the query with the condition the user built in the general search.
 */
public interface GeneralSearchHotKeyExecutor {

    void executeGeneralSearch(String conditionString);
}
