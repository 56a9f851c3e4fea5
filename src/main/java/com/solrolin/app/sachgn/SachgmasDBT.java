/*
 * Adds nothing to DatabaseBufferingThread; SACHGN builds its header block with it.
 */
package com.solrolin.app.sachgn;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

public class SachgmasDBT extends DatabaseBufferingThread {

    public SachgmasDBT(Block block) {
        super(block);
    }
}
