package com.bririren.framework;

/**
 * Configuration of the product package (edition) in use.
 */
public class ConfigUtility {

    private static String packageName;

    public static void setPackageName(String packageName) {
        ConfigUtility.packageName = packageName;
    }

}
