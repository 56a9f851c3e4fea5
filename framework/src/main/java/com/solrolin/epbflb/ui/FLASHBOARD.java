package com.solrolin.epbflb.ui;

import com.solrolin.epbflb.internal.MailBoxTreeListener;
import java.math.BigDecimal;
import javax.swing.JInternalFrame;

/**
 * The flash board: the user's to-do list, bulletins and mail box, behind the applications.
 */
public class FLASHBOARD extends JInternalFrame {

    public FLASHBOARD() {
        super("Flash Board", true, false, true, true);
    }

    public void refreshFlashBoard() {
    }

    public void showBulletin(BigDecimal recKey) {
    }

    public void refreshMailBox(MailBoxTreeListener.Type type) {
    }
}
