package com.solrolin.epbtls.framework.automator;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Vector;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Keeps a line's quantities in step: stkQty (stock units) = uomQty (units of the line's uom) x
 * uomRatio. A new stock quantity gives the uom quantity, a new uom quantity the stock quantity,
 * and a new uom its ratio (1 for the item's own uomId, else the item's STKMAS_UOM ratio) and the
 * stock quantity.
 */
public class QuantityAutomator implements Automator {

    private final String sourceFieldName;

    public QuantityAutomator(String sourceFieldName) {
        this.sourceFieldName = sourceFieldName;
    }

    public String getSourceFieldName() {
        return sourceFieldName;
    }

    @Override
    public String[] getTargetFieldNames() {
        return new String[]{"uomRatio", "uomQty", "stkQty"};
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void action(Object bean, ValueContext[] valueContexts) {
        try {
            if ("uom".equals(sourceFieldName)) {
                PropertyUtils.setProperty(bean, "uomRatio", ratio(bean));
            }
            BigDecimal ratio = (BigDecimal) PropertyUtils.getProperty(bean, "uomRatio");
            if (ratio == null || ratio.signum() == 0) {
                return;
            }
            if ("stkQty".equals(sourceFieldName)) {
                BigDecimal stkQty = PriceAutomator.zeroIfNull((BigDecimal) PropertyUtils.getProperty(bean, "stkQty"));
                PropertyUtils.setProperty(bean, "uomQty", stkQty.divide(ratio, 4, RoundingMode.HALF_UP).stripTrailingZeros());
            } else {
                BigDecimal uomQty = PriceAutomator.zeroIfNull((BigDecimal) PropertyUtils.getProperty(bean, "uomQty"));
                PropertyUtils.setProperty(bean, "stkQty", uomQty.multiply(ratio).stripTrailingZeros());
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static BigDecimal ratio(Object bean) throws ReflectiveOperationException {
        Object uom = PropertyUtils.getProperty(bean, "uom");
        if (uom == null || uom.equals(PropertyUtils.getProperty(bean, "uomId"))) {
            return BigDecimal.ONE;
        }
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT UOM_RATIO FROM STKMAS_UOM WHERE STK_ID = ? AND UOM_ID = ?",
                new Object[]{PropertyUtils.getProperty(bean, "stkId"), uom});
        return rows.isEmpty() || rows.get(0).get(0) == null ? BigDecimal.ONE : (BigDecimal) rows.get(0).get(0);
    }

    public void cleanup() {
    }
}
