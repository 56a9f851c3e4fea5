package com.bririren.framework;

/**
 * How the user's query criteria are matched.
 */
public class Criteria {

    private static boolean autoInsertPrecedingWildcardEnabled;
    private static boolean autoAppendTrailingWildcardEnabled;
    private static boolean caseSensitive = true;

    public static void setAutoInsertPrecedingWildcardEnabled(boolean enabled) {
        autoInsertPrecedingWildcardEnabled = enabled;
    }


    public static void setAutoAppendTrailingWildcardEnabled(boolean enabled) {
        autoAppendTrailingWildcardEnabled = enabled;
    }


    public static void setCaseSensitive(boolean caseSensitive) {
        Criteria.caseSensitive = caseSensitive;
    }

}
