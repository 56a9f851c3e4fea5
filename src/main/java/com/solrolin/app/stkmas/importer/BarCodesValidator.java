package com.solrolin.app.stkmas.importer;

import com.bririren.framework.Block;
import com.bririren.framework.Validator;
import com.bririren.persistence.LocalPersistence;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Refuses a stock item whose bar code holds other than letters and digits, is a 13-digit (EAN-13)
 * code with a wrong check digit, or is the bar code of another item.
 */
public class BarCodesValidator implements Validator {

    public String validate(Object bean, Block block) {
        String barCode;
        Object recKey;
        try {
            barCode = (String) PropertyUtils.getProperty(bean, "barCode");
            recKey = PropertyUtils.getProperty(bean, "recKey");
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("barCode", ex);
        }
        if (barCode == null || barCode.isEmpty()) {
            return null;
        }
        if (!barCode.matches("[0-9A-Za-z]+")) {
            return "Bar Code may hold letters and digits only";
        }
        if (barCode.matches("[0-9]{13}") && barCode.charAt(12) - '0' != checkDigit(barCode.substring(0, 12))) {
            return "Bar Code " + barCode + " has a wrong check digit";
        }
        boolean taken = !LocalPersistence.getResultRows("SELECT 1 FROM STKMAS WHERE BAR_CODE = ?" + (recKey == null ? "" : " AND REC_KEY <> ?"),
                recKey == null ? new Object[]{barCode} : new Object[]{barCode, recKey}).isEmpty();
        return taken ? "Bar Code " + barCode + " is the bar code of another item" : null;
    }

    /**
     * The EAN-13 check digit of the first 12 digits.
     */
    public static int checkDigit(String twelveDigits) {
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (twelveDigits.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        return (10 - sum % 10) % 10;
    }
}
