package com.bririren.framework;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Loads resource bundles as plain &lt;name&gt;.properties files from the class path.
 */
public class BundleControl {

    private static final ResourceBundle.Control CONTROL = new ResourceBundle.Control() {
        @Override
        public List<String> getFormats(String baseName) {
            return ResourceBundle.Control.FORMAT_PROPERTIES;
        }

        @Override
        public List<Locale> getCandidateLocales(String baseName, Locale locale) {
            return Collections.singletonList(Locale.ROOT);
        }

        @Override
        public Locale getFallbackLocale(String baseName, Locale locale) {
            return null;
        }
    };

    public static ResourceBundle.Control getLibBundleControl() {
        return CONTROL;
    }

    /**
     * Applications' bundles load the same way, as &lt;name&gt;.properties from the class path.
     */
    public static ResourceBundle.Control getAppBundleControl() {
        return CONTROL;
    }
}
