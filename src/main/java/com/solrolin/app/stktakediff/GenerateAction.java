/*
 * A button action that copies the rows shown in one block of a MasterView and hands them to the
 * INVTAKEN application. The rows travel in a parameter map as a SourceObjectValueContext, together
 * with an ApplicationHomeVariable built from the stored home.
 */
package com.solrolin.app.stktakediff;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.MasterView;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.SourceObjectValueContext;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractAction;

/**
 * Generates the stock take of the differences: opens the stock take entry (INVTAKEN) with the
 * rows the header block (at blockIndex) shows as its source objects.
 */
public class GenerateAction extends AbstractAction {

    private final View view;
    private final int blockIndex;
    private final ApplicationHome applicationHome;

    public GenerateAction(View view, int blockIndex, ApplicationHome applicationHome, Block block) {
        super("Generate");
        this.view = view;
        this.blockIndex = blockIndex;
        this.applicationHome = applicationHome;
    }

    public void actionPerformed(ActionEvent event) {
        // The cast requires view to be a MasterView. The rows are copied into a new list before
        // they are handed on.
        List<Object> rows = new ArrayList<Object>(((MasterView) view).getBlockView(blockIndex).getRows());
        // An empty block opens nothing.
        if (rows.isEmpty()) {
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        // The parameter key is the fully qualified name of ValueContext.
        params.put(ValueContext.class.getName(), new SourceObjectValueContext(rows));
        EpbApplicationUtility.callEpbApplication("INVTAKEN", params, new ApplicationHomeVariable(applicationHome));
    }
}
