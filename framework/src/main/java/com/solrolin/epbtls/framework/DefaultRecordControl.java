package com.solrolin.epbtls.framework;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.Validator;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.RecordControl;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.util.Collections;
import java.util.Date;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Saves a block's rows: validates, then inserts (a new REC_KEY) or updates by REC_KEY, and
 * deletes by REC_KEY.
 */
public class DefaultRecordControl implements RecordControl {

    /**
     * The first validator's refusal, or null when every validator accepts the row.
     */
    public static String validate(Block block, Object bean) {
        for (Validator validator : block.getValidators()) {
            String message = validator.validate(bean, block);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /**
     * Validates and writes the row; returns the refusal, or null when it was saved.
     */
    public String save(Block block, Object bean, ApplicationHome applicationHome) {
        String message = validate(block, bean);
        if (message != null) {
            return message;
        }
        if (applicationHome != null && PropertyUtils.isWriteable(bean, "lastupdateUserId")) {
            try {
                PropertyUtils.setProperty(bean, "lastupdateUserId", applicationHome.getUserId());
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        FieldAutomator.set(bean, "lastupdate", new Date());
        LocalPersistence.merge(Collections.singletonList(bean));
        return null;
    }

    public void delete(Object bean) {
        LocalPersistence.remove(Collections.singletonList(bean));
    }
}
