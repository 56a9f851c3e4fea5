/*
 * Builds the footer totals of a table: each factory returns a FieldsCalculator holding a label, a
 * balance flag and bean property names, and calculate reads those properties from every row. A
 * plain calculator sums, row by row, the product of its fields. A balance calculator subtracts the
 * sum of the second field from the sum of the first. Each value goes through its text into a
 * BigDecimal, so any numeric property type works.
 */
package com.solrolin.epbtls.framework.calculator;

import com.bririren.framework.Calculator;
import java.math.BigDecimal;
import java.util.List;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * The totals shown under the tables, one factory each: the sum over the rows of a field, or of the
 * product of fields (an amount in home currency, a weight), or the balance of two fields.
 */
public class CalculatorMarks {

    /**
     * fieldName is the bean property summed; label is shown as given.
     */
    public static Calculator FieldCalculator(String fieldName, String label) {
        return new FieldsCalculator(label, false, fieldName);
    }

    public static Calculator CurrCr_CurrDr() {
        return new FieldsCalculator("Curr Cr - Curr Dr", true, "currCr", "currDr");
    }

    public static Calculator CurrDr_CurrCr() {
        return new FieldsCalculator("Curr Dr - Curr Cr", true, "currDr", "currCr");
    }

    public static Calculator Cr_Dr() {
        return new FieldsCalculator("Cr - Dr", true, "cr", "dr");
    }

    public static Calculator Dr_Cr() {
        return new FieldsCalculator("Dr - Cr", true, "dr", "cr");
    }

    public static Calculator StkQty() {
        return new FieldsCalculator("Stk Qty", false, "stkQty");
    }

    /**
     * Sums whichever quantity property the caller names, always under the same label.
     */
    public static Calculator CompleteQty(String fieldName) {
        return new FieldsCalculator("Complete Qty", false, fieldName);
    }

    /**
     * Only stkQty and unitWeight are multiplied; no unit-of-measure field is read.
     */
    public static Calculator StkQty_UnitWeight_UnitWeightUom() {
        return new FieldsCalculator("Weight", false, "stkQty", "unitWeight");
    }

    public static Calculator StkQty_Volumn() {
        return new FieldsCalculator("Volumn", false, "stkQty", "volumn");
    }

    /**
     * The home amount of a row is currRate times lineTotal, so a row with either one empty adds
     * nothing.
     */
    public static Calculator CurrRate_LineTotal() {
        return new FieldsCalculator("Line Total (home)", false, "currRate", "lineTotal");
    }

    public static Calculator CurrRate_LineTotalAftdisc() {
        return new FieldsCalculator("Line Total Aftdisc (home)", false, "currRate", "lineTotalAftdisc");
    }

    public static Calculator CurrRate_LineTax() {
        return new FieldsCalculator("Line Tax (home)", false, "currRate", "lineTax");
    }

    public static Calculator CurrRate_LineTotalNet() {
        return new FieldsCalculator("Line Total Net (home)", false, "currRate", "lineTotalNet");
    }

    public static Calculator CurrRate_LineTotalAmount() {
        return new FieldsCalculator("Line Total With Tax (home)", false, "currRate", "lineTotalWithTax");
    }

    /**
     * Sums the product of the fields over the rows (a row missing one adds nothing); as a balance,
     * the sum of the first field less the sum of the second.
     */
    private static class FieldsCalculator implements Calculator {

        private final String label;
        private final boolean balance;
        private final String[] fieldNames;

        FieldsCalculator(String label, boolean balance, String... fieldNames) {
            this.label = label;
            this.balance = balance;
            this.fieldNames = fieldNames;
        }

        public String getLabel() {
            return label;
        }

        public String[] getFieldNames() {
            return fieldNames;
        }

        public Object calculate(List<Object> rows) {
            if (balance) {
                // A balance reads only the first two names and sums each side on its own, so a row
                // missing one side still counts on the other. Example: rows (dr 100, cr 30) and
                // (dr 50, cr empty) give Dr - Cr = 150 - 30 = 120.
                return sum(rows, fieldNames[0]).subtract(sum(rows, fieldNames[1]));
            }
            return sum(rows, fieldNames);
        }

        private static BigDecimal sum(List<Object> rows, String... fieldNames) {
            BigDecimal total = BigDecimal.ZERO;
            for (Object row : rows) {
                // The product starts at one and takes in each field; the first null value makes it
                // null and ends the loop. Example: stkQty 4 and unitWeight 2.5 give 10, while
                // stkQty 4 with unitWeight empty gives null, which the total skips.
                BigDecimal product = BigDecimal.ONE;
                for (String fieldName : fieldNames) {
                    Object value = value(row, fieldName);
                    // A value whose text is not a number throws NumberFormatException out of
                    // calculate.
                    product = value == null ? null : product.multiply(new BigDecimal(value.toString()));
                    if (product == null) {
                        break;
                    }
                }
                total = product == null ? total : total.add(product);
            }
            return total;
        }

        private static Object value(Object row, String fieldName) {
            try {
                // A property the row's class lacks reads as null, so that row adds nothing instead
                // of failing.
                return PropertyUtils.isReadable(row, fieldName) ? PropertyUtils.getProperty(row, fieldName) : null;
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(fieldName, ex);
            }
        }
    }
}
