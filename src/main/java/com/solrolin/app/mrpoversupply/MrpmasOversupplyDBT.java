package com.solrolin.app.mrpoversupply;

import com.bririren.framework.Block;
import com.solrolin.epbtls.framework.ReportBufferingThread;

/**
 * Reads the MRP oversupply rows prepared for this site (siteNum is among MRPOVERSUPPLY's mandatory criteria).
 */
public class MrpmasOversupplyDBT extends ReportBufferingThread {

    public MrpmasOversupplyDBT(Block block) {
        super(block);
    }
}
