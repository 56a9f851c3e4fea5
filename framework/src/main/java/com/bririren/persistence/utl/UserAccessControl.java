package com.bririren.persistence.utl;

import com.bririren.framework.ApplicationHome;

/**
 * Row limits by the stock categories a user may see.
 */
public class UserAccessControl {

    /**
     * The clause that limits an application's rows to the stock categories the user may see;
     * empty, since this program keeps no per-user stock categories (every user sees all).
     */
    public static String getStkRefCatClause(ApplicationHome applicationHome, String appCode) {
        return "";
    }
}
