package com.solrolin.app.bankbook;

import com.bririren.framework.Block;
import com.solrolin.epbtls.framework.ReportBufferingThread;

/**
 * Pulls the rows of the bank book report.
 */
public class BankbookRBT extends ReportBufferingThread {

    public BankbookRBT(Block block) {
        super(block);
    }
}
