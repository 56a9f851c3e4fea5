package com.solrolin.epbtls.framework;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.SecurityControl;
import com.solrolin.epbtls.EpbApplicationUtility;

/**
 * Privileges from the user's roles at the location (administrators have all).
 */
public class DefaultSecurityControl implements SecurityControl {

    public boolean isPrivileged(ApplicationHome applicationHome, String privilege) {
        return applicationHome == null || EpbApplicationUtility.checkPrivilege(applicationHome.getUserId(), applicationHome.getLocId(), applicationHome.getAppCode(), privilege);
    }

    public boolean isRemoveRowAllowed(Block block, Object rowObject) {
        return true;
    }

    public boolean isUpdateFieldAllowed(Block block, Object rowObject, String fieldName) {
        return true;
    }
}
