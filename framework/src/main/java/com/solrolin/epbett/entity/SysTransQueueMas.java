package com.solrolin.epbett.entity;

/**
 * The same row as com.bririren.pst.entity.SysTransQueueMas.
 */
public class SysTransQueueMas extends com.bririren.pst.entity.SysTransQueueMas {
}
