package com.bririren.framework;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Field values to and from the texts of the screen.
 */
public class FieldValues {

    public static String format(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Date) {
            return EpbSharedObjects.getDateFormat().format((Date) value);
        }
        if (value instanceof java.math.BigDecimal) {
            return ((java.math.BigDecimal) value).toPlainString();
        }
        return value.toString();
    }

    /**
     * The value of the field's type a text gives (empty gives null); a bad text is refused with a
     * message.
     */
    public static Object parse(String text, Class<?> type) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            if (type == Date.class) {
                // Strictly in the date format: "2026-13-45" is no date, not a later one.
                DateFormat format = (DateFormat) EpbSharedObjects.getDateFormat().clone();
                format.setLenient(false);
                ParsePosition position = new ParsePosition(0);
                Date date = format.parse(text.trim(), position);
                if (date == null || position.getIndex() < text.trim().length()) {
                    throw new ParseException(text, position.getErrorIndex());
                }
                return date;
            }
            return LocalPersistence.convert(type == String.class ? text : text.trim(), type);
        } catch (ParseException | RuntimeException ex) {
            throw new IllegalArgumentException("\"" + text + "\" is not a valid " + type.getSimpleName());
        }
    }
}
