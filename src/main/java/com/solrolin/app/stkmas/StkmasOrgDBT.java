package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the organisation settings of the selected item.
 */
public class StkmasOrgDBT extends DatabaseBufferingThread {

    public StkmasOrgDBT(Block block) {
        super(block);
    }
}
