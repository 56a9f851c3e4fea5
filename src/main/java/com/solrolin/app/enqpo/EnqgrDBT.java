package com.solrolin.app.enqpo;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the goods receipt lines of the selected PO line.
 */
public class EnqgrDBT extends DatabaseBufferingThread {

    public EnqgrDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        setupFollowing("recKey", "poLineRecKey");
    }
}
