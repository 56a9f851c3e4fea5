package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the attribute 2 values of the selected item.
 */
public class StkmasAttr2DBT extends DatabaseBufferingThread {

    public StkmasAttr2DBT(Block block) {
        super(block);
    }
}
