package com.solrolin.app.projmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the expected-cost lines of the selected project.
 */
public class ProjmasExpcostDBT extends DatabaseBufferingThread {

    public ProjmasExpcostDBT(Block block) {
        super(block);
    }
}
