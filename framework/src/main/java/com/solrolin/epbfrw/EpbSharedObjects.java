/*
 * Holds program-wide state as static fields behind plain getters and setters: launch path,
 * database and service settings, the logged-in user, organisation, location and charset, the
 * shell's frame, desktop and wizard, and the display formats. Nothing is synchronized or copied; a
 * setter replaces the reference and a getter returns that same object. Readers such as FLASHBOARD
 * fetch the user, organisation and location on each query, so a change shows on their next
 * refresh.
 */
package com.solrolin.epbfrw;

import java.awt.Component;
import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;

/**
 * The state shared by the whole program: settings files, the logged-in user and location, formats
 * and the shell's windows.
 */
public class EpbSharedObjects {

    private static File applicationLaunchPath;
    private static String dbId;
    private static String homeName;
    private static String commonWsdl;
    private static String transferWsdl;
    private static int dbType;
    private static String siteNum;
    /**
     * Null until setUserId is called; queries that bind it before then match on a null user.
     */
    private static String userId;
    /**
     * Starts as "eng" and keeps that until setCharset replaces it.
     */
    private static String charset = "eng";
    private static String orgId;
    private static String locId;
    /**
     * The shell frame, desktop and wizard are null until the shell registers them.
     */
    private static JFrame shellFrame;
    private static JDesktopPane applicationDesktop;
    private static Component wizard;
    private static boolean showDebugMessage;
    /**
     * SimpleDateFormat keeps working state while formatting, so this shared instance must not be
     * used by two threads at once.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static DecimalFormat amountFormat;
    /**
     * Always four decimals: 1.5 gives "1.5000" and 1.23456 gives "1.2346".
     */
    private static DecimalFormat currencyRateFormat = new DecimalFormat("0.0000");
    /**
     * No decimals with half-even rounding: 3 gives "3" and 2.5 gives "2".
     */
    private static DecimalFormat lineNumberFormat = new DecimalFormat("0");
    private static DecimalFormat lineTotalFormat;
    private static DecimalFormat lineTotalTaxFormat;
    /**
     * Grouped, with up to three decimals and trailing zeros dropped: 1234.5 gives "1,234.5" and 2
     * gives "2"; the grouping and decimal symbols follow the default locale.
     */
    private static DecimalFormat quantityFormat = new DecimalFormat("#,##0.###");
    private static DecimalFormat taxRateFormat;
    private static DecimalFormat unitCostFormat;
    /**
     * Two to four decimals: 1234.5 gives "1,234.50" and 1.23456 gives "1.2346".
     */
    private static DecimalFormat unitPriceFormat = new DecimalFormat("#,##0.00##");
    private static DecimalFormat uomRateFormat;

    public static File getApplicationLaunchPath() {
        return applicationLaunchPath;
    }

    public static void setApplicationLaunchPath(File applicationLaunchPath) {
        EpbSharedObjects.applicationLaunchPath = applicationLaunchPath;
    }

    public static void setDbId(String dbId) {
        EpbSharedObjects.dbId = dbId;
    }

    public static String getHomeName() {
        return homeName;
    }

    public static void setHomeName(String homeName) {
        EpbSharedObjects.homeName = homeName;
    }

    public static String getCommonWsdl() {
        return commonWsdl;
    }

    public static void setCommonWsdl(String commonWsdl) {
        EpbSharedObjects.commonWsdl = commonWsdl;
    }

    public static void setTransferWsdl(String transferWsdl) {
        EpbSharedObjects.transferWsdl = transferWsdl;
    }

    public static int getDbType() {
        return dbType;
    }

    public static void setDbType(int dbType) {
        EpbSharedObjects.dbType = dbType;
    }

    public static String getSiteNum() {
        return siteNum;
    }

    public static void setSiteNum(String siteNum) {
        EpbSharedObjects.siteNum = siteNum;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        EpbSharedObjects.userId = userId;
    }

    public static String getCharset() {
        return charset;
    }

    public static void setCharset(String charset) {
        EpbSharedObjects.charset = charset;
    }

    public static String getOrgId() {
        return orgId;
    }

    public static void setOrgId(String orgId) {
        EpbSharedObjects.orgId = orgId;
    }

    public static String getLocId() {
        return locId;
    }

    public static void setLocId(String locId) {
        EpbSharedObjects.locId = locId;
    }

    public static JFrame getShellFrame() {
        return shellFrame;
    }

    public static void setShellFrame(JFrame shellFrame) {
        EpbSharedObjects.shellFrame = shellFrame;
    }

    public static JDesktopPane getApplicationDesktop() {
        return applicationDesktop;
    }

    public static void setApplicationDesktop(JDesktopPane applicationDesktop) {
        EpbSharedObjects.applicationDesktop = applicationDesktop;
    }

    public static Component getWizard() {
        return wizard;
    }

    public static void setWizard(Component wizard) {
        EpbSharedObjects.wizard = wizard;
    }

    public static boolean isShowDebugMessage() {
        return showDebugMessage;
    }

    public static void setShowDebugMessage(boolean showDebugMessage) {
        EpbSharedObjects.showDebugMessage = showDebugMessage;
    }

    public static SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    /**
     * Swaps the shared reference; callers that fetch the format on each use pick up the new one,
     * while any caller still holding the old instance keeps formatting with it.
     */
    public static void setDateFormat(SimpleDateFormat dateFormat) {
        EpbSharedObjects.dateFormat = dateFormat;
    }

    public static SimpleDateFormat getDateTimeFormat() {
        return dateTimeFormat;
    }

    public static void setDateTimeFormat(SimpleDateFormat dateTimeFormat) {
        EpbSharedObjects.dateTimeFormat = dateTimeFormat;
    }

    public static void setAmountFormat(DecimalFormat format) {
        amountFormat = format;
    }

    public static void setCurrencyRateFormat(DecimalFormat format) {
        currencyRateFormat = format;
    }

    public static void setLineNumberFormat(DecimalFormat format) {
        lineNumberFormat = format;
    }

    public static void setLineTotalFormat(DecimalFormat format) {
        lineTotalFormat = format;
    }

    public static void setLineTotalTaxFormat(DecimalFormat format) {
        lineTotalTaxFormat = format;
    }

    public static void setQuantityFormat(DecimalFormat format) {
        quantityFormat = format;
    }

    public static void setTaxRateFormat(DecimalFormat format) {
        taxRateFormat = format;
    }

    public static void setUnitCostFormat(DecimalFormat format) {
        unitCostFormat = format;
    }

    public static void setUnitPriceFormat(DecimalFormat format) {
        unitPriceFormat = format;
    }

    public static void setUomRateFormat(DecimalFormat format) {
        uomRateFormat = format;
    }

    /**
     * Returns the shared instance itself, so calling applyPattern on it changes the format for
     * every caller.
     */
    public static DecimalFormat getCurrencyRateFormat() {
        return currencyRateFormat;
    }

    public static DecimalFormat getLineNumberFormat() {
        return lineNumberFormat;
    }

    public static DecimalFormat getQuantityFormat() {
        return quantityFormat;
    }

    public static DecimalFormat getUnitPriceFormat() {
        return unitPriceFormat;
    }
}
