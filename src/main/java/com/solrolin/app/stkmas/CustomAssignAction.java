package com.solrolin.app.stkmas;

import com.bririren.framework.BlockView;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBean;
import com.solrolin.epbtls.framework.action.AssignAction;
import java.util.Properties;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Assigns attribute values to the selected stock item: the list holds the values of the item's
 * own attribute group (its stkattr1Id for attribute 1 rows, its stkattr2Id for attribute 2 rows),
 * and each picked value adds a row with the value's name, sort number and references.
 */
public class CustomAssignAction extends AssignAction {

    private final String groupFieldName;

    public CustomAssignAction(View view, int blockIndex, Properties config, Class<?> detailClass, String[] carriedFieldNames, String[] pickedFieldNames, LOVBean lovBean) {
        super(view, blockIndex, config, detailClass, carriedFieldNames, pickedFieldNames, lovBean);
        this.groupFieldName = pickedFieldNames[0] + "Id";
    }

    @Override
    public String listParameter(BlockView detailView, Object parentRow) {
        try {
            return (String) PropertyUtils.getProperty(parentRow, groupFieldName);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(groupFieldName, ex);
        }
    }
}
