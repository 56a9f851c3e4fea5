/*
 * Startup and configuration helpers for the desktop shell, all static and sharing state through
 * EpbSharedObjects and CGlobal. loadSettingFile reads XML files found relative to the working
 * directory, stores the home name, database id and type, and web service URLs, and applies proxy
 * settings. It then writes persistence.properties and rebuilds configs. getDatabaseConfig,
 * getWebServiceConfig and preparePersistenceProperties depend on those stored values, so
 * loadSettingFile must run before them. initSettings loads formats and UI options from database
 * settings. The public methods with a body catch every Throwable, log it and show a dialog, and
 * return false or null instead of throwing.
 */
package com.solrolin.epbshl.util;

import com.bririren.framework.Criteria;
import com.bririren.framework.ErrorView;
import com.bririren.framework.Formatting;
import com.bririren.framework.UISetting;
import com.bririren.pst.entity.EpSysSetting;
import com.bririren.pst.entity.EpVersion;
import com.bririren.pst.entity.SysSite;
import com.bririren.tls.jni.OSDateFormatReader;
import com.bririren.trans.CGlobal;
import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.ConfigRebuilder;

import java.awt.Color;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds only static helpers; an instance carries no state.
 */
public class EpbshlAppUtil {
    public EpbshlAppUtil() {
    }

    /**
     * Reads the single SYS_SITE row. If there is no row, the user is told, the engine is shut down
     * and the JVM exits with status 0. Otherwise the site number is stored for later readers such
     * as getShellFrameTitle. A failing query is only logged and shown, so startup continues with
     * no site number set.
     */
    public static void checkAndSetSiteId() {
        try {
            SysSite sysSite = (SysSite)EpbApplicationUtility.getSingleEntityBeanResult(SysSite.class, "SELECT * FROM SYS_SITE", Collections.emptyList());

            if (sysSite == null) {
                EpbSimpleMessenger.showSimpleMessage("Site Not Initialized. System will exit");
                // The engine is stopped first because System.exit(0) ends the process and nothing
                // after that call runs.
                Engine.shutdown();
                System.exit(0);
            } else {
                // Both holders get the same string, so code that reads either one sees the same
                // site.
                EpbSharedObjects.setSiteNum(sysSite.getSiteNum().toString());
                CGlobal.m_SITE_NUM = sysSite.getSiteNum().toString();
            }
        } catch (Throwable throwable) {
            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(),throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }

    }

    /**
     * Returns true only when the SYS_HOTPATCH row with REC_KEY 2 has STATUS_FLG "A". A missing row
     * (null result) gives false. A query error also gives false after a dialog, so a failing query
     * never asks the shell to quit.
     */
    public static boolean isRequestedToQuit() {
        try {
            Vector result = EpbApplicationUtility.getSingleResult("SELECT STATUS_FLG FROM SYS_HOTPATCH WHERE REC_KEY = 2", Collections.emptyList());
            // Concatenating with "" turns a null column into the text "null" instead of throwing,
            // and that text is not "A".
            return result == null ? false : "A".equals(result.get(0) + "");
        } catch (Throwable throwable) {
            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(),throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return false;
        }
    }

    /**
     * The boot directory is the working directory. Setting.xml is read from its parent,
     * DB_TYPE.xml from the parent or else the grandparent, and NETWORK.xml from the grandparent.
     * Example: a working directory of /opt/app/shell gives /opt/app/Setting.xml, then
     * /opt/app/DB_TYPE.xml or /opt/DB_TYPE.xml, then /opt/NETWORK.xml. The Setting.xml and network
     * sections each catch their own errors. A DB_TYPE.xml that exists but cannot be parsed throws
     * to the outer catch, which skips the network, persistence and config-rebuild steps.
     */
    public static void loadSettingFile() {
        try {
            
            String bootPath =System.getProperty("user.dir");
            File bootDirectory = new File(bootPath);
            
            LOG.debug("bootDirectory: " + bootDirectory);

            // Stored first because preparePersistenceProperties and createDesktopShortCut build
            // paths from this directory.
            EpbSharedObjects.setApplicationLaunchPath(bootDirectory);
            String osName = System.getProperty("os.name") + "";
            // The lib directory is added to the native search path only on Windows and only when
            // it exists.
            if (osName.contains("Windows")) {
                String dllPath = bootDirectory.getAbsolutePath()+System.getProperty("file.separator")+"lib";
                LOG.debug("dllPath: " + dllPath);
                File dllFile = new File(dllPath);
                if (dllFile.exists()) {
                    // append the lib directory to the native library search paths
                    Field field = ClassLoader.class.getDeclaredField("usr_paths");
                    field.setAccessible(true);
                    // usr_paths is the ClassLoader's cached copy of java.library.path, so changing
                    // that system property after startup would have no effect. Replacing the array
                    // makes later native library loads also look in lib. If the field cannot be
                    // found or accessed, the exception goes to the outer catch and the rest of
                    // this method is skipped.
                    String[] paths = (String[]) field.get(null);
                    String[] newPaths = new String[paths.length + 1];
                    System.arraycopy(paths, 0, newPaths, 0, paths.length);
                    // The existing entries keep their order and lib is appended last. Example: 3
                    // existing paths give a 4-element array with lib at index 3.
                    newPaths[paths.length] = dllPath;
                    field.set(null, newPaths);
                    LOG.debug("dllPath added to classpath");
                } else {
                    LOG.debug("dllPath not found");
                }
            }

            String settingFilePath = bootDirectory.getParent() + System.getProperty("file.separator") + "Setting.xml";
            File settingFile = new File(settingFilePath);
            if (settingFile.exists()) {
                try {
                    DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                    // Turning off external general and parameter entities stops the parser from
                    // loading files or URLs that the document's DTD names.
                    docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
                    Document doc = docBuilder.parse(settingFile);
                    // normalize merges adjacent text nodes, so getFirstChild below returns the
                    // element's whole text.
                    doc.getDocumentElement().normalize();

                    String dbId;
                    try {
                        // Only DB_ID has a fallback. A missing element or missing text throws a
                        // NullPointerException here, which is caught, shown, and replaced by
                        // "EPB".
                        dbId = doc.getElementsByTagName("DB_ID").item(0).getFirstChild().getNodeValue();
                        // Every CR and LF anywhere in the value is removed before trimming.
                        // Example: " EPB\r\n" becomes "EPB", and "A\nB" becomes "AB".
                        dbId = dbId == null ? null : dbId.replaceAll("\r", "").replaceAll("\n", "").trim();
                        LOG.debug("Setting DB_ID to: " + dbId);
                    } catch (Throwable throwable) {
                        LOG.error("error getting DB_ID" + throwable);
                        ErrorView.showErrorDialog("", "Error getting DB_ID, using default: \"EPB\"", throwable);
                        dbId = "EPB";
                    }

                    // HOME, TRANS_URL and EPB_URL have no fallback. If any of them is missing, the
                    // exception reaches the catch below before any setter runs, so no value from
                    // this file is stored, DB_ID included.
                    String homeName = doc.getElementsByTagName("HOME").item(0).getFirstChild().getNodeValue();
                    homeName = homeName == null ? null : homeName.replaceAll("\r", "").replaceAll("\n", "").trim();
                    String transferWsdl = doc.getElementsByTagName("TRANS_URL").item(0).getFirstChild().getNodeValue();
                    transferWsdl = transferWsdl == null ? null : transferWsdl.replaceAll("\r", "").replaceAll("\n", "").trim();
                    String commonWsdl = doc.getElementsByTagName("EPB_URL").item(0).getFirstChild().getNodeValue();
                    commonWsdl = commonWsdl == null ? null : commonWsdl.replaceAll("\r", "").replaceAll("\n", "").trim();
                    // CGlobal receives HOME, DB_ID and TRANS_URL but not EPB_URL. EpbSharedObjects
                    // receives all four values.
                    EpbSharedObjects.setDbId(dbId);
                    EpbSharedObjects.setHomeName(homeName);
                    EpbSharedObjects.setCommonWsdl(commonWsdl);
                    EpbSharedObjects.setTransferWsdl(transferWsdl);
                    CGlobal.m_HOME = homeName;
                    CGlobal.m_DB_ID = dbId;
                    CGlobal.m_TRANS_URL = transferWsdl;
                } catch (Throwable throwable) {
                    LOG.error("error applying settings", throwable);
                    ErrorView.showErrorDialog("", "error applying settings", throwable);
                }
            } else {
                // Without Setting.xml nothing is stored here. If nothing else has set the home
                // name or WSDL, getDatabaseConfig and getWebServiceConfig fall back to
                // ap.properties.
                ErrorView.showErrorDialog("", "No Setting File Found", "");
            }

            String dbTypeFilePathCandidate1 = bootDirectory.getParent() + System.getProperty("file.separator") + "DB_TYPE.xml";
            String dbTypeFilePathCandidate2 = bootDirectory.getParentFile().getParent() + System.getProperty("file.separator") + "DB_TYPE.xml";
            File dbTypeFileCandidate1 = new File(dbTypeFilePathCandidate1);
            File dbTypeFileCandidate2 = new File(dbTypeFilePathCandidate2);
            // When neither file exists, only CGlobal is set to 0. EpbSharedObjects.setDbType is
            // not called, so the shared object keeps whatever type it already held.
            if (!dbTypeFileCandidate1.exists() && !dbTypeFileCandidate2.exists()) {
                LOG.debug("No Type File Found");
                CGlobal.m_DB_TYPE = 0;
            } else {
                DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
                docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
                // When both candidates exist, the one in the parent directory wins.
                Document doc = dbTypeFileCandidate1.exists() ? docBuilder.parse(dbTypeFileCandidate1) : docBuilder.parse(dbTypeFileCandidate2);
                doc.getDocumentElement().normalize();

                int dbType;
                try {
                    String dbTypeString = doc.getElementsByTagName("DB_TYPE").item(0).getFirstChild().getNodeValue();
                    // Example: "\r\n 1 \r\n" parses to 1. A missing element or non-numeric text
                    // falls back to 0 after a dialog.
                    dbType = Integer.parseInt(dbTypeString.replaceAll("\r", "").replaceAll("\n", "").trim());
                } catch (Throwable throwable) {
                    LOG.error("error getting DB_TYPE", throwable);
                    ErrorView.showErrorDialog("", "Error getting DB_TYPE, using default: \"0\"", throwable);
                    dbType = 0;
                }

                LOG.debug("Setting DB_TYPE to: " + dbType);
                // Type 0 selects PostgreSQL in getDatabaseConfig and preparePersistenceProperties;
                // any other value selects Oracle.
                EpbSharedObjects.setDbType(dbType);
                CGlobal.m_DB_TYPE = dbType;
            }

            // This section catches its own errors, so a bad NETWORK.xml does not stop
            // persistence.properties from being written.
            try {
                String networkFilePath = bootDirectory.getParentFile().getParent() + System.getProperty("file.separator") + "NETWORK.xml";
                LOG.debug("networkFilePath: " + networkFilePath);
                File networkFile = new File(networkFilePath);
                if (!networkFile.exists()) {
                    LOG.debug("no file found at this path: " + networkFilePath);
                } else {
                    DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                    documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                    Document document = documentBuilder.parse(networkFile);
                    document.getDocumentElement().normalize();
                    // getSimpleNodeValue returns "" for anything missing. That is why the isEmpty
                    // calls below cannot hit null.
                    String proxyFlg = getSimpleNodeValue(document, "PROXY_FLG");
                    LOG.debug("proxyFlg: " + proxyFlg);
                    String httpProxyhost = getSimpleNodeValue(document, "HTTP_PROXYHOST");
                    LOG.debug("httpProxyhost: " + httpProxyhost);
                    String httpProxyport = getSimpleNodeValue(document, "HTTP_PROXYPORT");
                    LOG.debug("httpProxyport: " + httpProxyport);
                    String ftpProxyhost = getSimpleNodeValue(document, "FTP_PROXYHOST");
                    LOG.debug("ftpProxyhost: " + ftpProxyhost);
                    String ftpProxyport = getSimpleNodeValue(document, "FTP_PROXYPORT");
                    LOG.debug("ftpProxyport: " + ftpProxyport);
                    String proxyUser = getSimpleNodeValue(document, "PROXY_USER");
                    LOG.debug("proxyUser: " + proxyUser);
                    String proxyPassword = getSimpleNodeValue(document, "PROXY_PASSWORD");
                    // Only whether a password is present is logged, never its value.
                    LOG.debug("proxyPassword set: " + !proxyPassword.isEmpty());
                    // The proxy is applied only when PROXY_FLG is exactly "Y". The values are not
                    // trimmed, so " Y" does not match.
                    if ("Y".equals(proxyFlg)) {
                        System.setProperty("http.proxyHost", httpProxyhost);
                        System.setProperty("http.proxyPort", httpProxyport);
                        if (!proxyUser.isEmpty()) {
                            // The default Authenticator is JVM-wide. It answers every
                            // authentication request with these captured credentials, and it is
                            // installed only when a proxy user is given.
                            Authenticator.setDefault(new Authenticator() {
                                protected PasswordAuthentication getPasswordAuthentication() {
                                    return new PasswordAuthentication(proxyUser, proxyPassword.toCharArray());
                                }
                            });
                        }
                    }
                }
            } catch (Throwable throwable) {
                LOG.error("error applying network settings", throwable);
                ErrorView.showErrorDialog("", "error applying network settings", throwable);
            }

            // These steps run last because preparePersistenceProperties reads the database type
            // and home name stored above.
            preparePersistenceProperties();
            ConfigRebuilder.rebuildConfigs();
        } catch (Throwable throwable) {
            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }

    }

    public static Map getDatabaseConfig() {
        try {
            Map config = new HashMap();
            if (EpbSharedObjects.getHomeName() != null && !EpbSharedObjects.getHomeName().equals("")) {
                System.out.println("Use DB settings in file \"Setting.xml\"");
                if (EpbSharedObjects.getDbType() == 0) {
                    config.put("eclipselink.jdbc.password", "<postgres-password>");
                    config.put("eclipselink.jdbc.user", "EPB");
                    config.put("eclipselink.jdbc.driver", "org.postgresql.Driver");

                    String port = "5432";
                    config.put("eclipselink.jdbc.url", "jdbc:postgresql://localhost:" + port + "/" + EpbSharedObjects.getHomeName());
                } else {
                    config.put("eclipselink.jdbc.password", "<oracle-password>");
                    // For Oracle the home name becomes the JDBC user, and the URL is fixed.
                    config.put("eclipselink.jdbc.user", EpbSharedObjects.getHomeName());
                    config.put("eclipselink.jdbc.driver", "oracle.jdbc.OracleDriver");
                    config.put("eclipselink.jdbc.url", "jdbc:oracle:thin:@localhost:1523:XE");
                }
            } else {
                System.out.println("Use DB setting in file \"ap.properties\"");
                Properties properties = new Properties();
                FileInputStream fis = null;

                try {
                    // The relative name resolves against the working directory, the same directory
                    // loadSettingFile records as the launch path.
                    fis = new FileInputStream("ap.properties");
                    properties.load(fis);
                } catch (IOException ex) {
                    Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(),null, ex);
                    EpbExceptionMessenger.showExceptionMessage(ex);
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException ex) {
                            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(),null, ex);
                            EpbExceptionMessenger.showExceptionMessage(ex);
                        }
                    }

                }

                // Keys are copied unchanged, so ap.properties can hold any EclipseLink property.
                // The String cast holds for entries that Properties.load reads.
                for (Object key : properties.keySet()) {
                    String keyString = (String)key;
                    String valueString = properties.getProperty(keyString);
                    config.put(keyString, valueString);
                }
            }

            return config;
        } catch (Throwable throwable) {
            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return null;
        }
    }

    /**
     * The EPB_URL from Setting.xml wins when it is non-empty. Otherwise the "wsdl" entry of
     * ap.properties is returned, which is null when the key is absent or the file cannot be read.
     */
    public static String getWebServiceConfig() {
        try {
            if (EpbSharedObjects.getCommonWsdl() != null && !EpbSharedObjects.getCommonWsdl().equals("")) {
                System.out.println("Use WSDL setting in file \"Setting.xml\"");
                return EpbSharedObjects.getCommonWsdl();
            } else {
                System.out.println("Use WSDL setting in file \"ap.properties\"");
                Properties properties = new Properties();
                FileInputStream fis = null;

                try {
                    fis = new FileInputStream("ap.properties");
                    properties.load(fis);
                } catch (IOException ex) {
                    Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
                    EpbExceptionMessenger.showExceptionMessage(ex);
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException ex) {
                            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
                            EpbExceptionMessenger.showExceptionMessage(ex);
                        }
                    }

                }

                return properties.getProperty("wsdl");
            }
        } catch (Throwable throwable) {
            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return null;
        }
    }

    public static String getShellFrameTitle() {
        try {
            EpVersion epVersion = (EpVersion)EpbApplicationUtility.getSingleEntityBeanResult(EpVersion.class, "SELECT * FROM EP_VERSION ", Collections.emptyList());
            // With no EP_VERSION row the version shows as "?". Otherwise it shows as the version
            // and its number, e.g. "5.1 (12)".
            String version = epVersion == null ? "?" : epVersion.getEpVersion() + " (" + epVersion.getEpVerNum() + ")";
            String userName = EpbCommonQueryUtility.getUserName(EpbSharedObjects.getUserId());
            String orgName = EpbCommonQueryUtility.getOrgName(EpbSharedObjects.getOrgId());
            String locName = EpbCommonQueryUtility.getLocName(EpbSharedObjects.getLocId());
            // Example result: " Enterprise Browser - Version 5.1 (12) [ Site: 01 ] [ U1 @ ORG1 |
            // LOC1 ]". The site comes from checkAndSetSiteId and appears as "null" if that never
            // stored one.
            StringBuilder titleStringBuilder = new StringBuilder(128);
            titleStringBuilder.append(" Enterprise Browser - Version ").append(version);
            titleStringBuilder.append(" [ Site: ").append(EpbSharedObjects.getSiteNum()).append(" ]");
            titleStringBuilder.append(" [ ").append(userName).append(" @ ").append(orgName).append(" | ").append(locName).append(" ]");
            return titleStringBuilder.toString();
        } catch (Throwable throwable) {
            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return null;
        }
    }

    /**
     * The ten number formats are loaded first, then date formats, framework options, UI options
     * and the debug flag. Each setNumberFormat call catches its own errors, so one bad pattern
     * does not skip the rest.
     */
    public static void initSettings() {
        try {
            EpbGlobalSetting.setDeveloping(false);
            setNumberFormat("AMOUNTFORMAT");
            setNumberFormat("CURRENCYRATEFORMAT");
            setNumberFormat("LINENUMBERFORMAT");
            setNumberFormat("LINETOTALFORMAT");
            setNumberFormat("LINETOTALTAXFORMAT");
            setNumberFormat("QUANTITYFORMAT");
            setNumberFormat("TAXRATEFORMAT");
            setNumberFormat("UNITCOSTFORMAT");
            setNumberFormat("UNITPRICEFORMAT");
            setNumberFormat("UOMRATEFORMAT");
            setDateFormats();
            initFrameworkSettings();
            initFrameworkUISettings();
            String setting = EpbCommonQueryUtility.getSetting("DEBUGMSG");
            // Debug messages stay on when DEBUGMSG is missing (null) or "Y". Any other value,
            // including "", turns them off.
            if (setting != null && !setting.equals("Y")) {
                EpbSharedObjects.setShowDebugMessage(false);
            } else {
                EpbSharedObjects.setShowDebugMessage(true);
            }
        } catch (Throwable throwable) {
            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }

    }

    /**
     * A missing or empty setting leaves the framework default untouched. All steps share one try,
     * so an exception skips every later step, including pattern registration, and is only logged
     * with no dialog.
     */
    private static void initFrameworkSettings() {
        try {
            String setting;
            setting = EpbCommonQueryUtility.getSetting("INSERT_PRECEDING_WILDCARD");
            if (setting != null && !setting.isEmpty()) {
                Criteria.setAutoInsertPrecedingWildcardEnabled("Y".equals(setting));
            }

            setting = EpbCommonQueryUtility.getSetting("APPEND_TRAILING_WILDCARD");
            if (setting != null && !setting.isEmpty()) {
                Criteria.setAutoAppendTrailingWildcardEnabled("Y".equals(setting));
            }

            setting = EpbCommonQueryUtility.getSetting("IGNORE_LETTER_CASE");
            if (setting != null && !setting.isEmpty()) {
                // "Y" means ignore case, so the flag is inverted into case sensitivity.
                Criteria.setCaseSensitive(!"Y".equals(setting));
            }

            setting = EpbCommonQueryUtility.getSetting("DateFormat");
            if (setting != null && !setting.isEmpty()) {
                // These mixed-case keys feed system properties. They are separate from the
                // upper-case DATEFORMAT and DATETIMEFORMAT keys read in setDateFormats.
                System.setProperty("dateFormatPattern", setting);
            }

            setting = EpbCommonQueryUtility.getSetting("DateTimeFormat");
            if (setting != null && !setting.isEmpty()) {
                System.setProperty("timestampFormatPattern", setting);
            }

            // Each EP_SYS_SETTING row in the PATTERNFORMAT set registers its SET_STRING under its
            // SET_ID. Rows where either value is empty are skipped.
            List<EpSysSetting> epSysSettings = EpbApplicationUtility.getEntityBeanResultList(EpSysSetting.class,
                    "SELECT * FROM EP_SYS_SETTING WHERE REF_SET_ID = ?", Arrays.asList(new Object[]{"PATTERNFORMAT"}));
            for (EpSysSetting epSysSetting : epSysSettings) {
                String setId = epSysSetting.getSetId();
                String setString = epSysSetting.getSetString();
                if (setId != null && !setId.isEmpty() && setString != null && !setString.isEmpty()) {
                    Formatting.registerFormat(setId, setString);
                }
            }
            epSysSettings.clear();
        } catch (Throwable throwable) {
            LOG.error("error initializing pattern format settings", throwable);
        }

    }

    /**
     * Each UI option has its own try, so a malformed value affects only that option. Errors are
     * logged without a dialog.
     */
    private static void initFrameworkUISettings() {
        try {
            String fontNameSetting = EpbCommonQueryUtility.getSetting("FONT_NAME");
            if (fontNameSetting != null && !fontNameSetting.isEmpty()) {
                UISetting.setFont(fontNameSetting);
            }
        } catch (Throwable throwable) {
            LOG.error("error setting font", throwable);
        }

        try {
            String fontSizeDeltaSetting = EpbCommonQueryUtility.getSetting("FONT_SIZE_DELTA");
            if (fontSizeDeltaSetting != null && !fontSizeDeltaSetting.isEmpty()) {
                // The value is a signed integer passed as is. Example: "2" passes 2 and "-1"
                // passes -1. Zero is skipped, and non-numeric text is only logged.
                int fontSizeDelta = Integer.parseInt(fontSizeDeltaSetting);
                if (fontSizeDelta != 0) {
                    UISetting.increaseFontSize(fontSizeDelta);
                }
            }
        } catch (Throwable throwable) {
            LOG.error("error setting font size delta", throwable);
        }

        try {
            String boldFontStyleSetting = EpbCommonQueryUtility.getSetting("BOLD_FONT_STYLE");
            if (boldFontStyleSetting != null && !boldFontStyleSetting.isEmpty()) {
                UISetting.useBoldFontStyle("Y".equals(boldFontStyleSetting));
            }
        } catch (Throwable throwable) {
            LOG.error("error setting bold font style", throwable);
        }

        try {
            String gradientBackgroundSetting = EpbCommonQueryUtility.getSetting("GRADIENT_BG");
            if (gradientBackgroundSetting != null && !gradientBackgroundSetting.isEmpty()) {
                UISetting.setViewGradientBackground("Y".equals(gradientBackgroundSetting));
            }
        } catch (Throwable throwable) {
            LOG.error("error setting gradient background", throwable);
        }

        try {
            String gridColorSetting = EpbCommonQueryUtility.getSetting("GRID_COLOR");
            if (gridColorSetting != null && !gridColorSetting.isEmpty()) {
                // The expected form is "r,g,b". Example: "200,200,200" gives Color(200,200,200).
                // Fewer than three parts, spaces around numbers, or values outside 0–255 throw,
                // and the error is only logged. Parts beyond the third are ignored.
                String[] rgb = gridColorSetting.split(",", -1);
                Color gridColor = new Color(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2]));
                UISetting.setTableGridColor(gridColor);
            }
        } catch (Throwable throwable) {
            LOG.error("error setting grid color", throwable);
        }

        try {
            String transparentTableSetting = EpbCommonQueryUtility.getSetting("TRANSPARENT_TABLE");
            if (transparentTableSetting != null && !transparentTableSetting.isEmpty()) {
                // "Y" means transparent, so the flag is inverted into opacity.
                UISetting.setTableOpaque(!"Y".equals(transparentTableSetting));
            }
        } catch (Throwable throwable) {
            LOG.error("error setting transparent table", throwable);
        }

        try {
            String formFixedSizeComponentWidthSetting = EpbCommonQueryUtility.getSetting("FORM_FIXED_SIZE_COMPONENT_WIDTH");
            if (formFixedSizeComponentWidthSetting != null && !formFixedSizeComponentWidthSetting.isEmpty()) {
                UISetting.setFormFixedSizeComponentWidth(Integer.parseInt(formFixedSizeComponentWidthSetting));
            }
        } catch (Throwable throwable) {
            LOG.error("error setting form fixed size component width", throwable);
        }

        try {
            String maxTableSelectionCountSetting = EpbCommonQueryUtility.getSetting("MAX_TABLE_SELECTION_COUNT");
            if (maxTableSelectionCountSetting != null && !maxTableSelectionCountSetting.isEmpty()) {
                UISetting.setMaxTableSelectionCount(Integer.parseInt(maxTableSelectionCountSetting));
            }
        } catch (Throwable throwable) {
            LOG.error("error setting max table selection count", throwable);
        }

    }

    /**
     * Writes a VBScript to tmp/script.vbs under the launch path and runs it with wscript.exe, so
     * it depends on Windows and on loadSettingFile having set the launch path. It returns true
     * once the process starts, not once the shortcut exists.
     */
    public static boolean createDesktopShortCut() {
        try {
            File launchPath = EpbSharedObjects.getApplicationLaunchPath();
            File tmpDir = new File(launchPath, "tmp");
            if (!tmpDir.exists()) {
                try {
                    tmpDir.mkdir();
                } catch (Throwable throwable) {
                    EpbExceptionMessenger.showExceptionMessage(throwable);
                    EpbSimpleMessenger.showSimpleMessage("Can not create \"tmp\" directory");
                    return false;
                }
            }

            // Example: home "ACME" names the shortcut "Enterprise Browser - ACME.lnk". The name
            // and directory are placed inside quoted VBScript strings.
            String name = "Enterprise Browser - " + EpbSharedObjects.getHomeName();
            String dir = launchPath.getAbsolutePath();
            // VBScript that creates a desktop shortcut launching the shell
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\r\n");
            stringBuilder.append("Option Explicit\r\n");
            stringBuilder.append("Sub CreateShortCut()\r\n");
            stringBuilder.append("\tDim objShell, strDesktopPath, objLink\r\n");
            stringBuilder.append("\tSet objShell = CreateObject(\"WScript.Shell\")\r\n");
            stringBuilder.append("\tstrDesktopPath = objShell.SpecialFolders(\"Desktop\")\r\n");
            stringBuilder.append("\tSet objLink = objShell.CreateShortcut(strDesktopPath & \"\\").append(name).append(".lnk\")\r\n");
            // The shortcut runs javaw.exe with fixed heap options on epbshl.jar. Setting the
            // working directory to the launch directory makes the relative jar path resolve there.
            stringBuilder.append("\tobjLink.Arguments = \"-Xms128m -Xmx256m -jar epbshl.jar\"\r\n");
            stringBuilder.append("\tobjLink.Description = \"Launch ").append(name).append("\"\r\n");
            stringBuilder.append("\tobjLink.TargetPath = \"javaw.exe\"\r\n");
            stringBuilder.append("\tobjLink.WindowStyle = 1\r\n");
            stringBuilder.append("\tobjLink.WorkingDirectory = \"").append(dir).append("\"\r\n");
            stringBuilder.append("\tobjLink.Save\r\n");
            stringBuilder.append("End Sub\r\n");
            stringBuilder.append("Call CreateShortCut()\r\n");
            stringBuilder.append("\r\n");

            try {
                File scriptFile = new File(tmpDir, "script.vbs");
                FileOutputStream fileOutputStream = new FileOutputStream(scriptFile);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                // The script is written as UTF-8 and replaces any earlier script.vbs.
                bufferedOutputStream.write(stringBuilder.toString().getBytes(Charset.forName("UTF-8")));
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
                fileOutputStream.close();
            } catch (Throwable throwable) {
                EpbExceptionMessenger.showExceptionMessage(throwable);
                EpbSimpleMessenger.showSimpleMessage("Can not create script");
                return false;
            }

            String scriptFilePath = (new File(tmpDir, "script.vbs")).getAbsolutePath();
            Runtime runtime = Runtime.getRuntime();
            // exec does not wait for the script, so its outcome is not checked.
            runtime.exec(new String[]{"wscript.exe", scriptFilePath});
            return true;
        } catch (Throwable throwable) {
            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return false;
        }
    }

    public static void persistApplications() {
    }

    public static void recoverApplications() {
    }

    /**
     * A missing or blank setting leaves the current format in place. An invalid pattern makes
     * DecimalFormat throw, which is logged. Example: "#,##0.00" formats 1234.5 as "1,234.50". An
     * id not listed below is parsed and then ignored.
     */
    private static void setNumberFormat(String setId) {
        try {
            String setting = EpbCommonQueryUtility.getSetting(setId);
            if (setting != null && setting.trim().length() != 0) {
                DecimalFormat format = new DecimalFormat(setting);
                if ("AMOUNTFORMAT".equals(setId)) {
                    EpbSharedObjects.setAmountFormat(format);
                } else if ("CURRENCYRATEFORMAT".equals(setId)) {
                    EpbSharedObjects.setCurrencyRateFormat(format);
                } else if ("LINENUMBERFORMAT".equals(setId)) {
                    EpbSharedObjects.setLineNumberFormat(format);
                } else if ("LINETOTALFORMAT".equals(setId)) {
                    EpbSharedObjects.setLineTotalFormat(format);
                } else if ("LINETOTALTAXFORMAT".equals(setId)) {
                    EpbSharedObjects.setLineTotalTaxFormat(format);
                } else if ("QUANTITYFORMAT".equals(setId)) {
                    EpbSharedObjects.setQuantityFormat(format);
                } else if ("TAXRATEFORMAT".equals(setId)) {
                    EpbSharedObjects.setTaxRateFormat(format);
                } else if ("UNITCOSTFORMAT".equals(setId)) {
                    EpbSharedObjects.setUnitCostFormat(format);
                } else if ("UNITPRICEFORMAT".equals(setId)) {
                    EpbSharedObjects.setUnitPriceFormat(format);
                } else if ("UOMRATEFORMAT".equals(setId)) {
                    EpbSharedObjects.setUomRateFormat(format);
                }
            }
        } catch (Throwable throwable) {
            LOG.error("error setting number format (" + setId + ")", throwable);
        }

    }

    private static void setDateFormats() {
        try {
            // The operating system's date format takes precedence. The DATEFORMAT and
            // DATETIMEFORMAT settings are read only when the reader returns null.
            DateFormat osDateFormat = (new OSDateFormatReader()).readOSDateFormat();
            if (osDateFormat != null) {
                EpbSharedObjects.setDateFormat((SimpleDateFormat)osDateFormat);
                // Example: OS pattern "dd/MM/yyyy" gives the date-time pattern "dd/MM/yyyy
                // HH:mm:ss". A reader result that is not a SimpleDateFormat fails the cast and
                // lands in the catch.
                SimpleDateFormat dateTimeFormat = new SimpleDateFormat(((SimpleDateFormat)osDateFormat).toPattern() + " HH:mm:ss");
                EpbSharedObjects.setDateTimeFormat(dateTimeFormat);
            } else {
                String setting = EpbCommonQueryUtility.getSetting("DATEFORMAT");
                if (setting != null && setting.trim().length() != 0) {
                    EpbSharedObjects.setDateFormat(new SimpleDateFormat(setting));
                }

                setting = EpbCommonQueryUtility.getSetting("DATETIMEFORMAT");
                if (setting != null && setting.trim().length() != 0) {
                    EpbSharedObjects.setDateTimeFormat(new SimpleDateFormat(setting));
                }
            }

        } catch (Throwable throwable) {
            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private static void preparePersistenceProperties() {
        BufferedReader bufferedReader = null;
        BufferedWriter bufferedWriter = null;

        try {
            String configFileName = "persistence.properties";
            File bootDir = EpbSharedObjects.getApplicationLaunchPath();
            File configFile = new File(bootDir, "persistence.properties");
            Properties properties = new Properties();
            if (EpbSharedObjects.getDbType() == 0) {
                properties.put("vendor", "postgres");
                properties.put("serverName", "localhost");
                properties.put("portNumber", "5432");
                properties.put("databaseName", EpbSharedObjects.getHomeName());
            } else {
                properties.put("vendor", "oracle");
                properties.put("serverName", "127.0.0.1");
                properties.put("serviceName", "XE");
                properties.put("portNumber", "1523");
                properties.put("databaseName", "XE");
                properties.put("user", EpbSharedObjects.getHomeName());
            }

            close(bufferedReader);
            bufferedWriter = new BufferedWriter(new FileWriter(configFile, false));
            // Properties.store writes a date comment line first, and the entries follow in no
            // fixed order.
            properties.store(bufferedWriter, null);
            // Set only after the file is stored, so a failed write leaves the property unset.
            System.setProperty("persistenceConfigFilePath", configFile.getAbsolutePath());
        } catch (Throwable throwable) {
            Logger.getLogger(EpbshlAppUtil.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        } finally {
            // The finally block closes the writer even when store fails.
            close(bufferedReader);
            close(bufferedWriter);
        }

    }

    /**
     * Null-safe. IOException is logged and not thrown, so closing in a finally block cannot
     * replace an earlier exception.
     */
    private static void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ex) {
            LOG.error("error closing resource", ex);
        }

    }

    /**
     * Reads only the first matching element and its first child. Example: <PROXY_FLG>Y</PROXY_FLG>
     * gives "Y". A missing element, an empty element, or a null first-child value (such as a
     * nested element) gives "". The value is not trimmed.
     */
    private static String getSimpleNodeValue(Document document, String tagName) {
        NodeList nodeList = document.getElementsByTagName(tagName);
        if (nodeList.getLength() == 0) {
            return "";
        } else {
            Node node = nodeList.item(0);
            if (!node.hasChildNodes()) {
                return "";
            } else {
                String firstChildNodeValue = node.getFirstChild().getNodeValue();
                return firstChildNodeValue == null ? "" : firstChildNodeValue;
            }
        }
    }

    /**
     * Declared last, but class initialization finishes before any static method can run, so LOG is
     * set before first use.
     */
    private static final Log LOG = LogFactory.getLog(EpbshlAppUtil.class);
}
