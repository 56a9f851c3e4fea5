package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the attribute 2 values of the selected document.
 */
public class NstkmasAttr2DBT extends DatabaseBufferingThread {

    public NstkmasAttr2DBT(Block block) {
        super(block);
    }
}
