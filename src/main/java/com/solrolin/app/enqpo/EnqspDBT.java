package com.solrolin.app.enqpo;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the SP document lines of the selected PO line.
 */
public class EnqspDBT extends DatabaseBufferingThread {

    public EnqspDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        setupFollowing("recKey", "poLineRecKey");
    }
}
