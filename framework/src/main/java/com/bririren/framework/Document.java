package com.bririren.framework;

import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.RecordControl;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.util.ArrayList;
import java.util.List;

/**
 * The model of a document screen: a header block whose rows are documents and the sub-blocks of
 * their lines, all edited in place. Other applications open its documents or add one; a document
 * written with its lines is written in one transaction.
 */
public class Document extends Master {

    private MasterView view;

    public Document(Block block) {
        super(block);
    }

    void setView(MasterView view) {
        this.view = view;
    }

    /**
     * Shows the documents selected (else listed) in the source view's header block; the one at
     * sourcePosition is selected, and changed when openForEdit.
     */
    public void openDocument(View sourceCompoundView, int sourcePosition, boolean openForEdit) {
        BlockView source = ((MasterView) sourceCompoundView).getBlockView(-1);
        openDocument(source.getSelectedRows().isEmpty() ? source.getRows() : source.getSelectedRows(), sourcePosition, openForEdit);
    }

    /**
     * Shows the documents the sample beans (or record keys) name by their recKey.
     */
    public void openDocument(List<?> sourceSampleBeans, int sourcePosition, boolean openForEdit) {
        List<Object> documents = new ArrayList<Object>();
        Class<?> beanClass = getBlock().getBeanClass();
        for (Object sample : sourceSampleBeans) {
            Object recKey = sample instanceof Number ? sample : FieldAutomator.get(sample, "recKey");
            documents.addAll(LocalPersistence.getResultList(beanClass, "SELECT * FROM " + LocalPersistence.getTableName(beanClass) + " WHERE REC_KEY = ?",
                    new Object[]{recKey}));
        }
        BlockView header = view.getBlockView(-1);
        header.setRows(documents);
        if (!documents.isEmpty()) {
            header.showRow(documents.get(Math.max(0, Math.min(sourcePosition, documents.size() - 1))));
            if (openForEdit) {
                header.edit();
            }
        }
    }

    /**
     * Starts a new document with its defaults; the source view's selected header row gives the
     * fields the defaults leave empty.
     */
    public void addDocument(View sourceCompoundView) {
        BlockView header = view.getBlockView(-1);
        header.insert();
        Object source = sourceCompoundView == null ? null : ((MasterView) sourceCompoundView).getBlockView(-1).getSelectedRow();
        if (source != null && header.getEditing() != null) {
            for (String fieldName : getBlock().getFieldNames()) {
                if (FieldAutomator.get(header.getEditing(), fieldName) == null && !"docId".equals(fieldName)) {
                    FieldAutomator.set(header.getEditing(), fieldName, FieldAutomator.get(source, fieldName));
                }
            }
            header.insertCopy(header.getEditing(), new String[0]);
        }
    }

    /**
     * Validates the new document and its lines (each line block's rows, linked to the header) and
     * writes them in one transaction; returns the refusal, or null when all were written.
     */
    public String saveDocument(Object header, List<List<Object>> linesOfBlocks) {
        RecordControl recordControl = RecordControl.getInstance();
        List<String> refusals = new ArrayList<String>();
        try {
            LocalPersistence.inTransaction(() -> {
                refusals.add(recordControl.save(getBlock(), header, getApplicationHome()));
                for (int i = 0; i < linesOfBlocks.size(); i++) {
                    for (Object line : linesOfBlocks.get(i)) {
                        FieldAutomator.set(line, "masRecKey", FieldAutomator.get(header, "recKey"));
                        FieldAutomator.set(line, "mainRecKey", FieldAutomator.get(header, "recKey"));
                        refusals.add(recordControl.save(getBlock().getSubBlocks().get(i), line, getApplicationHome()));
                    }
                }
                refusals.removeIf(refusal -> refusal == null);
                if (!refusals.isEmpty()) {
                    throw new IllegalArgumentException(refusals.get(0));
                }
            });
        } catch (RuntimeException ex) {
            return ex.getMessage() != null ? ex.getMessage() : ex.toString();
        }
        return null;
    }
}
