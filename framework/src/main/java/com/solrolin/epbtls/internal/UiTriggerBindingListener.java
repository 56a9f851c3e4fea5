package com.solrolin.epbtls.internal;

import org.jdesktop.beansbinding.AbstractBindingListener;

/**
 * A binding listener that reacts to a field the user changes; EpbApplicationUtility can switch
 * such listeners off while fields are set by code.
 */
public class UiTriggerBindingListener extends AbstractBindingListener {
}
