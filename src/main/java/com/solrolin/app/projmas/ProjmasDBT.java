package com.solrolin.app.projmas;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the home organisation's projects by the user's criteria.
 */
public class ProjmasDBT extends DatabaseBufferingThread {

    public ProjmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}
