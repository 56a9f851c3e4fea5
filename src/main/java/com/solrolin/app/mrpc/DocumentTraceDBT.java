package com.solrolin.app.mrpc;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the trace rows of the selected document.
 */
public class DocumentTraceDBT extends DatabaseBufferingThread {

    public DocumentTraceDBT(Block block) {
        super(block);
    }
}
