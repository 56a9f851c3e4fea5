package com.solrolin.app.fgrrn;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the quality checks (IQC) of the selected receipt.
 */
public class QcmasDBT extends DatabaseBufferingThread {

    public QcmasDBT(Block block) {
        super(block);
    }
}
