package com.bririren.framework;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Configuration of the product package (edition) in use.
 */
public class ConfigUtility {

    private static String packageName;

    public static void setPackageName(String packageName) {
        ConfigUtility.packageName = packageName;
    }


    /**
     * The application's configuration: config/&lt;APPCODE&gt;.properties from the class path, empty
     * when there is none (with withDefaults false, null then).
     */
    public static Properties loadAppConfig(AbstractApplication application, boolean withDefaults) {
        Properties properties = new Properties();
        String appCode = application.getClass().getSimpleName();
        try (InputStream in = ConfigUtility.class.getResourceAsStream("/config/" + appCode + ".properties")) {
            if (in == null) {
                return withDefaults ? properties : null;
            }
            properties.load(in);
        } catch (IOException ex) {
            throw new IllegalStateException(appCode, ex);
        }
        return properties;
    }
}
