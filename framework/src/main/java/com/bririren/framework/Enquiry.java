package com.bririren.framework;

/**
 * The model of an enquiry screen: a master whose rows are only searched and shown.
 */
public class Enquiry extends Master {

    public Enquiry(Block block) {
        super(block);
    }
}
