/*
 * Shows information messages centred on the shared shell frame, and confirmation dialogs over a
 * given component that return JOptionPane's answer.
 */
package com.solrolin.epbmsg;

import com.solrolin.epbfrw.EpbSharedObjects;
import java.awt.Component;
import javax.swing.JOptionPane;

/**
 * Plain message and confirmation dialogs over the shell window.
 */
public class EpbSimpleMessenger {

    public static void showSimpleMessage(String message) {
        showSimpleMessage(message, "Message");
    }

    public static void showSimpleMessage(String message, String title) {
        JOptionPane.showMessageDialog(EpbSharedObjects.getShellFrame(), message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Returns the JOptionPane option constant chosen, such as YES_OPTION, or CLOSED_OPTION when
     * the dialog is closed without a choice.
     */
    public static int showSimpleConfirmation(Component parent, String message, String title, int optionType) {
        return JOptionPane.showConfirmDialog(parent, message, title, optionType);
    }
}
