package com.solrolin.app.csrcommr;

import com.bririren.framework.View;
import com.solrolin.epbtls.framework.action.CopyFromDocumentAction;
import java.util.Properties;

/**
 * Copies another CSR document of this list, with its lines, into a new one.
 */
public class CopyFromCsrmasAction extends CopyFromDocumentAction {

    public CopyFromCsrmasAction(View view, Properties config) {
        super(view, config);
    }
}
