/*
 * Locks payment rows whose pay status is 'Y' against removal and field edits; rows of any other
 * type stay removable and editable.
 */
package com.solrolin.app.sachgn;

import com.bririren.framework.Block;
import com.bririren.pst.entity.SachgmasPayment;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

public class SachgnSecurityControl extends DefaultSecurityControl {

    @Override
    public boolean isRemoveRowAllowed(Block block, Object rowObject) {
        if (!(rowObject instanceof SachgmasPayment)){
            return true;
        }

        // payments with status 'Y' are locked
        SachgmasPayment payment = (SachgmasPayment) rowObject;
        // Only a status exactly equal to 'Y' blocks removal; any other status allows it.
        return !new Character('Y').equals(payment.getPayStatus());
    }

    @Override
    public boolean isUpdateFieldAllowed(Block block, Object rowObject, String fieldName) {
        // Edits follow the removal rule, so fieldName is ignored and a locked payment has no
        // editable field.
        return isRemoveRowAllowed(block, rowObject);
    }

}
