package com.solrolin.epbett.util;

import java.math.BigDecimal;

/**
 * System-wide defaults kept in EP_SYS_SETTING.
 */
public final class EpbCommonSysUtility {

    private EpbCommonSysUtility() {
    }

    /**
     * The default discount text (setting DEFDISCCHR), null when it is not set.
     */
    public static String getDefDiscChr() {
        return EpbCommonQueryUtility.getSetting("DEFDISCCHR");
    }

    /**
     * The default discount (setting DEFDISCNUM), zero when it is not set.
     */
    public static BigDecimal getDefDiscNum() {
        String value = EpbCommonQueryUtility.getSetting("DEFDISCNUM");
        return value == null ? BigDecimal.ZERO : new BigDecimal(value);
    }

    /**
     * Whether documents may be generated on the date; every date may, since this program keeps no
     * closed periods.
     */
    public static boolean checkGenDoc(com.solrolin.epbbns.bean.ApplicationHomeVariable applicationHomeVariable, java.util.Date date) {
        return date != null;
    }
}
