/*
 * Holds the five values an application runs with, all fixed at construction. It exposes them
 * through typed getters and also, as a ValueContext named applicationHome, through a lookup by
 * name.
 */
package com.bririren.framework;

/**
 * Where an application runs: its code, and the charset, location, organisation and user it runs
 * for.
 */
public class ApplicationHome implements ValueContext {

    public static final String CONTEXT_NAME_APPLICATION_HOME = "applicationHome";

    private final String appCode;
    private final String charset;
    private final String locId;
    private final String orgId;
    private final String userId;

    /**
     * Each argument is stored as given, nulls included, and the final fields cannot change
     * afterwards.
     */
    public ApplicationHome(String appCode, String charset, String locId, String orgId, String userId) {
        this.appCode = appCode;
        this.charset = charset;
        this.locId = locId;
        this.orgId = orgId;
        this.userId = userId;
    }

    public String getConextName() {
        return CONTEXT_NAME_APPLICATION_HOME;
    }

    /**
     * Matches name exactly and case-sensitively against the five field names. An unknown or null
     * name gets null, because each literal's equals returns false for null.
     */
    public Object getContextValue(String name) {
        if ("appCode".equals(name)) {
            return appCode;
        } else if ("charset".equals(name)) {
            return charset;
        } else if ("locId".equals(name)) {
            return locId;
        } else if ("orgId".equals(name)) {
            return orgId;
        } else if ("userId".equals(name)) {
            return userId;
        }
        return null;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getCharset() {
        return charset;
    }

    public String getLocId() {
        return locId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }
}
