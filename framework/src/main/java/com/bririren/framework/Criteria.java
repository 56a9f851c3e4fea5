/*
 * Keeps process-wide static switches for matching query criteria: two wildcard switches, off until
 * set, and case sensitivity, on until set; applyWildcards reads the wildcard pair.
 */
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


    /**
     * A LIKE value with the wildcards these settings ask for.
     */
    public static String applyWildcards(String value) {
        // Each end is padded only when its switch is on and that end lacks a percent sign, so
        // "abc" with both on gives "%abc%", and "%abc" gives the same, never "%%abc%"; with both
        // off the value, even null, comes back unchanged.
        String result = value;
        if (autoInsertPrecedingWildcardEnabled && !result.startsWith("%")) {
            result = "%" + result;
        }
        if (autoAppendTrailingWildcardEnabled && !result.endsWith("%")) {
            result = result + "%";
        }
        return result;
    }

    public static boolean isAutoInsertPrecedingWildcardEnabled() {
        return autoInsertPrecedingWildcardEnabled;
    }

    public static boolean isAutoAppendTrailingWildcardEnabled() {
        return autoAppendTrailingWildcardEnabled;
    }

    public static boolean isCaseSensitive() {
        return caseSensitive;
    }
}
