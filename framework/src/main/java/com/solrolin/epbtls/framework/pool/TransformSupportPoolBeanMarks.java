package com.solrolin.epbtls.framework.pool;

import com.bririren.framework.TransformSupportPoolBean;

/**
 * The pools of per-row values a block keeps beside its rows, one factory each.
 */
public class TransformSupportPoolBeanMarks {

    /**
     * The quantity-detail pool of document lines, with the given pool fields.
     */
    public static TransformSupportPoolBean TmpQtydtl(String[] poolFieldNames) {
        return new TransformSupportPoolBean("TmpQtydtl", poolFieldNames);
    }
}
