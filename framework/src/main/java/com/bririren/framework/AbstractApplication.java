package com.bririren.framework;

import com.solrolin.epbfrw.EpbApplication;

/**
 * The base of a screen the shell opens by its code: it gives its home, its view (put into an
 * internal frame of the shell's desktop), its blocks, and cleans up on close.
 */
public abstract class AbstractApplication implements EpbApplication {

    public abstract ApplicationHome getApplicationHome();

    public abstract View getApplicationView();

    public abstract Block[] getBlocks();

    /**
     * Releases what the application holds; 0 when it closed cleanly, 1 otherwise.
     */
    public abstract int close(int closeCondition);

    /**
     * Handles a call from another application (navigation); none by default.
     */
    public ValueContext action(ValueContext valueContext) {
        return null;
    }

    public String getAppCode() {
        return getApplicationHome() == null ? getClass().getSimpleName() : getApplicationHome().getAppCode();
    }
}
