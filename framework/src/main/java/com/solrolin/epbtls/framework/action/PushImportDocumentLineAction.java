/*
 * Imports comma-separated rows from a UTF-8 file the user picks, adding them as new detail rows
 * under the document selected in the master block. actionPerformed picks the file and hands a
 * reader to importLines. importLines checks that the document is active, finds the detail block's
 * view, reads the header as field names and passes each non-blank line to importLine. importLine
 * fills a new row, runs the automators whose source field it set and saves the row. Each refusal
 * is collected with its line number, and one dialog reports them all, or success when there are
 * none.
 */
package com.solrolin.epbtls.framework.action;

import com.bririren.framework.Automator;
import com.bririren.framework.Block;
import com.bririren.framework.BlockView;
import com.bririren.framework.FieldValues;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.RecordControl;
import com.solrolin.epbtls.framework.DocumentSupport;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * "Import Lines": reads lines from a text file the user picks into the detail block, under the
 * selected active document of the master block (at masterIndex). The file's first line names the
 * fields, each further line gives one row's values, separated by commas. Each row gets the line
 * defaults, its values and what the automators of those fields fill; the detail block's validators
 * refuse a bad row (with its line number), the others are saved.
 */
public class PushImportDocumentLineAction extends AbstractAction {

    private final View view;
    private final int masterIndex;
    private final String masterTableName;
    private final Block detail;

    public PushImportDocumentLineAction(View view, int masterIndex, Properties config, String masterTableName, Block master, Block detail) {
        super("Import " + Block.toLabel(detail.getBeanClass().getSimpleName()));
        this.view = view;
        this.masterIndex = masterIndex;
        this.masterTableName = masterTableName;
        this.detail = detail;
    }

    public void actionPerformed(ActionEvent event) {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(String.valueOf(getValue(NAME)) + " into " + masterTableName);
        if (chooser.showOpenDialog(view) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        List<String> refusals;
        // The try closes the reader even when importLines throws; an IOException from opening or
        // reading becomes the only refusal shown.
        try (Reader reader = Files.newBufferedReader(chooser.getSelectedFile().toPath(), StandardCharsets.UTF_8)) {
            refusals = importLines(reader);
        } catch (IOException ex) {
            refusals = Arrays.asList(ex.getMessage());
        }
        JOptionPane.showMessageDialog(view, refusals.isEmpty() ? "The lines were imported" : String.join("\n", refusals),
                String.valueOf(getValue(NAME)), refusals.isEmpty() ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Imports the rows and shows the document's lines again; returns the refusals (none when all
     * rows were saved).
     */
    public List<String> importLines(Reader reader) throws IOException {
        BlockView masterView = DocumentSupport.blockView(view, masterIndex);
        Object document = masterView.getSelectedRow();
        // Rows are added only under an active selected document; otherwise the single refusal is
        // DocumentSupport.NOT_ACTIVE and the file is not read.
        if (!DocumentSupport.isActive(document)) {
            return Arrays.asList(DocumentSupport.NOT_ACTIVE);
        }
        BlockView detailView = null;
        // There is no break, so when several sub-views show the detail block the last one is used.
        for (BlockView subView : DocumentSupport.subBlockViews(view)) {
            detailView = subView.getBlock() == detail ? subView : detailView;
        }
        BufferedReader lines = new BufferedReader(reader);
        String header = lines.readLine();
        // An empty file gives no field names and so imports nothing; split without a limit drops
        // trailing empty names, so a header "stkId,uomQty," yields two names.
        String[] fieldNames = header == null ? new String[0] : header.split(",");
        List<String> refusals = new ArrayList<String>();
        int lineNumber = 1;
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            lineNumber++;
            if (line.trim().isEmpty()) {
                continue;
            }
            String refusal;
            try {
                // The -1 limit keeps trailing empty values, so "A1,," gives three values and each
                // value stays at its header's position.
                refusal = importLine(detailView, document, fieldNames, line.split(",", -1));
            } catch (IllegalArgumentException | LocalPersistence.PersistenceException ex) {
                refusal = ex.getMessage();
            }
            if (refusal != null) {
                refusals.add("Line " + lineNumber + ": " + refusal);
            }
        }
        // The document is shown again so the newly saved lines appear under it.
        masterView.showRow(document);
        return refusals;
    }

    private String importLine(BlockView detailView, Object document, String[] fieldNames, String[] values) {
        Object bean = detailView.newRow(document);
        // Values beyond the header are ignored, and so are missing values; an empty value leaves
        // the new row's default in place.
        for (int i = 0; i < fieldNames.length && i < values.length; i++) {
            String fieldName = fieldNames[i].trim();
            if (values[i].trim().isEmpty()) {
                continue;
            }
            // Each value is parsed to the field's type and set before that field's automators run,
            // in header order, so a later column overrides what an earlier column's automator
            // filled.
            FieldAutomator.set(bean, fieldName, FieldValues.parse(values[i].trim(), detail.getFieldType(fieldName)));
            for (Automator automator : detail.getAutomators()) {
                if (fieldName.equals(automator.getSourceFieldName())) {
                    automator.action(bean, DocumentSupport.valueContexts(view));
                }
            }
        }
        // A non-null result is this row's refusal; null means the row was saved.
        return RecordControl.getInstance().save(detail, bean, DocumentSupport.applicationHome(view));
    }
}
