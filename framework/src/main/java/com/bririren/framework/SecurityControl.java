package com.bririren.framework;

/**
 * Decides what the user may do with a block's rows.
 */
public interface SecurityControl {

    boolean isPrivileged(ApplicationHome applicationHome, String privilege);

    boolean isRemoveRowAllowed(Block block, Object rowObject);

    /**
     * Whether the user may see the field at all.
     */
    boolean isViewFieldAllowed(ApplicationHome applicationHome, String fieldName);

    boolean isUpdateFieldAllowed(Block block, Object rowObject, String fieldName);
}
