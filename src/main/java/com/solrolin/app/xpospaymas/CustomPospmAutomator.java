/*
 * Fills a bean's name property with the name of the POS pay method its pmId points to. The
 * framework learns from the source and target field names that pmId drives this automator and that
 * name is what it writes. action reads pmId and orgId from the bean, looks up a POS_PAY_METHOD row
 * matching both, and copies that row's name back. Any exception is logged and not rethrown.
 */
package com.solrolin.app.xpospaymas;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.PosPayMethod;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CustomPospmAutomator implements Automator {

    public String getSourceFieldName() {
        return pmIdFieldName;
    }

    public String[] getTargetFieldNames() {
        return new String[] {pmNameFieldName};
    }

    public void initialize(ValueContext[] initializeAVCs) {
    }

    public void action(Object bean, ValueContext[] actionAVCs) {
        try {
            String pmId =
                    (String) PropertyUtils.getProperty(bean, pmIdFieldName);
            String orgId =
                    (String) PropertyUtils.getProperty(bean, orgIdFieldName);

            // An empty or missing pmId ends the action without touching name, so a name filled
            // earlier stays in place.
            if (pmId == null || pmId.length() == 0) {
                return;
            }
            // A bean without its own orgId falls back to the session's shared org id, so the
            // two-column lookup still gets both values.
            if (orgId == null || orgId.length() == 0) {
                orgId = EpbSharedObjects.getOrgId();
            }

            PosPayMethod pospm =
                    (PosPayMethod) EpbApplicationUtility.getSingleEntityBeanResult(
                    PosPayMethod.class,
                    "SELECT * "
                    + "FROM POS_PAY_METHOD "
                    + "WHERE PM_ID = ? "
                    + "AND ORG_ID = ? "
                    + "",
                    Arrays.asList((Object) pmId, (Object) orgId)
                    );

            // When no row matches, for example a pmId that belongs to another org, name is left as
            // it was rather than blanked.
            if (pospm == null) {
                return;
            }

            Map beanProperties =
                    PropertyUtils.describe(bean);
            // describe lists the bean's properties, so name is written only on beans that actually
            // have one.
            if (beanProperties.containsKey(pmNameFieldName)) {
                PropertyUtils.setProperty(bean, pmNameFieldName, pospm.getName());
            }
        } catch (Exception ex) {
            LOG.error("error in action", ex);
        }
    }

    public void cleanup() {
    }
    private static final Log LOG = LogFactory.getLog(CustomPospmAutomator.class);
    private final String orgIdFieldName = "orgId";
    private final String pmIdFieldName = "pmId";
    private final String pmNameFieldName = "name";
}
