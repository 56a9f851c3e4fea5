package com.solrolin.app.bipos;

import com.bririren.framework.Block;
import com.bririren.framework.View;
import java.util.Properties;

/**
 * The import of SVMAS, here filling the POS lines block.
 */
public class ImportAction extends com.solrolin.app.svmas.ImportAction {

    public ImportAction(View compoundView, int blockViewIndex, Properties clientConfig, Block block) {
        super(compoundView, blockViewIndex, clientConfig, block);
    }
}
