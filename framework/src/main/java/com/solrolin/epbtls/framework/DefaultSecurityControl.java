/*
 * Answers the framework's security questions. Privilege checks go to EpbApplicationUtility with
 * the home's user, location and application code. Field visibility looks up a field-to-privilege
 * map filled by registerPrivilege, while row removal and field updates are allowed for every row
 * and field.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.SecurityControl;
import com.solrolin.epbtls.EpbApplicationUtility;
import java.util.HashMap;
import java.util.Map;

/**
 * Privileges from the user's roles at the location (administrators have all); a field registered
 * with a privilege is shown only to users who hold it.
 */
public class DefaultSecurityControl implements SecurityControl {

    private final Map<String, String> fieldPrivileges = new HashMap<String, String>();

    /**
     * Registering the same field again replaces its earlier privilege.
     */
    public void registerPrivilege(String fieldName, String privilege) {
        fieldPrivileges.put(fieldName, privilege);
    }

    public boolean isPrivileged(ApplicationHome applicationHome, String privilege) {
        // With no home, every privilege is granted.
        return applicationHome == null || EpbApplicationUtility.checkPrivilege(applicationHome.getUserId(), applicationHome.getLocId(), applicationHome.getAppCode(), privilege);
    }

    public boolean isViewFieldAllowed(ApplicationHome applicationHome, String fieldName) {
        String privilege = fieldPrivileges.get(fieldName);
        // A field that was never registered is visible to every user.
        return privilege == null || isPrivileged(applicationHome, privilege);
    }

    public boolean isRemoveRowAllowed(Block block, Object rowObject) {
        return true;
    }

    public boolean isUpdateFieldAllowed(Block block, Object rowObject, String fieldName) {
        return true;
    }
}
