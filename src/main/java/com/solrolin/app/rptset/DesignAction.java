package com.solrolin.app.rptset;

import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.pst.entity.EpRpt;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JFileChooser;

/**
 * "Design": the report designer (iReport) is an outside program that is not part of this one, so
 * the selected report's definition is saved to a chosen file for a designer, and the message says
 * so.
 */
public class DesignAction extends SingleSelectAction {

    public DesignAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex);
        putValue(NAME, ReportDefinition.text("ACTION_DESIGN"));
    }

    @Override
    public void act(Object selectedBean) {
        EpRpt epRpt = (EpRpt) selectedBean;
        if (ReportDefinition.load(epRpt) == null) {
            EpbSimpleMessenger.showSimpleMessage(ReportDefinition.text("MESSAGE_NO_DEFINITION", ReportDefinition.label(epRpt)), (String) getValue(NAME));
            return;
        }
        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(new File(epRpt.getRptCode() + ".jrxml"));
        if (chooser.showSaveDialog(EpbSharedObjects.getShellFrame()) == JFileChooser.APPROVE_OPTION) {
            EpbSimpleMessenger.showSimpleMessage(design(epRpt, chooser.getSelectedFile()), (String) getValue(NAME));
        }
    }

    /**
     * Writes the report's definition to the file; the message to show.
     */
    String design(EpRpt epRpt, File file) {
        byte[] jrxml = ReportDefinition.load(epRpt);
        if (jrxml == null) {
            return ReportDefinition.text("MESSAGE_NO_DEFINITION", ReportDefinition.label(epRpt));
        }
        try {
            Files.write(file.toPath(), jrxml);
        } catch (IOException ex) {
            return ReportDefinition.text("MESSAGE_NOT_SAVED", file.getPath(), ex.getMessage());
        }
        return ReportDefinition.text("MESSAGE_DESIGNER", ReportDefinition.label(epRpt), file.getPath());
    }
}
