/*
 * Renders a number cell right-aligned in the shared format named by its SupportedFormat constant,
 * whose name must match a FormattingRenderingConvertor.FormatterType constant.
 */
package com.solrolin.epbpqr.renderer;

import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A number cell in one of the shared formats.
 */
public class NumberToStringRenderer extends DefaultTableCellRenderer {

    public enum SupportedFormat {
        CurrencyRate, Quantity, UnitPrice, LineNumber
    }

    private final SupportedFormat supportedFormat;

    public NumberToStringRenderer(SupportedFormat supportedFormat) {
        this.supportedFormat = supportedFormat;
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    @Override
    protected void setValue(Object value) {
        // A null cell shows empty instead of going to the formatter; the format is fetched again
        // for each cell painted.
        super.setValue(value == null ? "" : FormattingRenderingConvertor.getFormat(FormattingRenderingConvertor.FormatterType.valueOf(supportedFormat.name())).format(value));
    }
}
