/*
 * Fills a bean's "name" property with the name of the EP_USER row whose USER_ID equals the bean's
 * "userId" property. The automator keeps no state between calls, and its initialize and cleanup do
 * nothing. Each call to action runs one database query. A blank or null userId, or no matching
 * row, leaves the bean untouched.
 */
package com.solrolin.app.xposuser;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.EpUser;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CustomUserAutomator implements Automator{
        
    public String getSourceFieldName(){
        return userIdFieldName;
    }
    
    public String[] getTargetFieldNames() {
        return new String[] { userNameFieldName };
    }

    public void initialize(ValueContext[] contexts) {
    }

    public void action(Object bean, ValueContext[] contexts) {
        try {
            // The cast means a userId property that is not a String throws a ClassCastException,
            // which the catch below logs.
            String uid = (String) PropertyUtils.getProperty(bean, userIdFieldName);
            if (uid == null || uid.length() == 0) {
                return;
            }
            EpUser ep = (EpUser) EpbApplicationUtility.getSingleEntityBeanResult(EpUser.class, "SELECT * FROM EP_USER WHERE USER_ID = ? ", Arrays.asList(new Object[] { uid }));
            if (ep == null) {
                return;
            }
            // Without the describe check, a bean with no "name" property would make setProperty
            // throw, and the catch would log that as an error.
            Map map = PropertyUtils.describe(bean);
            if (map.containsKey(userNameFieldName)) {
                PropertyUtils.setProperty(bean, userNameFieldName, ep.getName());
            }
        } catch (Exception ex) {
            // Any failure, whether reflection, cast or query, is logged and swallowed, so the
            // caller never sees an exception. The bean keeps its earlier name value.
            LOG.error("error in action", ex);
            return;
        }
    }

    public void cleanup() {
    }
    
    private static final Log LOG = LogFactory.getLog(CustomUserAutomator.class);
    private final String userIdFieldName = "userId";
    private final String userNameFieldName = "name";
    
}
