package com.solrolin.app.stkmas.importer;

import com.bririren.framework.Block;
import com.bririren.framework.Validator;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Refuses a stock id with blanks or the search wildcards % and *, which would make it impossible
 * to find by its own id.
 */
public class StkIdValidator implements Validator {

    public String validate(Object bean, Block block) {
        String stkId;
        try {
            stkId = (String) PropertyUtils.getProperty(bean, "stkId");
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("stkId", ex);
        }
        return stkId != null && stkId.matches(".*[\\s%*].*") ? "Stk Id must not hold blanks, % or *" : null;
    }
}
