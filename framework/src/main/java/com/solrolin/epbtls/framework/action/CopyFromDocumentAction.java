package com.solrolin.epbtls.framework.action;

import com.bririren.framework.BlockView;
import com.bririren.framework.LOVPicker;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.lov.LOVBean;
import com.solrolin.epbtls.framework.DocumentSupport;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import javax.swing.AbstractAction;

/**
 * "Copy From": picks any document of the list's table in the home organisation (whoever entered
 * it, whatever its status) and writes a new active document copying it with its lines.
 */
public class CopyFromDocumentAction extends AbstractAction {

    private final View view;

    public CopyFromDocumentAction(View view, Properties config) {
        super("Copy From");
        this.view = view;
    }

    public void actionPerformed(ActionEvent event) {
        String table = LocalPersistence.getTableName(DocumentSupport.blockView(view, -1).getBlock().getBeanClass());
        List<Vector<Object>> picked = LOVPicker.pick(view, new LOVBean(table, new String[]{"DOC_ID", "DOC_DATE", "DESCRIPTION", "STATUS_FLG"}, "ORG_ID", null),
                DocumentSupport.applicationHome(view).getOrgId(), false);
        if (!picked.isEmpty()) {
            copyFrom((String) picked.get(0).get(0));
        }
    }

    /**
     * Copies the home organisation's document of that number; returns the copy, or null when there
     * is no such document.
     */
    public Object copyFrom(String docId) {
        BlockView headerView = DocumentSupport.blockView(view, -1);
        Class<?> headerClass = headerView.getBlock().getBeanClass();
        List<Object> sources = LocalPersistence.getResultList(headerClass, "SELECT * FROM " + LocalPersistence.getTableName(headerClass)
                + " WHERE ORG_ID = ? AND DOC_ID = ?", new Object[]{DocumentSupport.applicationHome(view).getOrgId(), docId});
        return sources.isEmpty() ? null : DocumentSupport.copyDocument(view, sources.get(0));
    }
}
