/*
 * Opens the application with code PON and hands it the rows selected in one block of a master
 * view, wrapped in a SourceObjectValueContext; with no row selected it does nothing.
 */
package com.solrolin.app.mrpshortage;

import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.SourceObjectValueContext;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractAction;

/**
 * Generates purchase orders for the shortage rows selected: opens the purchase order entry (PON)
 * with those rows as its source objects.
 */
public class GenerateAction extends AbstractAction {

    private final View view;
    private final int blockIndex;

    public GenerateAction(View view, int blockIndex) {
        super("Generate");
        this.view = view;
        this.blockIndex = blockIndex;
    }

    public void actionPerformed(ActionEvent event) {
        // view must be a MasterView; the cast fails on any other View.
        BlockView blockView = ((MasterView) view).getBlockView(blockIndex);
        List<Object> rows = blockView.getSelectedRows();
        if (rows.isEmpty()) {
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        // The context is stored under ValueContext's class name as its key and is given the
        // selected row list.
        params.put(ValueContext.class.getName(), new SourceObjectValueContext(rows));
        // The opened application receives an ApplicationHomeVariable built from this master's own
        // ApplicationHome.
        EpbApplicationUtility.callEpbApplication("PON", params, new ApplicationHomeVariable(((MasterView) view).getMaster().getApplicationHome()));
    }
}
