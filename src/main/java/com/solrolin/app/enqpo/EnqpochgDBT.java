package com.solrolin.app.enqpo;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the PO change lines of the selected PO line.
 */
public class EnqpochgDBT extends DatabaseBufferingThread {

    public EnqpochgDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        setupFollowing("recKey", "poLineRecKey");
    }
}
