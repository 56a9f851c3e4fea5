package com.solrolin.app.rptset;

import com.bririren.framework.BundleControl;
import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.EpRpt;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The report definition (.jrxml, as its bytes) kept with an EP_RPT row in RPT_JRXML, which the
 * report actions read and write, and their texts.
 */
final class ReportDefinition {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("rptset", BundleControl.getAppBundleControl());

    private ReportDefinition() {
    }

    static String text(String key, Object... arguments) {
        return MessageFormat.format(BUNDLE.getString(key), arguments);
    }

    static String label(EpRpt epRpt) {
        return epRpt.getAppCode() + " / " + epRpt.getRptCode();
    }

    /**
     * The report's definition, or null when it has none.
     */
    static byte[] load(EpRpt epRpt) {
        Vector row = EpbApplicationUtility.getSingleResult("SELECT RPT_JRXML FROM EP_RPT WHERE REC_KEY = ?",
                Arrays.asList(new Object[]{epRpt.getRecKey()}));
        return row == null ? null : (byte[]) row.get(0);
    }

    /**
     * Keeps a new definition; the compiled form of the old one (RPT_JASPER, see UpdateAction) is
     * dropped with it.
     */
    static void store(EpRpt epRpt, byte[] jrxml) {
        LocalPersistence.executeUpdate("UPDATE EP_RPT SET RPT_JRXML = ?, RPT_JASPER = NULL WHERE REC_KEY = ?",
                new Object[]{jrxml, epRpt.getRecKey()});
    }
}
