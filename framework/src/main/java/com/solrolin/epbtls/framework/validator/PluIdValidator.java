/*
 * Checks a row's pluId against a look-up list chosen by name. The list comes from calling the
 * static no-argument method of LOVBeanMarks named lovName, and its rows for the row's organisation
 * are searched for a first column equal to the pluId.
 */
package com.solrolin.epbtls.framework.validator;

import com.bririren.framework.Block;
import com.bririren.framework.Validator;
import com.bririren.persistence.lov.LOVBean;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.util.Vector;

/**
 * Refuses a line whose pluId is not one of the named look-up list (LOVBeanMarks member); an empty
 * pluId is not checked.
 */
public class PluIdValidator implements Validator {

    private final String lovName;

    public PluIdValidator(String lovName) {
        this.lovName = lovName;
    }

    public String validate(Object bean, Block block) {
        Object pluId = FieldAutomator.get(bean, "pluId");
        if (pluId == null || pluId.toString().isEmpty()) {
            return null;
        }
        LOVBean lovBean;
        try {
            // The method is invoked with a null target, so it must be static; a name with no such
            // method fails with the name in the message.
            lovBean = (LOVBean) LOVBeanMarks.class.getMethod(lovName).invoke(null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(lovName, ex);
        }
        // No value contexts are passed, so the organisation comes only from the row's own orgId
        // and may be null.
        for (Vector<Object> row : lovBean.getRows(FieldAutomator.orgIdOf(bean, new com.bririren.framework.ValueContext[0]))) {
            // Matching uses equals, so the pluId and the first column must be of the same type to
            // match.
            if (pluId.equals(row.get(0))) {
                return null;
            }
        }
        return "Plu Id " + pluId + " is not in the list";
    }
}
