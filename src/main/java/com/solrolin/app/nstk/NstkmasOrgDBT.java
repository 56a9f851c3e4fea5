package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the organisation settings of the selected document.
 */
public class NstkmasOrgDBT extends DatabaseBufferingThread {

    public NstkmasOrgDBT(Block block) {
        super(block);
    }
}
