package com.bririren.framework;

/**
 * Turns the value of a row's field into a text shown beside it (a looked-up name or description).
 */
public interface TransformSupport {

    String getFieldName();

    String transform(Object bean);
}
