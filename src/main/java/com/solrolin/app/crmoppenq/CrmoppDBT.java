package com.solrolin.app.crmoppenq;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads opportunities within the screen's mandatory criteria (the default query).
 */
public class CrmoppDBT extends DatabaseBufferingThread {

    public CrmoppDBT(Block block) {
        super(block);
    }
}
