/*
 * Picks a row highlight from the row's comStkQty bean property: the value is read as text,
 * stripped of commas and parsed as a decimal. A nonzero quantity gives yellow and zero gives null,
 * and any error while reading or parsing is logged and also gives null.
 */
package com.solrolin.app.sbooking;

import com.bririren.framework.ColorSwitch;
import com.bririren.framework.ValueContext;

import java.awt.Color;
import java.math.BigDecimal;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class SbookingColorSwitch implements ColorSwitch {

    @Override
    public Color getSuggestedColor(Object rowObject, ValueContext[] valueContexts) {
        Color color = null;
        try {
            // The property is read by name through PropertyUtils and turned into text, so
            // "1,250.5" parses as 1250.5; a null property or non-numeric text throws and lands in
            // the catch.
            BigDecimal comStkQty = (new BigDecimal(PropertyUtils.getSimpleProperty(rowObject, PROPERTY_COM_STK_QTY).toString().replaceAll(",", "")) == null) ? BigDecimal.ZERO : new BigDecimal(PropertyUtils.getSimpleProperty(rowObject, PROPERTY_COM_STK_QTY).toString().replaceAll(",", ""));
            // compareTo ignores scale, so "0.00" counts as zero and yields null, where equals
            // would not.
            if (comStkQty.compareTo(BigDecimal.ZERO) == 0){
                color = null;
            } else {
                color = colorYellow;
            }
        } catch (Throwable ex) {
            LOG.error("error getting suggested color", ex);
            color = null;
        }
 
        return color;
    }
    private final static Log LOG = LogFactory.getLog(SbookingColorSwitch.class);
    private static final String PROPERTY_COM_STK_QTY = "comStkQty";
    /**
     * Yellow is the only color returned, for rows whose quantity is nonzero.
     */
    private final Color colorYellow = new Color(255, 201, 14);
    private final Color colorGreen = new Color(0, 255, 0);
    private final Color colorRed = new Color(255, 0, 0);
    
}
