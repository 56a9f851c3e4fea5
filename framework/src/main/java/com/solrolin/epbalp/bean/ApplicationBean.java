/*
 * An application's code and optional name, shown as one entry in the launch list.
 */
package com.solrolin.epbalp.bean;

/**
 * One application the user can launch.
 */
public class ApplicationBean {

    private final String appCode;
    private final String appName;

    public ApplicationBean(String appCode, String appName) {
        this.appCode = appCode;
        this.appName = appName;
    }

    public String getAppCode() {
        return appCode;
    }

    @Override
    public String toString() {
        // Code X with name Y shows as X - Y; with a null name only the code shows.
        return appName == null ? appCode : appCode + " - " + appName;
    }
}
