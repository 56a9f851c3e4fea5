package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the attribute 1 values of the selected document.
 */
public class NstkmasAttr1DBT extends DatabaseBufferingThread {

    public NstkmasAttr1DBT(Block block) {
        super(block);
    }
}
