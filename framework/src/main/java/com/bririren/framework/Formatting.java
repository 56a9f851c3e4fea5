package com.bririren.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Named format patterns (EP_SYS_SETTING rows of PATTERNFORMAT).
 */
public class Formatting {

    private static final Map<String, String> FORMATS = new HashMap<String, String>();

    public static void registerFormat(String id, String pattern) {
        FORMATS.put(id, pattern);
    }
}
