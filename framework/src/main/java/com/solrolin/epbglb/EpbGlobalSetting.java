package com.solrolin.epbglb;

import java.util.logging.Level;

/**
 * Global switches: while developing, errors are logged at a visible level.
 */
public class EpbGlobalSetting {

    private static boolean developing = true;

    public static void setDeveloping(boolean developing) {
        EpbGlobalSetting.developing = developing;
    }

    public static Level getLoggingLevel() {
        return developing ? Level.SEVERE : Level.FINE;
    }
}
