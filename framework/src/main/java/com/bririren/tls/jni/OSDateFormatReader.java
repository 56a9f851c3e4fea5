package com.bririren.tls.jni;

import java.text.DateFormat;

/**
 * Reads the operating system's short date format. Only Windows has the native reader, which is
 * not part of this program, so the format is unknown (null) and the DATEFORMAT settings apply.
 */
public class OSDateFormatReader {

    public DateFormat readOSDateFormat() {
        return null;
    }
}
