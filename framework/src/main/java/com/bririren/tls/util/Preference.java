/*
 * Reads and writes one Properties file per user, named by the user id plus ".preference". Each
 * call resolves the folder again from the system property and keeps no state between calls.
 */
package com.bririren.tls.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Per-user preferences, kept as &lt;userId&gt;.preference files in the folder named by the system
 * property appConfigFolderPath.
 */
public class Preference {

    public static Preference getNewInstance() {
        return new Preference();
    }

    /**
     * A missing file gives empty Properties, not an error; the stream closes even when loading
     * fails.
     */
    public Properties getPreference(String userId) throws IOException {
        Properties properties = new Properties();
        File file = getFile(userId);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            }
        }
        return properties;
    }

    public void savePreference(String userId, Properties properties) throws IOException {
        // Replaces the whole file with the given properties; the folder must already exist.
        try (OutputStream out = new FileOutputStream(getFile(userId))) {
            properties.store(out, null);
        }
    }

    private File getFile(String userId) {
        // When appConfigFolderPath is unset the parent is null and the file resolves against the
        // working directory: user u1 gives u1.preference.
        return new File(System.getProperty("appConfigFolderPath"), userId + ".preference");
    }
}
