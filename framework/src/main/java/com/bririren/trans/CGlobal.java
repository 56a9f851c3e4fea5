package com.bririren.trans;

/**
 * Legacy global state, mirrored from EpbSharedObjects.
 */
public class CGlobal {

    public static String m_SITE_NUM;
    public static String m_HOME;
    public static String m_DB_ID;
    public static String m_TRANS_URL;
    public static int m_DB_TYPE;
}
