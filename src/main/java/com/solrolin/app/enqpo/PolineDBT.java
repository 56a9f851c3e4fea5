package com.solrolin.app.enqpo;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the kit component lines of the selected PO line.
 */
public class PolineDBT extends DatabaseBufferingThread {

    public PolineDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        setupFollowing("recKey", "lineRefRecKey");
    }
}
