package com.solrolin.app.enqsinv;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the kit component lines of the selected invoice line.
 */
public class SinvlineDBT extends DatabaseBufferingThread {

    public SinvlineDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        setupFollowing("recKey", "lineRefRecKey");
    }
}
