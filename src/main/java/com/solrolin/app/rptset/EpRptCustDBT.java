package com.solrolin.app.rptset;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the customers of the selected report.
 */
public class EpRptCustDBT extends DatabaseBufferingThread {

    public EpRptCustDBT(Block block) {
        super(block);
    }
}
