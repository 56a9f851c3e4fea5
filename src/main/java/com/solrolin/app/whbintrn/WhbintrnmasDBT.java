package com.solrolin.app.whbintrn;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the bin transfer documents of the home organisation.
 */
public class WhbintrnmasDBT extends DatabaseBufferingThread {

    public WhbintrnmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}
