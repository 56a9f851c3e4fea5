package com.solrolin.app.apdtl;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the clearing rows of the selected AP detail row.
 */
public class ClrdtlArapdtlDBT extends DatabaseBufferingThread {

    public ClrdtlArapdtlDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        setupFollowing("arapdtlRecKey", "arapdtlRecKey");
    }
}
