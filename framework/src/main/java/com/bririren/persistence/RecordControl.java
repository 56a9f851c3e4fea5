package com.bririren.persistence;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

/**
 * Writes a block's rows. The program names its implementation in the system property
 * recordControlClassName.
 */
public interface RecordControl {

    /**
     * Validates and writes the row; returns the refusal, or null when it was saved.
     */
    String save(Block block, Object bean, ApplicationHome applicationHome);

    void delete(Object bean);

    static RecordControl getInstance() {
        return (RecordControl) LocalPersistence.newInstanceOf("recordControlClassName");
    }
}
