package com.solrolin.epbtls.framework;

import com.solrolin.epbdtm.engine.Engine;

/**
 * Makes the program take up a newly written persistence.properties: the database connection is
 * built again from it at its next use.
 */
public class ConfigRebuilder {

    public static void rebuildConfigs() {
        Engine.shutdown();
    }
}
