/*
 * Renders a cell value as text with one of the program-wide formats held by EpbSharedObjects,
 * chosen by the FormatterType fixed at construction. The format is fetched on every call rather
 * than kept, so a format replaced through an EpbSharedObjects setter applies from the next cell
 * on.
 */
package com.solrolin.epbdtm.view;

import com.solrolin.epbfrw.EpbSharedObjects;
import java.text.Format;
import java.util.Map;

/**
 * Shows numbers and dates in the shared formats.
 */
public class FormattingRenderingConvertor implements RenderingConvertor {

    public enum FormatterType {
        LineNumber, DateTime, Date, CurrencyRate, Quantity, UnitPrice
    }

    private final FormatterType formatterType;

    public FormattingRenderingConvertor(FormatterType formatterType) {
        this.formatterType = formatterType;
    }

    public String getConvertedValueString(Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        // Null becomes empty text; any other value goes straight to Format.format, which throws
        // IllegalArgumentException for a type the format cannot handle, such as a String given to
        // a DecimalFormat.
        return value == null ? "" : getFormat(formatterType).format(value);
    }

    /**
     * The column id and both maps play no part in the result.
     */
    public String getConvertedValueString(String colId, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        return getConvertedValueString(value, columnToValueMapping, parameterMap);
    }

    public static Format getFormat(FormatterType formatterType) {
        switch (formatterType) {
            case LineNumber:
                return EpbSharedObjects.getLineNumberFormat();
            case DateTime:
                return EpbSharedObjects.getDateTimeFormat();
            case Date:
                return EpbSharedObjects.getDateFormat();
            case CurrencyRate:
                return EpbSharedObjects.getCurrencyRateFormat();
            case Quantity:
                return EpbSharedObjects.getQuantityFormat();
            // UnitPrice lands here as the default branch.
            default:
                return EpbSharedObjects.getUnitPriceFormat();
        }
    }
}
