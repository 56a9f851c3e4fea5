package com.solrolin.epbmsg;

import com.bririren.framework.ErrorView;

/**
 * Shows an error to the user.
 */
public class EpbExceptionMessenger {

    public static void showExceptionMessage(Throwable throwable) {
        ErrorView.showErrorDialog("Error", String.valueOf(throwable), throwable);
    }
}
