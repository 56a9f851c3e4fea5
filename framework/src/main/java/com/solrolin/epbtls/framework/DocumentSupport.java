package com.solrolin.epbtls.framework;

import com.bririren.beans.DocumentTrace;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.framework.Validator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.beanutils.BeanUtils;

/**
 * The document work the document functions share, on a document list view: block -1 holds the
 * documents (headers), its sub-blocks their lines (rows with masRecKey) and their trace. Only an
 * active document (status 'A') may be changed.
 */
public class DocumentSupport {

    public static final Character STATUS_ACTIVE = 'A';
    public static final String NOT_ACTIVE = "Select an active document to import lines into";
    public static final String NOT_CHANGEABLE = "Only an active document can be changed";

    public static BlockView blockView(View view, int blockIndex) {
        return ((MasterView) view).getBlockView(blockIndex);
    }

    public static List<BlockView> subBlockViews(View view) {
        List<BlockView> views = new ArrayList<BlockView>(((MasterView) view).getBlockViews());
        views.remove(0);
        return views;
    }

    public static ApplicationHome applicationHome(View view) {
        return ((MasterView) view).getMaster().getApplicationHome();
    }

    /**
     * The list's preloaded criteria with the values the user left in them; none while a value is
     * not valid.
     */
    public static java.util.Collection<com.bririren.framework.CriteriaItem> fixedCriteriaItems(View view) {
        try {
            return ((MasterView) view).getPreloadedCriteriaItems();
        } catch (IllegalArgumentException ex) {
            return new ArrayList<com.bririren.framework.CriteriaItem>();
        }
    }

    public static ValueContext[] valueContexts(View view) {
        return ((MasterView) view).getMaster().getValueContexts();
    }

    public static List<Object> selectedRows(View view, int blockIndex) {
        return blockView(view, blockIndex).getSelectedRows();
    }

    public static boolean isActive(Object document) {
        return document != null && STATUS_ACTIVE.equals(FieldAutomator.get(document, "statusFlg"));
    }

    /**
     * Writes a new document as a copy of the source with its lines (each line's oriRecKey names the
     * line it copies): a new number, today's date, active, for the home user and location; its
     * trace names the source. Returns the copy.
     */
    public static Object copyDocument(View view, Object source) {
        ApplicationHome home = applicationHome(view);
        Object copy;
        try {
            copy = BeanUtils.cloneBean(source);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        FieldAutomator.set(copy, "recKey", null);
        DocumentDefaultsApplier.applyDocumentDefaults(copy, home);
        LocalPersistence.merge(java.util.Collections.singletonList(copy));
        Object recKey = FieldAutomator.get(copy, "recKey");
        for (BlockView subView : subBlockViews(view)) {
            Class<?> lineClass = subView.getBlock().getBeanClass();
            if (lineClass == DocumentTrace.class) {
                continue;
            }
            List<Object> lines = linesOf(lineClass, FieldAutomator.get(source, "recKey"));
            for (Object line : lines) {
                FieldAutomator.set(line, "oriRecKey", FieldAutomator.get(line, "recKey"));
                FieldAutomator.set(line, "recKey", null);
                FieldAutomator.set(line, "masRecKey", recKey);
                if (FieldAutomator.get(source, "recKey").equals(FieldAutomator.get(line, "mainRecKey"))) {
                    FieldAutomator.set(line, "mainRecKey", recKey);
                }
            }
            LocalPersistence.merge(lines);
        }
        DocumentTrace trace = new DocumentTrace();
        trace.setMasRecKey((BigDecimal) recKey);
        trace.setSrcAppCode(home.getAppCode());
        trace.setSrcRecKey((BigDecimal) FieldAutomator.get(source, "recKey"));
        trace.setSrcLocId((String) FieldAutomator.get(source, "locId"));
        trace.setSrcDocId((String) FieldAutomator.get(source, "docId"));
        trace.setActionType('C');
        trace.setStatusFlg((Character) FieldAutomator.get(source, "statusFlg"));
        trace.setUserId(home.getUserId());
        trace.setActionDate(new Date());
        LocalPersistence.merge(java.util.Collections.singletonList(trace));
        blockView(view, -1).showRow(copy);
        return copy;
    }

    /**
     * Deletes an active document with its lines and trace; returns the refusal, or null.
     */
    public static String deleteDocument(View view, Object document) {
        if (!isActive(document)) {
            return "Document " + FieldAutomator.get(document, "docId") + " is not active";
        }
        Object recKey = FieldAutomator.get(document, "recKey");
        for (BlockView subView : subBlockViews(view)) {
            LocalPersistence.executeUpdate("DELETE FROM " + LocalPersistence.getTableName(subView.getBlock().getBeanClass()) + " WHERE MAS_REC_KEY = ?",
                    new Object[]{recKey});
        }
        LocalPersistence.remove(java.util.Collections.singletonList(document));
        blockView(view, -1).removeRow(document);
        return null;
    }

    /**
     * From now on the view's document and its lines may be changed only while it is active: the
     * header's Edit and Delete and the line blocks follow the status of the document selected now,
     * and a document is saved or deleted, and a line saved or deleted under it, only while active.
     */
    public static void followStatus(View view) {
        BlockView headerView = blockView(view, -1);
        Class<?> documentClass = headerView.getBlock().getBeanClass();
        Validator activeHeader = (document, block) -> isActive(document) ? null : NOT_CHANGEABLE;
        headerView.getBlock().getValidators().add(0, activeHeader);
        headerView.getBlock().addRemovalValidator(activeHeader);
        headerView.setRowModificationCondition(DocumentSupport::isActive);
        Validator activeDocument = (line, block) -> isActive(documentOf(documentClass, line)) ? null : NOT_ACTIVE;
        for (BlockView subView : subBlockViews(view)) {
            if (isLineBlock(subView.getBlock())) {
                subView.showModificationButtons();
                subView.getBlock().getValidators().add(0, activeDocument);
                subView.getBlock().addRemovalValidator(activeDocument);
            }
        }
        Runnable follow = () -> {
            boolean active = isActive(headerView.getSelectedRow());
            for (BlockView subView : subBlockViews(view)) {
                if (isLineBlock(subView.getBlock())) {
                    subView.setStandardModificationEnabled(active);
                }
            }
        };
        headerView.getTable().getSelectionModel().addListSelectionListener(e -> follow.run());
        follow.run();
    }

    /**
     * The document (of the class) that the line belongs to, or null.
     */
    public static Object documentOf(Class<?> documentClass, Object line) {
        List<Object> documents = LocalPersistence.getResultList(documentClass, "SELECT * FROM " + LocalPersistence.getTableName(documentClass)
                + " WHERE REC_KEY = ?", new Object[]{FieldAutomator.get(line, "masRecKey")});
        return documents.isEmpty() ? null : documents.get(0);
    }

    public static List<Object> linesOf(Class<?> lineClass, Object masRecKey) {
        return LocalPersistence.getResultList(lineClass, "SELECT * FROM " + LocalPersistence.getTableName(lineClass)
                + " WHERE MAS_REC_KEY = ? ORDER BY REC_KEY", new Object[]{masRecKey});
    }

    static Date today() {
        return BusinessUtility.today();
    }

    static boolean isLineBlock(Block block) {
        return block.getBeanClass() != DocumentTrace.class;
    }
}
