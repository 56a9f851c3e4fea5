/*
 * Overrides setup so the base loader always receives one criteria item, the home organisation's,
 * which limits the documents it buffers.
 */
package com.solrolin.app.taitax;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the tax documents of the home organisation.
 */
public class IafmasDBT extends DatabaseBufferingThread {

    public IafmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}
