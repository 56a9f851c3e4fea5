package com.solrolin.app.rptset;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the users of the selected report.
 */
public class EpRptUserDBT extends DatabaseBufferingThread {

    public EpRptUserDBT(Block block) {
        super(block);
    }
}
