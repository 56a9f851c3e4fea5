package com.bririren.framework;

import java.awt.Color;

/**
 * Suggests a background colour for a row of a block's table; null leaves the table's own.
 */
public interface ColorSwitch {

    Color getSuggestedColor(Object rowObject, ValueContext[] valueContexts);
}
