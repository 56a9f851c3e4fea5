package com.bririren.framework;

/**
 * Checks a row before it is saved; a refusal is a message naming the field.
 */
public interface Validator {

    /**
     * The message why the row is refused, or null when it is fine.
     */
    String validate(Object bean, Block block);
}
