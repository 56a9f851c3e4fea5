package com.solrolin.epbwsc.util;

import com.bririren.ap.ReturnValueManager;

/**
 * Formats a {@link ReturnValueManager} as readable text.
 */
public class ReturnValueManagerFormatter {

    /**
     * Returns "msgID: msg", e.g. "ERR: Invalid user name or password".
     */
    public static String getFormattedReturnValueManagerInformation(ReturnValueManager rvm) {
        if (rvm == null) {
            return "";
        }
        String id = rvm.getMsgID() == null ? "" : rvm.getMsgID();
        String msg = rvm.getMsg() == null ? "" : rvm.getMsg();
        return id + ": " + msg;
    }
}
