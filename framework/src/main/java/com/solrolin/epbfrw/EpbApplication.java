package com.solrolin.epbfrw;

/**
 * An application the shell can ask for its code.
 */
public interface EpbApplication {

    String getAppCode();
}
