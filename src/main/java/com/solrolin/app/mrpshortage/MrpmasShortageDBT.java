package com.solrolin.app.mrpshortage;

import com.bririren.framework.Block;
import com.solrolin.epbtls.framework.ReportBufferingThread;

/**
 * Reads the MRP shortage rows prepared for this site (siteNum is among MRPSHORTAGE's mandatory criteria).
 */
public class MrpmasShortageDBT extends ReportBufferingThread {

    public MrpmasShortageDBT(Block block) {
        super(block);
    }
}
