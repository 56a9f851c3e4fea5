package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the new stock item documents of the home organisation.
 */
public class NstkmasDBT extends DatabaseBufferingThread {

    public NstkmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}
