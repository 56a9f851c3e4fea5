/*
 * Lets the user pick a file and, if JasperReports can parse it as a report design, keeps its bytes
 * as the selected report's definition through ReportDefinition.store. act runs the file dialog and
 * shows the message that upload returns. upload does the reading, checking and storing, and takes
 * the file as an argument, so it can run without the dialog.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.pst.entity.EpRpt;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.xml.JRXmlLoader;

/**
 * "Upload": a chosen .jrxml file becomes the selected report's definition, when it is one.
 */
public class UploadAction extends SingleSelectAction {

    public UploadAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex);
        putValue(NAME, ReportDefinition.text("ACTION_UPLOAD"));
    }

    @Override
    public void act(Object selectedBean) {
        // The extension filter only narrows what the dialog lists; the parse in upload is the
        // check that decides whether a file is stored.
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter(ReportDefinition.text("FILE_JRXML"), "jrxml"));
        // Cancelling or closing the dialog does nothing and shows no message.
        if (chooser.showOpenDialog(EpbSharedObjects.getShellFrame()) == JFileChooser.APPROVE_OPTION) {
            EpbSimpleMessenger.showSimpleMessage(upload((EpRpt) selectedBean, chooser.getSelectedFile()), (String) getValue(NAME));
        }
    }

    /**
     * Keeps the file as the report's definition unless it is no report definition; the message
     * to show.
     */
    String upload(EpRpt epRpt, File file) {
        byte[] jrxml;
        try {
            jrxml = Files.readAllBytes(file.toPath());
            // The parsed design is thrown away: parsing only proves the bytes are a report design,
            // so a file that fails to parse is never stored.
            JRXmlLoader.load(new ByteArrayInputStream(jrxml));
        } catch (IOException | JRException ex) {
            return ReportDefinition.text("MESSAGE_NOT_A_DEFINITION", file.getName(), ex.getMessage());
        }
        // The bytes are stored exactly as read, and the compiled report is cleared with them, so a
        // compiled form exists again only after Update.
        ReportDefinition.store(epRpt, jrxml);
        return ReportDefinition.text("MESSAGE_UPLOADED", file.getName(), ReportDefinition.label(epRpt));
    }
}
