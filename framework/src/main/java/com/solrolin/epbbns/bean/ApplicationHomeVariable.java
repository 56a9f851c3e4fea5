/*
 * Five string values describing the home an application runs under. They are either set one by one
 * through the setters or copied at once from an ApplicationHome.
 */
package com.solrolin.epbbns.bean;

/**
 * The home (application code, charset, location, organisation, user) an application is opened
 * for.
 */
public class ApplicationHomeVariable {

    public ApplicationHomeVariable() {
    }

    /**
     * Each value is read once here. Later changes to applicationHome are not seen, because nothing
     * reads it again.
     */
    public ApplicationHomeVariable(com.bririren.framework.ApplicationHome applicationHome) {
        this.homeAppCode = applicationHome.getAppCode();
        this.homeCharset = applicationHome.getCharset();
        this.homeLocId = applicationHome.getLocId();
        this.homeOrgId = applicationHome.getOrgId();
        this.homeUserId = applicationHome.getUserId();
    }

    private String homeAppCode;

    private String homeCharset;

    private String homeLocId;

    private String homeOrgId;

    private String homeUserId;

    public String getHomeAppCode() {
        return homeAppCode;
    }

    /**
     * The master screen sets this on a detail dialog it creates, so the dialog carries the
     * master's application code.
     */
    public void setHomeAppCode(String homeAppCode) {
        this.homeAppCode = homeAppCode;
    }

    public String getHomeCharset() {
        return homeCharset;
    }

    public void setHomeCharset(String homeCharset) {
        this.homeCharset = homeCharset;
    }

    public String getHomeLocId() {
        return homeLocId;
    }

    public void setHomeLocId(String homeLocId) {
        this.homeLocId = homeLocId;
    }

    public String getHomeOrgId() {
        return homeOrgId;
    }

    public void setHomeOrgId(String homeOrgId) {
        this.homeOrgId = homeOrgId;
    }

    public String getHomeUserId() {
        return homeUserId;
    }

    public void setHomeUserId(String homeUserId) {
        this.homeUserId = homeUserId;
    }
}
