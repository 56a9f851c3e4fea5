package com.solrolin.epbfrw;

/**
 * Something whose texts are translated under an application code (EP_MSG rows).
 */
public interface Translatable {

    String getAppCode();
}
