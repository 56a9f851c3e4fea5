package com.solrolin.epbtls.framework.automator;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import java.math.BigDecimal;
import java.math.RoundingMode;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Keeps a row's price fields in step (prefix "" for listPrice, discChr, discNum, netPrice; "retail"
 * for retailListPrice, ...): a new list price or discount text gives the discount and net price,
 * a new discount gives its text and the net price, a new net price gives the discount and its text.
 * The discount text is one or more percentages joined by "+", applied one after another ("10+5",
 * "10%+5%").
 */
public class PriceAutomator implements Automator {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private final String sourceFieldName;
    private final String listPrice;
    private final String discChr;
    private final String discNum;
    private final String netPrice;

    public PriceAutomator(String sourceFieldName, String prefix) {
        this.sourceFieldName = sourceFieldName;
        this.listPrice = name(prefix, "listPrice");
        this.discChr = name(prefix, "discChr");
        this.discNum = name(prefix, "discNum");
        this.netPrice = name(prefix, "netPrice");
    }

    private static String name(String prefix, String field) {
        return prefix.isEmpty() ? field : prefix + Character.toUpperCase(field.charAt(0)) + field.substring(1);
    }

    public String getSourceFieldName() {
        return sourceFieldName;
    }

    @Override
    public String[] getTargetFieldNames() {
        return new String[]{discChr, discNum, netPrice};
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void action(Object bean, ValueContext[] valueContexts) {
        try {
            BigDecimal list = zeroIfNull((BigDecimal) PropertyUtils.getProperty(bean, listPrice));
            if (sourceFieldName.equals(netPrice)) {
                BigDecimal net = zeroIfNull((BigDecimal) PropertyUtils.getProperty(bean, netPrice));
                BigDecimal discount = list.signum() == 0 ? BigDecimal.ZERO
                        : list.subtract(net).multiply(HUNDRED).divide(list, 4, RoundingMode.HALF_UP).stripTrailingZeros();
                PropertyUtils.setProperty(bean, discNum, discount);
                PropertyUtils.setProperty(bean, discChr, discount.toPlainString());
                return;
            }
            BigDecimal discount;
            if (sourceFieldName.equals(discNum)) {
                discount = zeroIfNull((BigDecimal) PropertyUtils.getProperty(bean, discNum));
                PropertyUtils.setProperty(bean, discChr, discount.stripTrailingZeros().toPlainString());
            } else if (sourceFieldName.equals(listPrice) || sourceFieldName.equals(discChr)) {
                discount = toDiscount((String) PropertyUtils.getProperty(bean, discChr));
                PropertyUtils.setProperty(bean, discNum, discount);
                if (discount == null) {
                    return;
                }
            } else {
                return;
            }
            PropertyUtils.setProperty(bean, netPrice, netPrice(list, discount));
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * The discount in percent that a discount text gives: "10+5" is 14.5; empty is 0; null when the
     * text is not such a list (the row then lacks its discount and is refused on saving).
     */
    public static BigDecimal toDiscount(String discountText) {
        BigDecimal remaining = BigDecimal.ONE;
        if (discountText != null && !discountText.trim().isEmpty()) {
            for (String part : discountText.split("\\+")) {
                try {
                    remaining = remaining.multiply(HUNDRED.subtract(new BigDecimal(part.replace("%", "").trim()))).divide(HUNDRED);
                } catch (NumberFormatException ex) {
                    return null;
                }
            }
        }
        return BigDecimal.ONE.subtract(remaining).multiply(HUNDRED).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    public static BigDecimal netPrice(BigDecimal listPrice, BigDecimal discount) {
        return listPrice.multiply(HUNDRED.subtract(discount)).divide(HUNDRED, 4, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    static BigDecimal zeroIfNull(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    public void cleanup() {
    }
}
