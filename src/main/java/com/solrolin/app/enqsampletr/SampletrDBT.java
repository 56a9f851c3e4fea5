/*
 * Loads the sample transfer header rows, keeping the inherited buffering behaviour unchanged.
 */
package com.solrolin.app.enqsampletr;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

public class SampletrDBT extends DatabaseBufferingThread {

    public SampletrDBT(Block block) {
        super(block);
    }
}
