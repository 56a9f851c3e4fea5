/*
 * Converts between a BigDecimal and its text in the shared format that the SupportedFormat
 * constant names. Reading back is strict: blank text gives null, and text the format does not
 * wholly consume is rejected.
 */
package com.solrolin.epbpqr.converter;

import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import javax.swing.JTextField;
import org.jdesktop.beansbinding.Converter;

/**
 * A number shown in a text field in one of the shared formats, and read back from it.
 */
public class NumberToStringConvertor extends Converter<BigDecimal, String> {

    /**
     * Each constant's name must equal a FormattingRenderingConvertor.FormatterType name, since
     * getFormat looks it up with valueOf.
     */
    public enum SupportedFormat {
        CurrencyRate, Quantity, UnitPrice, LineNumber
    }

    private final SupportedFormat supportedFormat;

    public NumberToStringConvertor(JTextField textField, SupportedFormat supportedFormat) {
        this.supportedFormat = supportedFormat;
    }

    static DecimalFormat getFormat(SupportedFormat supportedFormat) {
        return (DecimalFormat) FormattingRenderingConvertor.getFormat(FormattingRenderingConvertor.FormatterType.valueOf(supportedFormat.name()));
    }

    @Override
    public String convertForward(BigDecimal value) {
        return getFormat(supportedFormat).format(value);
    }

    @Override
    public BigDecimal convertReverse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        // Parsing works on a clone, so setParseBigDecimal leaves the format that getFormat returns
        // unchanged.
        DecimalFormat format = (DecimalFormat) getFormat(supportedFormat).clone();
        format.setParseBigDecimal(true);
        try {
            String trimmed = text.trim();
            ParsePosition position = new ParsePosition(0);
            BigDecimal result = (BigDecimal) format.parse(trimmed, position);
            // parse stops at the first character it cannot read, so "12abc" would give 12 with the
            // index at 2; comparing that index with the length turns such text into an error, as
            // it does when nothing parses and the index stays 0.
            if (position.getIndex() != trimmed.length()) {
                throw new ParseException(trimmed, position.getIndex());
            }
            return result;
        } catch (ParseException ex) {
            throw new IllegalArgumentException(text + " is not a number", ex);
        }
    }
}
