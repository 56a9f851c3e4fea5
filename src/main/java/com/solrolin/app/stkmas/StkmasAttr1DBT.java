package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the attribute 1 values of the selected item.
 */
public class StkmasAttr1DBT extends DatabaseBufferingThread {

    public StkmasAttr1DBT(Block block) {
        super(block);
    }
}
